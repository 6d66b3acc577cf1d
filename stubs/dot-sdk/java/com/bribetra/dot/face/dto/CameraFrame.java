// Stand-in for the face SDK's CameraFrame (outside code): one camera image with its rotation (degrees),
// the size of the view it is shown in, the scale from image to view and how the view scales it.
package com.bribetra.dot.face.dto;

import com.bribetra.android.commons.image.ImageSize;
import com.bribetra.dot.face.image.BgrRawImage;

public final class CameraFrame {

    private final BgrRawImage image;

    private final int rotation;

    private final ImageSize size;

    private final double scale;

    private final ScaleType scaleType;

    public CameraFrame(final BgrRawImage image, final int rotation, final ImageSize size, final double scale, final ScaleType scaleType) {
        this.image = image;
        this.rotation = rotation;
        this.size = size;
        this.scale = scale;
        this.scaleType = scaleType;
    }

    public BgrRawImage getImage() {
        return image;
    }

    public int getRotation() {
        return rotation;
    }

    public ImageSize getSize() {
        return size;
    }

    public double getScale() {
        return scale;
    }

    public ScaleType getScaleType() {
        return scaleType;
    }

    public enum ScaleType {
        CENTER_CROP,
        CENTER_INSIDE
    }
}
