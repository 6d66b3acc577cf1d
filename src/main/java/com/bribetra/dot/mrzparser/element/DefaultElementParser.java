/*
 * Cuts fields out of fixed-width text lines and returns them with their positions and checksum
 * results. The constructor first checks the line count and the length of every line. Each parse
 * method then takes a substring with an inclusive end index, strips the '<' fillers and checks a
 * single-character check digit against ChecksumCalculator. Parsing failures around check digits
 * are logged and reported as a false validity instead of being thrown. Document numbers and
 * optional data choose different paths depending on whether the check digit position holds a
 * filler.
 */
package com.bribetra.dot.mrzparser.element;

import com.bribetra.dot.mrzparser.StringPosition;
import com.bribetra.dot.mrzparser.checksum.ChecksumCalculator;
import com.bribetra.dot.mrzparser.checksum.DefaultChecksumCalculator;
import com.bribetra.dot.mrzparser.metadata.CompositeCheckDigit;
import com.bribetra.dot.mrzparser.metadata.ElementWithCheckDigitDescriptor;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang3.RegExUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class DefaultElementParser implements ElementParser {

    private static final Logger LOG = LoggerFactory.getLogger(DefaultElementParser.class);

    private static final String FILLER_STRING = String.valueOf(FILLER_CHARACTER);
    /**
     * Two fillers in a row separate the parts of a name.
     */
    private static final String NAME_SEPARATOR = FILLER_STRING + FILLER_STRING;

    private final List<String> lines;
    private final int numberOfLines;
    private final int numberOfCharactersInLine;

    private final DateParser dateParser;
    private final ChecksumCalculator checksumCalculator;

    /**
     * Validation runs inside the constructor, so lines of the wrong shape throw
     * IllegalArgumentException before any parse method can run.
     */
    public DefaultElementParser(List<String> lines, int numberOfLines, int numberOfCharactersInLine) {
        this.lines = lines;
        this.numberOfLines = numberOfLines;
        this.numberOfCharactersInLine = numberOfCharactersInLine;

        this.dateParser = new DefaultDateParser();
        this.checksumCalculator = new DefaultChecksumCalculator();

        validate();
    }

    public void validate() {
        validateNumberOfLines();
        validateNumberOfCharactersInLine();
    }

    private void validateNumberOfLines() {
        if(lines.size() != numberOfLines) {
            throw new IllegalArgumentException("Invalid number of lines: " + lines.size() + ". Must be " + numberOfLines + ".");
        }
    }

    private void validateNumberOfCharactersInLine() {
        for (int i = 0; i < lines.size(); i++) {
            String line = lines.get(i);

            if(line.length() != numberOfCharactersInLine) {
                // Reports the line number starting from 1.
                throw new IllegalArgumentException("Invalid number of characters in a line #" + (i + 1) + ": " + line.length() + ". Must be " + numberOfCharactersInLine + ".");
            }
        }
    }

    @Override
    public Element parseElement(StringPosition elementPosition) {

        String elementValue = parseElementValue(lines.get(elementPosition.getLineIndex()), elementPosition);
        // Returns null for a value that is empty after trimming, for example a field of only
        // fillers.
        if(StringUtils.isEmpty(elementValue)) {
            return null;
        }

        return Element.of(elementValue,  resolveElementPosition(elementPosition, elementValue.length()));
    }

    private String parseElementValue(String line, StringPosition position) {
        // End indexes are inclusive, hence the +1 for substring's exclusive end.
        return trimFillers(StringUtils.substring(line, position.getStartIndex(), (position.getEndIndex() + 1)));
    }

    private String trimFillers(String elementValue) {
        // "SMITH<<JOHN<<<" is stripped to "SMITH<<JOHN", its inner fillers become spaces ("SMITH
        // JOHN"), and the run of spaces collapses to "SMITH JOHN".
        return RegExUtils.replaceAll(StringUtils.replace(StringUtils.strip(elementValue, FILLER_STRING), FILLER_STRING, " "), " +", " ");
    }

    private StringPosition resolveElementPosition(StringPosition elementPosition, int elementValueLength) {
        // Keeps the original start index and sets the end from the trimmed length. For example,
        // start 5 with length 9 gives end 13.
        return StringPosition.of(elementPosition.getLineIndex(), elementPosition.getStartIndex(), (elementPosition.getStartIndex() + elementValueLength) - 1);
    }

    @Override
    public ElementWithChecksum parseElementWithChecksum(ElementWithCheckDigitDescriptor elementDescriptor) {

        // The line comes from the check digit's line index and is also used for the value, so the
        // value is read from the check digit's line.
        String line = lines.get(elementDescriptor.getCheckDigitPosition().getLineIndex());

        String elementValue = parseElementValue(line, elementDescriptor.getValuePosition());

        return ElementWithChecksum.of(elementValue, resolveElementPosition(elementDescriptor.getValuePosition(), elementValue.length()),
                resolveChecksumValiditySafely(line, elementDescriptor, elementValue));
    }

    private boolean resolveChecksumValiditySafely(String line, ElementWithCheckDigitDescriptor elementDescriptor, String elementValue) {
        // Any exception, such as a non-digit check digit, results in false.
        try {
            return resolveChecksumValidity(line, elementDescriptor, elementValue);
        } catch (Exception e) {
            LOG.debug("Unable to resolve checksum validity properly. Probably invalid check digit.", e);
            return false;
        }
    }

    private boolean resolveChecksumValidity(String line, ElementWithCheckDigitDescriptor elementDescriptor, String elementValue) {
        return resolveChecksumValidity(resolveCheckDigitValue(line, elementDescriptor), elementValue);
    }

    private String resolveCheckDigitValue(String line, ElementWithCheckDigitDescriptor elementDescriptor) {
        // Takes the single character at the check digit index.
        return StringUtils.substring(line, elementDescriptor.getCheckDigitPosition().getCharacterIndex(), (elementDescriptor.getCheckDigitPosition().getCharacterIndex()) + 1);
    }

    private boolean resolveChecksumValiditySafely(String checkDigitValue, String elementValue) {
        try {
            return resolveChecksumValidity(checkDigitValue, elementValue);
        } catch (Exception e) {
            LOG.debug("Unable to resolve checksum validity properly. Probably invalid check digit.", e);
            return false;
        }
    }

    private boolean resolveChecksumValidity(String checkDigitValue, String elementValue) {
        // A filler such as "<" makes parseInt throw, which the calling wrapper turns into false.
        return resolveChecksumValidity(Integer.parseInt(checkDigitValue), checksumCalculator.calculate(elementValue));
    }

    private boolean resolveChecksumValidity(int checkDigit, int calculatedChecksum) {
        return checkDigit == calculatedChecksum;
    }

    @Override
    public DateElementWithChecksum parseDateElementWithChecksum(ElementWithCheckDigitDescriptor elementDescriptor) {

        String line = lines.get(elementDescriptor.getCheckDigitPosition().getLineIndex());

        String elementValue = parseElementValue(line, elementDescriptor.getValuePosition());

        // The date is parsed from the trimmed value, so each of its parts depends on where the
        // fillers were.
        return DateElementWithChecksum.of(elementValue, resolveElementPosition(elementDescriptor.getValuePosition(), elementValue.length()),
                dateParser.parse(elementValue), resolveChecksumValiditySafely(line, elementDescriptor, elementValue));
    }

    @Override
    public ElementWithChecksum parseDocumentNumberWithChecksum(ElementWithCheckDigitDescriptor elementDescriptor, StringPosition longExtensionElementPosition) {

        String line = lines.get(elementDescriptor.getCheckDigitPosition().getLineIndex());

        String elementValue = parseElementValue(line, elementDescriptor.getValuePosition());
        StringPosition elementValuePosition = resolveElementPosition(elementDescriptor.getValuePosition(), elementValue.length());

        String checkDigitValue = resolveCheckDigitValue(line, elementDescriptor);

        // When the check digit position holds a filler, the number continues in the extension
        // field and is parsed from both parts. Otherwise the short value is checked against its
        // own digit.
        if(isCheckDigitPresent(checkDigitValue)) {
            return parseLongDocumentNumber(elementDescriptor, longExtensionElementPosition);
        } else {
            return ElementWithChecksum.of(elementValue, elementValuePosition, resolveChecksumValiditySafely(checkDigitValue, elementValue));
        }
    }

    private boolean isCheckDigitPresent(String checkDigitValue) {
        return StringUtils.equals(checkDigitValue, FILLER_STRING);
    }

    private ElementWithChecksum parseLongDocumentNumber(ElementWithCheckDigitDescriptor elementDescriptor, StringPosition longExtensionElementPosition) {

        String shortPartValue = parseElementValue(lines.get(elementDescriptor.getValuePosition().getLineIndex()), elementDescriptor.getValuePosition());

        String longExtensionWithChecksum = parseElementValue(lines.get(longExtensionElementPosition.getLineIndex()), longExtensionElementPosition);
        // The last character of the trimmed extension is its check digit. For example, "1234567"
        // gives the long part "123456" and the check digit "7".
        String longPartValue = StringUtils.substring(longExtensionWithChecksum, 0, longExtensionWithChecksum.length() - 1);
        String checkDigitValue = StringUtils.substring(longExtensionWithChecksum, longExtensionWithChecksum.length() - 1, longExtensionWithChecksum.length());

        String longDocumentNumber = shortPartValue + longPartValue;

        // Combines the value's line index with the extension's start index. The end comes from the
        // long part's length.
        StringPosition longPartPosition = StringPosition.of(elementDescriptor.getValuePosition().getLineIndex(), longExtensionElementPosition.getStartIndex(), longExtensionElementPosition.getStartIndex() + longPartValue.length() - 1);

        // The checksum covers the short part, a filler standing in for the check digit position,
        // and the long part. For example, "D23145890" and "7341" give "D23145890<7341".
        return ElementWithChecksum.of(longDocumentNumber, Arrays.asList(elementDescriptor.getValuePosition(), longPartPosition), resolveChecksumValiditySafely(checkDigitValue, shortPartValue + FILLER_STRING + longPartValue));
    }

    @Override
    public Element parseOptionalDataElement(ElementWithCheckDigitDescriptor elementDescriptor, StringPosition optionalDataElementPosition) {

        String checkDigitValue = resolveCheckDigitValue(lines.get(elementDescriptor.getCheckDigitPosition().getLineIndex()), elementDescriptor);

        // A filler check digit means no optional data. The element is read only when a real digit
        // is present.
        if(isCheckDigitPresent(checkDigitValue)) {
            return null;
        } else {
            return parseElement(optionalDataElementPosition);
        }
    }

    @Override
    public List<Element> parseOptionalDataElements(ElementWithCheckDigitDescriptor elementDescriptor, List<StringPosition> position) {

        List<Element> values = new ArrayList<>();

        // The first element depends on the check digit, while the second at index 1 is always
        // parsed. Each is added only when it is non-null, so the list may be empty, and the
        // position list needs at least two entries.
        Element firstOptionalDataElement = parseOptionalDataElement(elementDescriptor, position.get(0));
        if(firstOptionalDataElement != null) {
            values.add(firstOptionalDataElement);
        }

        Element secondOptionalDataElement = parseElement(position.get(1));
        if(secondOptionalDataElement != null) {
            values.add(secondOptionalDataElement);
        }
        return values;
    }

    @Override
    public NameElement parseName(StringPosition namePosition) {

        // The raw substring keeps its fillers so that the separator can still be found.
        String nameValue = StringUtils.substring(lines.get(namePosition.getLineIndex()), namePosition.getStartIndex(), (namePosition.getEndIndex() + 1));

        String[] nameParts = StringUtils.splitByWholeSeparator(nameValue, NAME_SEPARATOR);

        // Parts beyond the second are ignored, and a missing part gives null.
        return NameElement.of(nameParts.length >= 1 ? parseNamePart(nameValue, nameParts, 0, namePosition) : null,
                nameParts.length >= 2 ? parseNamePart(nameValue, nameParts, 1, namePosition) : null);
    }

    private Element parseNamePart(String nameValue, String[] nameParts, int index, StringPosition namePosition) {
        String nameFirstPartValue = nameParts[index];
        String nameFirstPartTrimmedValue = trimFillers(nameFirstPartValue);

        // An empty trimmed part keeps a null position.
        StringPosition nameFirstPartPosition = null;
        if(StringUtils.isNotEmpty(nameFirstPartTrimmedValue)) {
            // The start is the first occurrence of the raw part text after the preceding parts.
            int searchStartIndex = 0;
            // For "ANNA<<ANNA" and index 1, the loop moves the search start to 4, so indexOf finds
            // the second "ANNA" at 6 rather than at 0.
            for (int i = 0; i < index; i++) {
                searchStartIndex = StringUtils.indexOf(nameValue, nameParts[i], searchStartIndex) + nameParts[i].length();
            }
            // Converts the offset within the name into a line index by adding the name's start.
            int nameFirstPartPositionStartIndex = (namePosition.getStartIndex() + StringUtils.indexOf(nameValue, nameFirstPartValue, searchStartIndex));
            // The end follows the trimmed length, so trailing fillers inside the part are
            // excluded.
            int nameFirstPartPositionEndIndex = (nameFirstPartPositionStartIndex + nameFirstPartTrimmedValue.length()) - 1;
            nameFirstPartPosition = StringPosition.of(namePosition.getLineIndex(), nameFirstPartPositionStartIndex, nameFirstPartPositionEndIndex);
        }

        return Element.of(nameFirstPartTrimmedValue, nameFirstPartPosition);
    }

    @Override
    public boolean resolveCompositeChecksumValiditySafely(CompositeCheckDigit compositeCheckDigit) {
        try {
            // Any exception, such as a non-digit check digit, results in false.
            return resolveCompositeChecksumValidity(compositeCheckDigit);
        } catch (Exception e) {
            LOG.debug("Unable to resolve composite checksum validity properly. Probably invalid check digit.", e);
            return false;
        }
    }

    public boolean resolveCompositeChecksumValidity(CompositeCheckDigit compositeCheckDigit) {
        // Compares the digit read from the line with the checksum computed over the covered
        // elements.
        return resolveChecksumValidity(parseCompositeCheckDigit(compositeCheckDigit), computeCompositeChecksum(compositeCheckDigit));
    }

    private int parseCompositeCheckDigit(CompositeCheckDigit compositeCheckDigit) {
        return Integer.parseInt(resolveCheckDigitValue(lines.get(compositeCheckDigit.getCheckDigitPosition().getLineIndex()), compositeCheckDigit));
    }

    private String resolveCheckDigitValue(String line, CompositeCheckDigit compositeCheckDigit) {
        return StringUtils.substring(line, compositeCheckDigit.getCheckDigitPosition().getCharacterIndex(), (compositeCheckDigit.getCheckDigitPosition().getCharacterIndex()) + 1);
    }

    private int computeCompositeChecksum(CompositeCheckDigit compositeCheckDigit) {

        StringBuilder valueToCheck = new StringBuilder();
        for(StringPosition position : compositeCheckDigit.getElementsPositions()) {
            String line = lines.get(position.getLineIndex());
            // Raw substrings, fillers included, are joined in list order before the checksum is
            // computed.
            valueToCheck.append(StringUtils.substring(line, position.getStartIndex(), position.getEndIndex() + 1));
        }

        return checksumCalculator.calculate(valueToCheck.toString());
    }
}
