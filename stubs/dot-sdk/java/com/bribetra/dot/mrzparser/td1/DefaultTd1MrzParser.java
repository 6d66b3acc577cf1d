// Stand-in for the MRZ parser's DefaultTd1MrzParser (outside code): the TD1 layout of ICAO 9303 part 5,
// three lines of 30 characters.
package com.bribetra.dot.mrzparser.td1;

import com.bribetra.dot.mrzparser.StringPosition;
import com.bribetra.dot.mrzparser.element.DefaultElementParser;
import com.bribetra.dot.mrzparser.element.ElementParser;
import com.bribetra.dot.mrzparser.metadata.CharacterPosition;
import com.bribetra.dot.mrzparser.metadata.CompositeCheckDigit;
import com.bribetra.dot.mrzparser.metadata.ElementWithCheckDigitDescriptor;

import java.util.Arrays;
import java.util.List;

public final class DefaultTd1MrzParser implements Td1MrzParser {

    private static final ElementWithCheckDigitDescriptor DOCUMENT_NUMBER = ElementWithCheckDigitDescriptor.of(0, 5, 13);

    private static final StringPosition OPTIONAL_DATA_1 = StringPosition.of(0, 15, 29);

    private static final StringPosition OPTIONAL_DATA_2 = StringPosition.of(1, 18, 28);

    /**
     * Throws IllegalArgumentException unless there are 3 lines of 30 characters.
     */
    @Override
    public Td1MachineReadableZone parse(final List<String> lines) {
        final ElementParser parser = new DefaultElementParser(lines, 3, 30);
        return Td1MachineReadableZone.of(
                parser.parseElement(StringPosition.of(0, 0, 1)),
                parser.parseElement(StringPosition.of(0, 2, 4)),
                parser.parseDocumentNumberWithChecksum(DOCUMENT_NUMBER, OPTIONAL_DATA_1),
                parser.parseDateElementWithChecksum(ElementWithCheckDigitDescriptor.of(1, 0, 5)),
                parser.parseElement(StringPosition.of(1, 7, 7)),
                parser.parseDateElementWithChecksum(ElementWithCheckDigitDescriptor.of(1, 8, 13)),
                parser.parseElement(StringPosition.of(1, 15, 17)),
                parser.parseOptionalDataElements(DOCUMENT_NUMBER, Arrays.asList(OPTIONAL_DATA_1, OPTIONAL_DATA_2)),
                parser.parseName(StringPosition.of(2, 0, 29)),
                parser.resolveCompositeChecksumValiditySafely(CompositeCheckDigit.of(
                        CharacterPosition.of(1, 29),
                        Arrays.asList(StringPosition.of(0, 5, 29), StringPosition.of(1, 0, 6),
                                StringPosition.of(1, 8, 14), StringPosition.of(1, 18, 28))))
        );
    }
}
