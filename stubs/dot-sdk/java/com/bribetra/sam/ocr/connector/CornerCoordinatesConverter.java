// Stand-in for the SAM OCR connector's CornerCoordinatesConverter (outside code): four corners as points
// and as the engine's flat (x, y) array.
package com.bribetra.sam.ocr.connector;

import com.bribetra.sam.ocr.connector.dto.Point;

import java.util.ArrayList;
import java.util.List;

final class CornerCoordinatesConverter {

    private CornerCoordinatesConverter() {
    }

    static List<Point> convertToPoints(final int[] coordinates) {
        final List<Point> points = new ArrayList<>();
        for (int i = 0; i + 1 < coordinates.length; i += 2) {
            points.add(Point.of(coordinates[i], coordinates[i + 1]));
        }
        return points;
    }

    static int[] convertToCoordinates(final List<Point> points) {
        final int[] coordinates = new int[points.size() * 2];
        for (int i = 0; i < points.size(); i++) {
            coordinates[2 * i] = points.get(i).getX();
            coordinates[2 * i + 1] = points.get(i).getY();
        }
        return coordinates;
    }
}
