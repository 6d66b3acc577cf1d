// Stand-in for the MRZ parser's StringPosition (outside code): a run of characters in one MRZ line,
// end index inclusive.
package com.bribetra.dot.mrzparser;

public final class StringPosition {

    private final int lineIndex;

    private final int startIndex;

    private final int endIndex;

    private StringPosition(final int lineIndex, final int startIndex, final int endIndex) {
        this.lineIndex = lineIndex;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
    }

    public int getLineIndex() {
        return lineIndex;
    }

    public int getStartIndex() {
        return startIndex;
    }

    public int getEndIndex() {
        return endIndex;
    }

    @Override
    public String toString() {
        return "StringPosition{line=" + lineIndex + ", " + startIndex + ".." + endIndex + "}";
    }

    public static StringPosition of(final int lineIndex, final int startIndex, final int endIndex) {
        return new StringPosition(lineIndex, startIndex, endIndex);
    }
}
