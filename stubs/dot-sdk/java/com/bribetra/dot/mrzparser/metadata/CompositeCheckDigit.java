// Stand-in for the MRZ parser's CompositeCheckDigit (outside code): the composite check digit and the
// runs of characters it covers (ICAO 9303).
package com.bribetra.dot.mrzparser.metadata;

import com.bribetra.dot.mrzparser.StringPosition;

import java.util.List;

public final class CompositeCheckDigit {

    private final CharacterPosition checkDigitPosition;

    private final List<StringPosition> elementsPositions;

    private CompositeCheckDigit(final CharacterPosition checkDigitPosition, final List<StringPosition> elementsPositions) {
        this.checkDigitPosition = checkDigitPosition;
        this.elementsPositions = elementsPositions;
    }

    public CharacterPosition getCheckDigitPosition() {
        return checkDigitPosition;
    }

    public List<StringPosition> getElementsPositions() {
        return elementsPositions;
    }

    public static CompositeCheckDigit of(final CharacterPosition checkDigitPosition, final List<StringPosition> elementsPositions) {
        return new CompositeCheckDigit(checkDigitPosition, elementsPositions);
    }
}
