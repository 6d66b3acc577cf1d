// Stand-in for the document SDK's BgraRawImageCropper (outside code): cuts a normalized (0..1) rectangle
// out of a BGRA image.
package com.bribetra.dot.document.image;

import com.bribetra.android.commons.geometry.RectangleDouble;
import com.bribetra.android.commons.image.ImageSize;

public final class BgraRawImageCropper {

    private final ImageProcessingConfiguration configuration;

    public BgraRawImageCropper(final ImageProcessingConfiguration configuration) {
        this.configuration = configuration;
    }

    /**
     * The rectangle is clamped to the image; an empty result keeps at least one pixel.
     */
    public BgraRawImage crop(final BgraRawImage image, final RectangleDouble normalizedRectangle) {
        final int width = image.getSize().getWidth();
        final int height = image.getSize().getHeight();
        final int left = clamp((int) Math.round(normalizedRectangle.getLeft() * width), 0, width - 1);
        final int top = clamp((int) Math.round(normalizedRectangle.getTop() * height), 0, height - 1);
        final int right = clamp((int) Math.round(normalizedRectangle.getRight() * width), left + 1, width);
        final int bottom = clamp((int) Math.round(normalizedRectangle.getBottom() * height), top + 1, height);
        final int croppedWidth = right - left;
        final int croppedHeight = bottom - top;
        final byte[] bytes = new byte[croppedWidth * croppedHeight * 4];
        for (int y = 0; y < croppedHeight; y++) {
            System.arraycopy(image.getBytes(), ((top + y) * width + left) * 4, bytes, y * croppedWidth * 4, croppedWidth * 4);
        }
        return BgraRawImage.of(ImageSize.of(croppedWidth, croppedHeight), bytes);
    }

    private static int clamp(final int value, final int min, final int max) {
        return Math.max(min, Math.min(max, value));
    }
}
