// Stand-in for the document SDK's DocumentDetector (outside code): finds a document in an image.
package com.bribetra.dot.document.detection;

import com.bribetra.dot.document.image.BgraRawImage;
import com.bribetra.dot.document.image.Corners;

public interface DocumentDetector {

    Result detect(BgraRawImage image);

    /**
     * The document's corners (normalized to the image, 0..1), the detection confidence 0..1 and the
     * document's width to height ratio.
     */
    final class Result {

        private final Corners corners;

        private final double confidence;

        private final double documentRatio;

        private Result(final Corners corners, final double confidence, final double documentRatio) {
            this.corners = corners;
            this.confidence = confidence;
            this.documentRatio = documentRatio;
        }

        public Corners getCorners() {
            return corners;
        }

        public double getConfidence() {
            return confidence;
        }

        public double getDocumentRatio() {
            return documentRatio;
        }

        public static Result of(final Corners corners, final double confidence, final double documentRatio) {
            return new Result(corners, confidence, documentRatio);
        }
    }
}
