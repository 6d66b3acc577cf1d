/*
 * Inverse of CornerToPointsConverter: divides pixel coordinates by the image size to get
 * fractional corners, keeping the point order.
 */
package com.bribetra.dot.document.samocr;

import com.bribetra.android.commons.geometry.PointDouble;
import com.bribetra.android.commons.image.ImageSize;
import com.bribetra.dot.document.image.Corners;
import com.bribetra.sam.ocr.connector.dto.Point;

import java.util.List;

public final class PointsToCornersConverter {

    private static PointDouble toPointDouble(Point point, ImageSize size) {
        // The cast to double avoids integer division; 160 / 640 gives 0.25 rather than 0.
        return PointDouble.of((double) point.getX() / size.getWidth(), (double) point.getY() / size.getHeight());
    }

    /**
     * Reads exactly the first four points; a shorter list throws IndexOutOfBoundsException.
     */
    public static Corners toCorners(List<Point> points, ImageSize size) {
        return Corners.of(
                toPointDouble(points.get(0), size),
                toPointDouble(points.get(1), size),
                toPointDouble(points.get(2), size),
                toPointDouble(points.get(3), size)

        );
    }
}
