// Stand-in for the SAM OCR connector's Roi (outside code): a region of interest in pixels.
package com.bribetra.sam.ocr.connector.dto;

public final class Roi {

    private final int x;

    private final int y;

    private final int width;

    private final int height;

    private Roi(final int x, final int y, final int width, final int height) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }

    public int getX() {
        return x;
    }

    public int getY() {
        return y;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public static Roi of(final int x, final int y, final int width, final int height) {
        return new Roi(x, y, width, height);
    }
}
