// Stand-in for the SAM OCR connector's RawImage (outside code): an image as 4 bytes a pixel (BGRA), row by row.
package com.bribetra.sam.ocr.connector.dto;

public final class RawImage {

    private final int width;

    private final int height;

    private final byte[] bytes;

    private RawImage(final int width, final int height, final byte[] bytes) {
        if (bytes.length != width * height * 4) {
            throw new IllegalArgumentException("A raw image " + width + "x" + height + " needs " + width * height * 4 + " bytes.");
        }
        this.width = width;
        this.height = height;
        this.bytes = bytes;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public byte[] getBytes() {
        return bytes;
    }

    public static RawImage of(final int width, final int height, final byte[] bytes) {
        return new RawImage(width, height, bytes);
    }
}
