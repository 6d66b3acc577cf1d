// Stand-in for the SAM OCR connector's CardCorners (outside code): the four document corners (top-left, top-right, bottom-right, bottom-left) and the detection confidence 0..1.
package com.bribetra.sam.ocr.connector.dto;

import java.util.List;

public final class CardCorners {

    private final List<Point> cornerPointList;

    private final double confidence;

    private CardCorners(final List<Point> cornerPointList, final double confidence) {
        this.cornerPointList = cornerPointList;
        this.confidence = confidence;
    }

    public List<Point> getCornerPointList() {
        return cornerPointList;
    }

    public double getConfidence() {
        return confidence;
    }

    public static CardCorners of(final List<Point> cornerPointList, final double confidence) {
        return new CardCorners(cornerPointList, confidence);
    }
}
