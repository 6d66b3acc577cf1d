// Stand-in for the MRZ parser's DefaultTd3MrzParser (outside code): the TD3 (passport) layout of ICAO
// 9303 part 4, two lines of 44 characters.
package com.bribetra.dot.mrzparser.td3;

import com.bribetra.dot.mrzparser.StringPosition;
import com.bribetra.dot.mrzparser.element.DefaultElementParser;
import com.bribetra.dot.mrzparser.element.ElementParser;
import com.bribetra.dot.mrzparser.metadata.CharacterPosition;
import com.bribetra.dot.mrzparser.metadata.CompositeCheckDigit;
import com.bribetra.dot.mrzparser.metadata.ElementWithCheckDigitDescriptor;

import java.util.Arrays;
import java.util.List;

public final class DefaultTd3MrzParser implements Td3MrzParser {

    /**
     * Throws IllegalArgumentException unless there are 2 lines of 44 characters.
     */
    @Override
    public Td3MachineReadableZone parse(final List<String> lines) {
        final ElementParser parser = new DefaultElementParser(lines, 2, 44);
        return Td3MachineReadableZone.of(
                parser.parseElement(StringPosition.of(0, 0, 1)),
                parser.parseElement(StringPosition.of(0, 2, 4)),
                parser.parseElementWithChecksum(ElementWithCheckDigitDescriptor.of(1, 0, 8)),
                parser.parseDateElementWithChecksum(ElementWithCheckDigitDescriptor.of(1, 13, 18)),
                parser.parseElement(StringPosition.of(1, 20, 20)),
                parser.parseDateElementWithChecksum(ElementWithCheckDigitDescriptor.of(1, 21, 26)),
                parser.parseElement(StringPosition.of(1, 10, 12)),
                parser.parseElementWithChecksum(ElementWithCheckDigitDescriptor.of(1, 28, 41)),
                parser.parseName(StringPosition.of(0, 5, 43)),
                parser.resolveCompositeChecksumValiditySafely(CompositeCheckDigit.of(
                        CharacterPosition.of(1, 43),
                        Arrays.asList(StringPosition.of(1, 0, 9), StringPosition.of(1, 13, 19),
                                StringPosition.of(1, 21, 42))))
        );
    }
}
