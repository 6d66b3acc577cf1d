// Stand-in for the document SDK's Corners (outside code): the four corners of a document.
package com.bribetra.dot.document.image;

import com.bribetra.android.commons.geometry.PointDouble;
import com.bribetra.android.commons.geometry.RectangleDouble;

public final class Corners {

    private final PointDouble topLeft;

    private final PointDouble topRight;

    private final PointDouble bottomRight;

    private final PointDouble bottomLeft;

    private Corners(final PointDouble topLeft, final PointDouble topRight, final PointDouble bottomRight, final PointDouble bottomLeft) {
        this.topLeft = topLeft;
        this.topRight = topRight;
        this.bottomRight = bottomRight;
        this.bottomLeft = bottomLeft;
    }

    public PointDouble getTopLeft() {
        return topLeft;
    }

    public PointDouble getTopRight() {
        return topRight;
    }

    public PointDouble getBottomRight() {
        return bottomRight;
    }

    public PointDouble getBottomLeft() {
        return bottomLeft;
    }

    /**
     * The same corners in the coordinates of the given rectangle (both normalized): its top left
     * becomes (0, 0) and its bottom right (1, 1).
     */
    public Corners rebaseTo(final RectangleDouble rectangle) {
        return of(rebase(topLeft, rectangle), rebase(topRight, rectangle), rebase(bottomRight, rectangle), rebase(bottomLeft, rectangle));
    }

    private static PointDouble rebase(final PointDouble point, final RectangleDouble rectangle) {
        return PointDouble.of((point.getX() - rectangle.getLeft()) / rectangle.calculateWidth(),
                (point.getY() - rectangle.getTop()) / rectangle.calculateHeight());
    }

    public static Corners of(final PointDouble topLeft, final PointDouble topRight, final PointDouble bottomRight, final PointDouble bottomLeft) {
        return new Corners(topLeft, topRight, bottomRight, bottomLeft);
    }
}
