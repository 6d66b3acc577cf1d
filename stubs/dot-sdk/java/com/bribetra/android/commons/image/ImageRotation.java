// Stand-in for the capture SDK's commons ImageRotation (outside code): clockwise rotation of an image
// in steps of 90 degrees.
package com.bribetra.android.commons.image;

public enum ImageRotation {
    NONE(0),
    CLOCKWISE_90(90),
    CLOCKWISE_180(180),
    CLOCKWISE_270(270);

    private final int degrees;

    ImageRotation(final int degrees) {
        this.degrees = degrees;
    }

    public int getDegrees() {
        return degrees;
    }

    /**
     * Accepts any multiple of 90 degrees, negative values included; others throw IllegalArgumentException.
     */
    public static ImageRotation of(final int degrees) {
        final int normalized = ((degrees % 360) + 360) % 360;
        for (final ImageRotation rotation : values()) {
            if (rotation.degrees == normalized) {
                return rotation;
            }
        }
        throw new IllegalArgumentException("Unsupported rotation: " + degrees);
    }
}
