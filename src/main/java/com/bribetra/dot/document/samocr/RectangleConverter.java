/*
 * Turns fractional rectangles, or a whole image size, into pixel Rectangles for the OCR engine.
 */
package com.bribetra.dot.document.samocr;

import com.bribetra.android.commons.geometry.RectangleDouble;
import com.bribetra.android.commons.image.ImageSize;
import com.bribetra.sam.ocr.connector.dto.Rectangle;

public final class RectangleConverter {

    /**
     * The width and height come from right − left and bottom − top; for example, left 0.1 and
     * right 0.6 on a 1000-wide image give x 100 and width 500.
     */
    public static Rectangle toRectangle(RectangleDouble rectangleDouble, ImageSize size) {
        return Rectangle.of(
                (int) Math.round(rectangleDouble.getLeft() * size.getWidth()),
                (int) Math.round(rectangleDouble.getTop() * size.getHeight()),
                (int) Math.round((rectangleDouble.getRight() - rectangleDouble.getLeft()) * size.getWidth()),
                (int) Math.round((rectangleDouble.getBottom() - rectangleDouble.getTop()) * size.getHeight())
                );
    }

    /**
     * Covers the full image, using only its width and height.
     */
    public static Rectangle toRectangle(ImageSize size) {
        return Rectangle.of(size.getWidth(), size.getHeight());
    }
}
