// Stand-in for the document SDK's DocumentDetectorFactory (outside code): detection runs in the SAM OCR
// engine, on the image scaled down by half.
package com.bribetra.dot.document.detection;

import com.bribetra.dot.document.samocr.DetectorResultConverter;
import com.bribetra.dot.document.samocr.SamOcrDocumentOcr;
import com.bribetra.sam.ocr.connector.DetectDocumentSpeed;
import com.bribetra.sam.ocr.connector.SamOcr;
import com.bribetra.sam.ocr.connector.dto.RawImage;

public final class DocumentDetectorFactory {

    private static final double DETECTION_RESIZE_FACTOR = 0.5;

    private DocumentDetectorFactory() {
    }

    public static DocumentDetector create() {
        return image -> DetectorResultConverter.toDetectorResult(
                new SamOcrDocumentOcr(SamOcr.getInstance()).detectDocument(
                        RawImage.of(image.getSize().getWidth(), image.getSize().getHeight(), image.getBytes()),
                        DetectDocumentSpeed.BALANCED,
                        DETECTION_RESIZE_FACTOR),
                image.getSize());
    }
}
