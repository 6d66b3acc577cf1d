// Stand-in for the document SDK's DetectedDocumentConverter (outside code): a detection result back into
// the OCR engine's detected document (corners in pixels of the given size).
package com.bribetra.dot.document.detection;

import com.bribetra.android.commons.image.ImageSize;
import com.bribetra.dot.document.samocr.CornerToPointsConverter;
import com.bribetra.sam.ocr.connector.dto.CardCorners;
import com.bribetra.sam.ocr.connector.dto.DetectedDocument;

public final class DetectedDocumentConverter {

    private DetectedDocumentConverter() {
    }

    public static DetectedDocument toDetectedDocument(final DocumentDetector.Result result, final ImageSize size) {
        if (result == null || size == null) {
            return null;
        }
        return DetectedDocument.of(result.getDocumentRatio(),
                CardCorners.of(CornerToPointsConverter.toPoints(result.getCorners(), size), result.getConfidence()),
                null, null);
    }
}
