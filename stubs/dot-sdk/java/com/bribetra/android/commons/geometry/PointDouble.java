// Stand-in for the capture SDK's commons PointDouble (outside code): an immutable point of doubles.
package com.bribetra.android.commons.geometry;

import java.io.Serializable;

public final class PointDouble implements Serializable {

    private static final long serialVersionUID = 1L;

    private final double x;

    private final double y;

    private PointDouble(final double x, final double y) {
        this.x = x;
        this.y = y;
    }

    public double getX() {
        return x;
    }

    public double getY() {
        return y;
    }

    /**
     * The point moved by the vector.
     */
    public PointDouble createPoint(final VectorDouble vector) {
        return of(x + vector.getX(), y + vector.getY());
    }

    @Override
    public String toString() {
        return "PointDouble{x=" + x + ", y=" + y + "}";
    }

    public static PointDouble of(final double x, final double y) {
        return new PointDouble(x, y);
    }
}
