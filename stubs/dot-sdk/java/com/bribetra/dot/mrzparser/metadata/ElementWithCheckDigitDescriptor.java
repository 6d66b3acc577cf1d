// Stand-in for the MRZ parser's ElementWithCheckDigitDescriptor (outside code): where an element and its
// check digit stand in the MRZ.
package com.bribetra.dot.mrzparser.metadata;

import com.bribetra.dot.mrzparser.StringPosition;

public final class ElementWithCheckDigitDescriptor {

    private final StringPosition valuePosition;

    private final CharacterPosition checkDigitPosition;

    private ElementWithCheckDigitDescriptor(final StringPosition valuePosition, final CharacterPosition checkDigitPosition) {
        this.valuePosition = valuePosition;
        this.checkDigitPosition = checkDigitPosition;
    }

    public StringPosition getValuePosition() {
        return valuePosition;
    }

    public CharacterPosition getCheckDigitPosition() {
        return checkDigitPosition;
    }

    /**
     * The value runs from startIndex to endIndex of the line; its check digit follows right after it.
     */
    public static ElementWithCheckDigitDescriptor of(final int lineIndex, final int startIndex, final int endIndex) {
        return new ElementWithCheckDigitDescriptor(StringPosition.of(lineIndex, startIndex, endIndex),
                CharacterPosition.of(lineIndex, endIndex + 1));
    }
}
