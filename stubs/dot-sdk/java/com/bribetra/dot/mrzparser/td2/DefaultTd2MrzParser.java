// Stand-in for the MRZ parser's DefaultTd2MrzParser (outside code): the TD2 layout of ICAO 9303 part 6,
// two lines of 36 characters.
package com.bribetra.dot.mrzparser.td2;

import com.bribetra.dot.mrzparser.StringPosition;
import com.bribetra.dot.mrzparser.element.DefaultElementParser;
import com.bribetra.dot.mrzparser.element.Element;
import com.bribetra.dot.mrzparser.element.ElementParser;
import com.bribetra.dot.mrzparser.metadata.CharacterPosition;
import com.bribetra.dot.mrzparser.metadata.CompositeCheckDigit;
import com.bribetra.dot.mrzparser.metadata.ElementWithCheckDigitDescriptor;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class DefaultTd2MrzParser implements Td2MrzParser {

    private static final ElementWithCheckDigitDescriptor DOCUMENT_NUMBER = ElementWithCheckDigitDescriptor.of(1, 0, 8);

    private static final StringPosition OPTIONAL_DATA = StringPosition.of(1, 28, 34);

    /**
     * Throws IllegalArgumentException unless there are 2 lines of 36 characters.
     */
    @Override
    public Td2MachineReadableZone parse(final List<String> lines) {
        final ElementParser parser = new DefaultElementParser(lines, 2, 36);
        final List<Element> optionalData = new ArrayList<>();
        final Element optionalDataElement = parser.parseOptionalDataElement(DOCUMENT_NUMBER, OPTIONAL_DATA);
        if (optionalDataElement != null) {
            optionalData.add(optionalDataElement);
        }
        return Td2MachineReadableZone.of(
                parser.parseElement(StringPosition.of(0, 0, 1)),
                parser.parseElement(StringPosition.of(0, 2, 4)),
                parser.parseDocumentNumberWithChecksum(DOCUMENT_NUMBER, OPTIONAL_DATA),
                parser.parseDateElementWithChecksum(ElementWithCheckDigitDescriptor.of(1, 13, 18)),
                parser.parseElement(StringPosition.of(1, 20, 20)),
                parser.parseDateElementWithChecksum(ElementWithCheckDigitDescriptor.of(1, 21, 26)),
                parser.parseElement(StringPosition.of(1, 10, 12)),
                optionalData,
                parser.parseName(StringPosition.of(0, 5, 35)),
                parser.resolveCompositeChecksumValiditySafely(CompositeCheckDigit.of(
                        CharacterPosition.of(1, 35),
                        Arrays.asList(StringPosition.of(1, 0, 9), StringPosition.of(1, 13, 19),
                                StringPosition.of(1, 21, 34))))
        );
    }
}
