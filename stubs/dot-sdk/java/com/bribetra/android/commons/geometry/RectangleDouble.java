// Stand-in for the capture SDK's commons RectangleDouble (outside code): an immutable rectangle of
// doubles given by its edges, like RectangleInt.
package com.bribetra.android.commons.geometry;

import java.io.Serializable;

public final class RectangleDouble implements Serializable {

    private static final long serialVersionUID = 1L;

    private final double left;

    private final double top;

    private final double right;

    private final double bottom;

    private RectangleDouble(final double left, final double top, final double right, final double bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    public double getLeft() {
        return left;
    }

    public double getTop() {
        return top;
    }

    public double getRight() {
        return right;
    }

    public double getBottom() {
        return bottom;
    }

    public double calculateWidth() {
        return right - left;
    }

    public double calculateHeight() {
        return bottom - top;
    }

    public PointDouble calculateCenter() {
        return PointDouble.of((left + right) / 2.0, (top + bottom) / 2.0);
    }

    @Override
    public String toString() {
        return "RectangleDouble{left=" + left + ", top=" + top + ", right=" + right + ", bottom=" + bottom + "}";
    }

    public static RectangleDouble of(final double left, final double top, final double right, final double bottom) {
        return new RectangleDouble(left, top, right, bottom);
    }
}
