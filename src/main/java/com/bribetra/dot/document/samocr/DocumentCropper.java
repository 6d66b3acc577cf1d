package com.bribetra.dot.document.samocr;

import com.bribetra.sam.ocr.connector.dto.DetectedDocument;
import com.bribetra.sam.ocr.connector.dto.RawImage;
import com.bribetra.sam.ocr.connector.dto.Rectangle;

/**
 * Crops document from an image.
 */
public interface DocumentCropper {

    /**
     * Crop document from the image.
     *
     * @param rawImage Document image.
     * @param detectedDocument Detected document.
     * @param baseLinePosition Target ISO MRZ base line position.
     * @param targetRectangle Size of document in new crop.
     */
    RawImage cropDocument(RawImage rawImage, DetectedDocument detectedDocument, double baseLinePosition, Rectangle targetRectangle);
}
