/*
 * Builds a DocumentDetector.Result from the OCR engine's DetectedDocument, turning its pixel
 * corner points back into fractional corners for the given image size.
 */
package com.bribetra.dot.document.samocr;

import com.bribetra.android.commons.image.ImageSize;
import com.bribetra.dot.document.detection.DocumentDetector;
import com.bribetra.sam.ocr.connector.dto.DetectedDocument;

public class DetectorResultConverter {


    /**
     * Returns null if either argument is null; the confidence and document ratio are copied across
     * unchanged.
     */
    public static DocumentDetector.Result toDetectorResult(DetectedDocument detectedDocument, ImageSize size) {
        if (detectedDocument == null) {
            return null;
        }

        if (size == null) {
            return null;
        }

        return DocumentDetector.Result.of(
                PointsToCornersConverter.toCorners(detectedDocument.getCardCorners().getCornerPointList(), size),
                detectedDocument.getCardCorners().getConfidence(),
                detectedDocument.getDocumentRatio()
        );
    }
}
