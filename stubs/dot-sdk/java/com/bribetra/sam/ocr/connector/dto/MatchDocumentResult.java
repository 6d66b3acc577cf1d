// Stand-in for the SAM OCR connector's MatchDocumentResult (outside code): the matched template index, the card corners, the final confidence 0..1, the card ratio, the matching confidence 0..1 and optional debug data.
package com.bribetra.sam.ocr.connector.dto;

import java.util.List;

public final class MatchDocumentResult {

    private final int templateIndex;

    private final List<Point> cardCornerPoints;

    private final double finalConfidence;

    private final double cardRatio;

    private final double matchingConfidence;

    private final MatchDocumentResult.DebugInfo debugInfo;

    private MatchDocumentResult(final int templateIndex, final List<Point> cardCornerPoints, final double finalConfidence, final double cardRatio, final double matchingConfidence, final MatchDocumentResult.DebugInfo debugInfo) {
        this.templateIndex = templateIndex;
        this.cardCornerPoints = cardCornerPoints;
        this.finalConfidence = finalConfidence;
        this.cardRatio = cardRatio;
        this.matchingConfidence = matchingConfidence;
        this.debugInfo = debugInfo;
    }

    public int getTemplateIndex() {
        return templateIndex;
    }

    public List<Point> getCardCornerPoints() {
        return cardCornerPoints;
    }

    public double getFinalConfidence() {
        return finalConfidence;
    }

    public double getCardRatio() {
        return cardRatio;
    }

    public double getMatchingConfidence() {
        return matchingConfidence;
    }

    public MatchDocumentResult.DebugInfo getDebugInfo() {
        return debugInfo;
    }

    /**
     * The detection and matching images and the corners found in the detection image.
     */
    public static final class DebugInfo {

        private final RawImage detectionImage;

        private final RawImage matchingImage;

        private final List<Point> detectionImageCardCornerPoints;

        private DebugInfo(final RawImage detectionImage, final RawImage matchingImage, final List<Point> detectionImageCardCornerPoints) {
            this.detectionImage = detectionImage;
            this.matchingImage = matchingImage;
            this.detectionImageCardCornerPoints = detectionImageCardCornerPoints;
        }

        public RawImage getDetectionImage() {
            return detectionImage;
        }

        public RawImage getMatchingImage() {
            return matchingImage;
        }

        public List<Point> getDetectionImageCardCornerPoints() {
            return detectionImageCardCornerPoints;
        }

        public static DebugInfo of(final RawImage detectionImage, final RawImage matchingImage, final List<Point> detectionImageCardCornerPoints) {
            return new DebugInfo(detectionImage, matchingImage, detectionImageCardCornerPoints);
        }
    }

    public static MatchDocumentResult of(final int templateIndex, final List<Point> cardCornerPoints, final double finalConfidence, final double cardRatio, final double matchingConfidence, final MatchDocumentResult.DebugInfo debugInfo) {
        return new MatchDocumentResult(templateIndex, cardCornerPoints, finalConfidence, cardRatio, matchingConfidence, debugInfo);
    }
}
