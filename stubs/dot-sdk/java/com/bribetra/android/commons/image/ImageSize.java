// Stand-in for the capture SDK's commons ImageSize (outside code): width and height of an image in pixels.
package com.bribetra.android.commons.image;

import java.io.Serializable;

public final class ImageSize implements Serializable {

    private static final long serialVersionUID = 1L;

    private final int width;

    private final int height;

    private ImageSize(final int width, final int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public double calculateWidthToHeightRatio() {
        return (double) width / height;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ImageSize)) {
            return false;
        }
        final ImageSize other = (ImageSize) o;
        return width == other.width && height == other.height;
    }

    @Override
    public int hashCode() {
        return 31 * width + height;
    }

    @Override
    public String toString() {
        return "ImageSize{width=" + width + ", height=" + height + "}";
    }

    public static ImageSize of(final int width, final int height) {
        return new ImageSize(width, height);
    }
}
