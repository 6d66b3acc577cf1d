/*
 * Supported MRZ layouts as line count and characters per line (TD1 3 by 30, TD2 2 by 36, TD3 2 by
 * 44); format detection tries them in declaration order.
 */
package com.bribetra.dot.document.mrz;

import java.util.List;

public enum TravelDocumentType {
    TD1(3, 30),
    TD2(2, 36),
    TD3(2, 44);

    private final int countOfLines;
    private final int countOfCharactersInLine;

    TravelDocumentType(int countOfLines, int countOfCharactersInLine) {
        this.countOfLines = countOfLines;
        this.countOfCharactersInLine = countOfCharactersInLine;
    }

    public int getCountOfCharactersInLine() {
        return countOfCharactersInLine;
    }

    public int getCountOfLines() {
        return countOfLines;
    }

    public boolean matchFormat(final List<String> lines) {
        if (lines.size() != countOfLines) {
            return false;
        }

        // Checks only the first line, because the detector's filter has already fixed every line's
        // length.
        return lines.get(0).length() == countOfCharactersInLine;
    }
}
