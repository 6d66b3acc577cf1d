// Stand-in for the face SDK's raw camera image (outside code): pixels as BGR bytes, row by row.
package com.bribetra.dot.face.image;

public final class BgrRawImage {

    private final byte[] bytes;

    private final int width;

    private final int height;

    private BgrRawImage(final byte[] bytes, final int width, final int height) {
        if (bytes.length != width * height * 3) {
            throw new IllegalArgumentException("A BGR image " + width + "x" + height + " needs " + width * height * 3 + " bytes.");
        }
        this.bytes = bytes;
        this.width = width;
        this.height = height;
    }

    public byte[] getBytes() {
        return bytes;
    }

    public int calculateWidth() {
        return width;
    }

    public int calculateHeight() {
        return height;
    }

    public static BgrRawImage of(final byte[] bytes, final int width, final int height) {
        return new BgrRawImage(bytes, width, height);
    }
}
