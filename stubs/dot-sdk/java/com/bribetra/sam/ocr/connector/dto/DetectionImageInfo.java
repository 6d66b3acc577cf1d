// Stand-in for the SAM OCR connector's DetectionImageInfo (outside code): the detection image width, its corner coordinates and the document ratio.
package com.bribetra.sam.ocr.connector.dto;

public final class DetectionImageInfo {

    private final int width;

    private final int[] detectionImageCornerCoordinates;

    private final double ratio;

    private DetectionImageInfo(final int width, final int[] detectionImageCornerCoordinates, final double ratio) {
        this.width = width;
        this.detectionImageCornerCoordinates = detectionImageCornerCoordinates;
        this.ratio = ratio;
    }

    public int getWidth() {
        return width;
    }

    public int[] getDetectionImageCornerCoordinates() {
        return detectionImageCornerCoordinates;
    }

    public double getRatio() {
        return ratio;
    }

    public static DetectionImageInfo of(final int width, final int[] detectionImageCornerCoordinates, final double ratio) {
        return new DetectionImageInfo(width, detectionImageCornerCoordinates, ratio);
    }
}
