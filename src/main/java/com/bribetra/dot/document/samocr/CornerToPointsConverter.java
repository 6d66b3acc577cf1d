/*
 * Converts fractional document corners into pixel Points by scaling x by the image width and y by
 * its height, then rounding. The list order is top-left, top-right, bottom-right, bottom-left.
 */
package com.bribetra.dot.document.samocr;

import com.bribetra.android.commons.geometry.PointDouble;
import com.bribetra.android.commons.image.ImageSize;
import com.bribetra.dot.document.image.Corners;
import com.bribetra.sam.ocr.connector.dto.Point;

import java.util.Arrays;
import java.util.List;

public final class CornerToPointsConverter {

    /**
     * A null corner yields a null entry; otherwise, for example, x 0.25 on a 640-wide image gives
     * Math.round(160.0) = 160.
     */
    private static Point toPoint(PointDouble pointDouble, ImageSize size) {
        if (pointDouble == null) {
            return null;
        }

        return Point.of((int) Math.round(pointDouble.getX() * size.getWidth()), (int) Math.round(pointDouble.getY() * size.getHeight()));
    }

    /**
     * Null corners give a null list; otherwise Arrays.asList returns a fixed-size list of four.
     */
    public static List<Point> toPoints(Corners corners, ImageSize size) {
        if (corners == null) {
            return null;
        }

        return Arrays.asList(
                toPoint(corners.getTopLeft(), size),
                toPoint(corners.getTopRight(), size),
                toPoint(corners.getBottomRight(), size),
                toPoint(corners.getBottomLeft(), size)

        );
    }
}
