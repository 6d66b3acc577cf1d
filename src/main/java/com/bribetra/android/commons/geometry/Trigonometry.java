package com.bribetra.android.commons.geometry;

/**
 * Trigonometry helper functions.
 */
public final class Trigonometry {

    /**
     * Private constructor because class is intended as static helper functions holder.
     */
    private Trigonometry() {
    }

    /**
     * Creates point on the edge between two points.
     *
     * @param edgePointA point on edge A
     * @param edgePointB point on edge B
     * @param distance distance of new point from edge point A
     * @return point on edge
     */
    public static PointDouble createPoint(final PointDouble edgePointA, final PointDouble edgePointB, final double distance) {
        // The direction runs from A towards B, so a positive distance moves toward B and a
        // negative one away from it.
        return createPoint(edgePointA, VectorDouble.of(edgePointA, edgePointB), distance);
    }

    /**
     * Creates point on the vector.
     *
     * @param source source point
     * @param vector direction
     * @param distance distance of new point from source point
     * @return point on edge
     */
    public static PointDouble createPoint(final PointDouble source, final VectorDouble vector, final double distance) {
        // Scales the direction to the requested length. For example, vector (3, 4) has magnitude
        // 5, and distance 10 gives factor 2 and vector (6, 8). A zero vector gives NaN components.
        final var magnitude = distance / vector.calculateMagnitude();
        return source.createPoint(VectorDouble.of(vector.getX() * magnitude, vector.getY() * magnitude));
    }

}
