// Stand-in for the SAM OCR connector's Rectangle (outside code): a pixel rectangle: position and size.
package com.bribetra.sam.ocr.connector.dto;

public final class Rectangle {

    private final int x;

    private final int y;

    private final int width;

    private final int height;

    private Rectangle(final int x, final int y, final int width, final int height) {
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

    public static Rectangle of(final int width, final int height) {
        return new Rectangle(0, 0, width, height);
    }

    public static Rectangle of(final int x, final int y, final int width, final int height) {
        return new Rectangle(x, y, width, height);
    }
}
