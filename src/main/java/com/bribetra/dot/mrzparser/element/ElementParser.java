package com.bribetra.dot.mrzparser.element;

import com.bribetra.dot.mrzparser.StringPosition;
import com.bribetra.dot.mrzparser.metadata.CompositeCheckDigit;
import com.bribetra.dot.mrzparser.metadata.ElementWithCheckDigitDescriptor;

import java.util.List;

/**
 * Interface for parsers of raw, line based, data bearing elements.
 */
public interface ElementParser {

    /**
     * The padding character of the line format. DefaultElementParser strips it at field edges and
     * turns inner ones into spaces. It treats two in a row as the name separator, and a single one
     * in a check digit position as the marker for a long document number or absent optional data.
     */
    char FILLER_CHARACTER = '<';

    /**
     * Parses a element from a given element position.
     * Null value indicates that the value consists of fillers only.
     *
     * @param elementPosition position of the element
     * @return parsed element
     */
    Element parseElement(StringPosition elementPosition);

    /**
     * Parses data element with a checksum digit.
     *
     * @param elementDescriptor container for element position and check digit position
     * @return parsed element with checksum digit
     */
    ElementWithChecksum parseElementWithChecksum(ElementWithCheckDigitDescriptor elementDescriptor);

    /**
     * Parses data element with date value and with a checksum digit.
     *
     * @param elementDescriptor container for element position and check digit position
     * @return parsed element with date and checksum digit
     */
    DateElementWithChecksum parseDateElementWithChecksum(ElementWithCheckDigitDescriptor elementDescriptor);

    /**
     * Parses document number. If the check digit is FILLER, the long document number is processed.
     *
     * @param elementDescriptor container for element position and check digit position
     * @param longExtensionElementPosition position of the long document number element
     * @return parsed document number with or without check digit
     */
    ElementWithChecksum parseDocumentNumberWithChecksum(ElementWithCheckDigitDescriptor elementDescriptor, StringPosition longExtensionElementPosition);

    /**
     * Parses optional data element with check digit. If the check digit is FILLER, the result is null.
     *
     * @param elementDescriptor container for element position and check digit position
     * @param optionalDataElementPosition position of the optional data element
     * @return parsed optional data element. Might be null.
     */
    Element parseOptionalDataElement(ElementWithCheckDigitDescriptor elementDescriptor, StringPosition optionalDataElementPosition);

    /**
     * Parses optional element with check digit and additionally an optional data element.
     * The validity or any other metadata for optional data element is not included.
     *
     * See {@link #parseOptionalDataElement(ElementWithCheckDigitDescriptor, StringPosition)} for details.
     *
     * @param elementDescriptor container for element position and check digit position
     * @param position list of positions for both optional data elements
     * @return parsed optional data elements. Might be empty.
     */
    List<Element> parseOptionalDataElements(ElementWithCheckDigitDescriptor elementDescriptor, List<StringPosition> position);

    /**
     * Parses a name into up to two parts, split by the name separator.
     * The validity or any other metadata for name is not included.
     *
     * @param namePosition position of the name element
     * @return parsed name in multiple parts
     */
    NameElement parseName(StringPosition namePosition);

    /**
     * Resolves validity of the composite check digit value. It is resolved by recreating the value from multiple
     * elements and comparing it with the calculated checksum value.
     *
     * @param compositeCheckDigit positions of the composite check digit and of the elements it covers
     * @return validity of the composite checksum value
     */
    boolean resolveCompositeChecksumValiditySafely(CompositeCheckDigit compositeCheckDigit);

}
