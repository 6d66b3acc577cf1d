// Stand-in for the document SDK's DocumentGeometry (outside code): rectangles of the capture layout, all
// normalized (0..1).
package com.bribetra.dot.document.geometry;

import com.bribetra.android.commons.geometry.RectangleDouble;

public final class DocumentGeometry {

    private final RectangleDouble normalizedRectangle;

    private DocumentGeometry(final RectangleDouble normalizedRectangle) {
        this.normalizedRectangle = normalizedRectangle;
    }

    /**
     * The rectangle in the coordinates of the reference rectangle it was built with.
     */
    public RectangleDouble getNormalizedRectangle() {
        return normalizedRectangle;
    }

    /**
     * A rectangle seen from a reference rectangle: the reference's top left becomes (0, 0), its bottom
     * right (1, 1).
     */
    public static RectangleDouble normalize(final RectangleDouble rectangle, final RectangleDouble reference) {
        return RectangleDouble.of(
                (rectangle.getLeft() - reference.getLeft()) / reference.calculateWidth(),
                (rectangle.getTop() - reference.getTop()) / reference.calculateHeight(),
                (rectangle.getRight() - reference.getLeft()) / reference.calculateWidth(),
                (rectangle.getBottom() - reference.getTop()) / reference.calculateHeight());
    }

    public static DocumentGeometry of(final RectangleDouble rectangle, final RectangleDouble reference) {
        return new DocumentGeometry(normalize(rectangle, reference));
    }
}
