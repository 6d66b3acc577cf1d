/*
 * Guesses the travel document type of recognized MRZ text: for each type it keeps the lines of
 * that type's length and accepts the type if the line count fits, returning both.
 */
package com.bribetra.dot.document.mrz;

import java.util.ArrayList;
import java.util.List;

public class DefaultMrzFormatDetector implements MrzFormatDetector {

    private List<String> filterLines(List<String> lines, TravelDocumentType travelDocumentType) {
        final List<String> matchingLines = new ArrayList<>();

        for (String line : lines) {
            if (line.length() != travelDocumentType.getCountOfCharactersInLine()) {
                continue;
            }

            matchingLines.add(line);
        }

        return matchingLines;
    }

    @Override
    public Result detectFormat(final List<String> lines) {
        if (lines == null) {
            throw new IllegalArgumentException("'lines' must not be null");
        }

        // The first match in TD1, TD2, TD3 order wins, so 3 lines of 30 plus 2 of 44 yields TD1.
        for (TravelDocumentType travelDocumentType : TravelDocumentType.values()) {
            final List<String> filteredLines = filterLines(lines, travelDocumentType);
            if (travelDocumentType.matchFormat(filteredLines)) {
                return Result.of(travelDocumentType, filteredLines);
            }
        }

        // Also reached for an empty list.
        throw new IllegalArgumentException("Invalid format of lines:" + lines);
    }
}
