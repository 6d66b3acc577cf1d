// Stand-in for the SAM OCR connector's Point (outside code): a pixel position.
package com.bribetra.sam.ocr.connector.dto;

public final class Point {

    private final int x;

    private final int y;

    private Point(final int x, final int y) {
        this.x = x;
        this.y = y;
    }

    public int getX() {
        return x;
    }

    public int getY() {
        return y;
    }

    public static Point of(final int x, final int y) {
        return new Point(x, y);
    }
}
