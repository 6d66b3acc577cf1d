/*
 * Defines the step that decides the travel document type of recognized text lines and returns that
 * type together with the lines that belong to it.
 */
package com.bribetra.dot.document.mrz;

import java.util.List;

public interface MrzFormatDetector {

    Result detectFormat(List<String> lines);

    /**
     * Pairs the detected type with the filtered lines; DefaultMrzReader passes both unchanged to
     * the parser.
     */
    final class Result {
        private final TravelDocumentType travelDocumentType;
        private final List<String> lines;

        private Result(final TravelDocumentType travelDocumentType, final List<String> lines) {
            this.travelDocumentType = travelDocumentType;
            this.lines = lines;
        }

        public static Result of(final TravelDocumentType travelDocumentType, final List<String> lines) {
            return new Result(travelDocumentType, lines);
        }

        /**
         * This is the list that was passed to of, not a copy.
         */
        public List<String> getLines() {
            return lines;
        }

        public TravelDocumentType getTravelDocumentType() {
            return travelDocumentType;
        }

        @Override
        public String toString() {
            return "Result{" +
                    "travelDocumentType=" + travelDocumentType +
                    ", lines=" + lines +
                    '}';
        }
    }

}
