// Stand-in for the face SDK's public DetectedFace (outside code): the captured face image with the
// engine's confidence (0..1).
package com.bribetra.dot.face.detection;

import com.bribetra.dot.face.image.BgrRawImage;

public final class DetectedFace {

    private final BgrRawImage image;

    private final double confidence;

    public DetectedFace(final BgrRawImage image, final double confidence) {
        this.image = image;
        this.confidence = confidence;
    }

    public BgrRawImage getImage() {
        return image;
    }

    public double getConfidence() {
        return confidence;
    }
}
