/*
 * Immutable integer rectangle given by its four edges and created only through of; width, height
 * and contains derive everything from those edges, and nothing checks their order.
 */
package com.bribetra.android.commons.geometry;

import java.io.Serializable;

/**
 * Represents rectangle using integers.
 */
public final class RectangleInt implements Serializable {

    private static final long serialVersionUID = 1L;

    private final int left;

    private final int top;

    private final int right;

    private final int bottom;

    /**
     * Constructs {@link RectangleInt} instance.
     */
    private RectangleInt(
            final int left,
            final int top,
            final int right,
            final int bottom
    ) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    public int getLeft() {
        return left;
    }

    public int getTop() {
        return top;
    }

    public int getRight() {
        return right;
    }

    public int getBottom() {
        return bottom;
    }

    /**
     * Calculates rectangle width.
     */
    public int calculateWidth() {
        // Negative when right is less than left, since of accepts edges in any order; e.g. left
        // 10, right 4 gives -6.
        return right - left;
    }

    /**
     * Calculates rectangle height.
     */
    public int calculateHeight() {
        return bottom - top;
    }

    /**
     * Determines whether the point coordinates are contained inside the rectangle boundaries.
     * Note that boundaries are inclusive.
     */
    public boolean contains(final PointInt position) {
        // An empty or inverted rectangle contains no point, and short-circuiting means position is
        // read only once both size checks pass; e.g. (0,0,10,10) contains (10,10) but (5,0,5,10)
        // does not contain (5,5).
        return left < right &&
                top < bottom &&
                position.getX() >= left &&
                position.getX() <= right &&
                position.getY() >= top &&
                position.getY() <= bottom;
    }

    @Override
    public String toString() {
        return "RectangleInt{" +
                "\nleft=" + left +
                ",\ntop=" + top +
                ",\nright=" + right +
                ",\nbottom=" + bottom +
                ",\n}";
    }

    /**
     * Creates and returns a new rectangle instance.
     */
    public static RectangleInt of(
            final int left,
            final int top,
            final int right,
            final int bottom
    ) {
        // Each call builds a new instance; nothing is cached or shared between calls.
        return new RectangleInt(left, top, right, bottom);
    }

}
