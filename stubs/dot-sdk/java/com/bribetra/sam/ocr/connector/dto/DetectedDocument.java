// Stand-in for the SAM OCR connector's DetectedDocument (outside code): a detected document: its width to height ratio, corners, the detection image info and optional debug data.
package com.bribetra.sam.ocr.connector.dto;

public final class DetectedDocument {

    private final double documentRatio;

    private final CardCorners cardCorners;

    private final DetectionImageInfo detectionImageInfo;

    private final DetectedDocument.DebugInfo debugInfo;

    private DetectedDocument(final double documentRatio, final CardCorners cardCorners, final DetectionImageInfo detectionImageInfo, final DetectedDocument.DebugInfo debugInfo) {
        this.documentRatio = documentRatio;
        this.cardCorners = cardCorners;
        this.detectionImageInfo = detectionImageInfo;
        this.debugInfo = debugInfo;
    }

    public double getDocumentRatio() {
        return documentRatio;
    }

    public CardCorners getCardCorners() {
        return cardCorners;
    }

    public DetectionImageInfo getDetectionImageInfo() {
        return detectionImageInfo;
    }

    public DetectedDocument.DebugInfo getDebugInfo() {
        return debugInfo;
    }

    /**
     * The image the detection ran on.
     */
    public static final class DebugInfo {

        private final RawImage detectionImage;

        private DebugInfo(final RawImage detectionImage) {
            this.detectionImage = detectionImage;
        }

        public RawImage getDetectionImage() {
            return detectionImage;
        }

        public static DebugInfo of(final RawImage detectionImage) {
            return new DebugInfo(detectionImage);
        }
    }

    public static DetectedDocument of(final double documentRatio, final CardCorners cardCorners, final DetectionImageInfo detectionImageInfo, final DetectedDocument.DebugInfo debugInfo) {
        return new DetectedDocument(documentRatio, cardCorners, detectionImageInfo, debugInfo);
    }
}
