// Stand-in for the MRZ parser's position of one character (outside code), e.g. a check digit.
package com.bribetra.dot.mrzparser.metadata;

public final class CharacterPosition {

    private final int lineIndex;

    private final int characterIndex;

    private CharacterPosition(final int lineIndex, final int characterIndex) {
        this.lineIndex = lineIndex;
        this.characterIndex = characterIndex;
    }

    public int getLineIndex() {
        return lineIndex;
    }

    public int getCharacterIndex() {
        return characterIndex;
    }

    public static CharacterPosition of(final int lineIndex, final int characterIndex) {
        return new CharacterPosition(lineIndex, characterIndex);
    }
}
