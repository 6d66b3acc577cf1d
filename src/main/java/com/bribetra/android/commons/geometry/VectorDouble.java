/*
 * Immutable 2D vector of doubles, built through of either from components or as the difference
 * between two points, with a magnitude measured from the origin.
 */
package com.bribetra.android.commons.geometry;

/**
 * Vector using double.
 */
public final class VectorDouble {

    private final double x;

    private final double y;

    /**
     * Constructs {@link VectorDouble} instance.
     */
    private VectorDouble(
            final double x,
            final double y
    ) {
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
     * Calculates vector magnitude to (0, 0).
     */
    public double calculateMagnitude() {
        // Math.hypot avoids overflow of the squared terms; e.g. (3, 4) gives 5.
        return Math.hypot(x, y);
    }

    @Override
    public String toString() {
        return "VectorDouble{" +
                "\nx=" + x +
                ",\ny=" + y +
                ",\n}";
    }

    /**
     * Creates and returns a new vector.
     */
    public static VectorDouble of(
            final double x,
            final double y
    ) {
        return new VectorDouble(x, y);
    }

    /**
     * Creates vector between two points.
     */
    public static VectorDouble of(
            final PointDouble from,
            final PointDouble to
    ) {
        // Subtracts from from to, so the vector points toward to; e.g. from (1, 1) to (4, 5) gives
        // (3, 4).
        return of(to.getX() - from.getX(), to.getY() - from.getY());
    }

}
