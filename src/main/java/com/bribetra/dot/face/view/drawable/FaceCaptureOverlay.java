/*
 * Draws a tinted layer over the whole canvas and, once a circle radius is set, a centred circle
 * that can be cut out of that layer, an outline around it and a progress arc. The setters only
 * store state, and draw reads it on each call. Until setCircleRadius has been called, draw paints
 * only the full tinted layer. The arc needs both a non-null progress and an arc colour.
 */
package com.bribetra.dot.face.view.drawable;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.RectF;

import androidx.core.content.ContextCompat;

import com.bribetra.dot.face.R;
import com.bribetra.dot.face.utils.DisplayUtils;

public class FaceCaptureOverlay extends OverlayDrawable {

    /**
     * Pixel stroke width, computed once from 8 by DisplayUtils.toPixels. It is used for both the
     * outline and the arc, and to push their bounds outward.
     */
    private final int strokeWidth;
    private Context context;
    /**
     * Stays null until setCircleRadius is called. draw uses null to skip every circle element.
     */
    private Integer circleRadius;
    private boolean cutoutCircle;
    private Integer arcColor;
    /**
     * Progress in percent. Null hides the arc.
     */
    private Integer progress;

    public FaceCaptureOverlay(Context context) {
        this.context = context;
        this.strokeWidth = (int) DisplayUtils.toPixels(context, 8, 1);
    }

    /**
     * Multiplying before dividing keeps integer precision: 25 gives 90 degrees, and 33 gives 11880
     * / 100 = 118, with the fraction dropped.
     */
    private int percentToDegrees(int percent) {
        return percent * 360 / 100;
    }

    // Square bounds of the circle, centered in the canvas.
    private Rect circleBounds(Point canvasSize, int radius) {
        // The square side is twice the radius: radius 100 gives a 200-pixel square, so the
        // circle drawn in it has radius 100.
        int size = (int) (radius * 2.0F);
        // Integer halves center the square. On a 1080-wide canvas a 200 side gives left 440 and
        // right 640; an odd difference rounds toward zero.
        return new Rect((canvasSize.x - size) / 2,
                (canvasSize.y - size) / 2,
                (canvasSize.x + size) / 2,
                (canvasSize.y + size) / 2);
    }

    /**
     * Grows the rectangle by value on every side, so a 200-pixel square grown by 4 becomes 208
     * pixels.
     */
    private Rect expandRect(Rect rect, int value) {
        return new Rect(rect.left - value, rect.top - value, rect.right + value, rect.bottom + value);
    }

    private void drawCircleOutline(Canvas canvas, Rect bounds, int strokeWidth) {
        Paint paint = new Paint();
        paint.setColor(ContextCompat.getColor(context, R.color.dot_face_auto_capture_circle_outline));
        paint.setStrokeWidth(strokeWidth);
        paint.setStyle(Paint.Style.STROKE);
        paint.setFlags(Paint.ANTI_ALIAS_FLAG);

        // The stroke is centred on the path, so half of strokeWidth falls outside this radius and
        // half inside it.
        canvas.drawCircle(bounds.centerX(), bounds.centerY(), bounds.width() / 2, paint);
    }

    private void drawProgressArc(Canvas canvas, Rect bounds, int color, float strokeWidth, int progress) {
        Paint paint = new Paint();
        paint.setColor(color);
        paint.setStrokeWidth(strokeWidth);
        paint.setStyle(Paint.Style.STROKE);
        paint.setFlags(Paint.ANTI_ALIAS_FLAG);

        // Android measures angles clockwise from three o'clock, so 270 starts the arc at twelve
        // o'clock and a positive sweep fills it clockwise. useCenter false draws only the curved
        // stroke.
        canvas.drawArc(new RectF(bounds.left, bounds.top, bounds.right, bounds.bottom), 270, percentToDegrees(progress), false, paint);
    }


    private void drawCutoutOverlay(Canvas canvas, Rect bounds, boolean circleCutout) {
        Paint paint = new Paint();
        paint.setColor(ContextCompat.getColor(context, R.color.dot_face_auto_capture_background_overlay));
        paint.setFlags(Paint.ANTI_ALIAS_FLAG);

        Path path = new Path();
        // With EVEN_ODD filling, the area covered by both the rectangle and the circle is not
        // filled, which leaves a transparent hole.
        path.setFillType(Path.FillType.EVEN_ODD);
        path.addRect(0, 0, canvas.getWidth(), canvas.getHeight(), Path.Direction.CW);

        if (circleCutout) {
            // Uses the same centre and radius as the circle bounds, so the hole matches the drawn
            // circle.
            path.addCircle(bounds.centerX(), bounds.centerY(), bounds.width() / 2, Path.Direction.CW);
        }

        canvas.drawPath(path, paint);
    }

    @Override
    public void draw(Canvas canvas) {
        if (circleRadius != null) {

            Rect bounds = circleBounds(new Point(canvas.getWidth(), canvas.getHeight()), circleRadius);
            // With stroke 8 and radius r, the arc runs at radius r+4, so its stroke spans r to r+8
            // and sits just outside the hole.
            Rect progressBounds = expandRect(bounds, strokeWidth / 2);
            // The outline runs at radius r+2, so its stroke spans r-2 to r+6 and overlaps the
            // hole's edge.
            Rect circleOutlineBounds = expandRect(bounds, strokeWidth / 4);

            // Order matters: the layer goes first, then the outline, then the arc. Where the
            // outline and arc overlap, the arc paints over the outline.
            drawCutoutOverlay(canvas, bounds, cutoutCircle);
            drawCircleOutline(canvas, circleOutlineBounds, strokeWidth);

            if (progress != null) {
                drawProgressArc(canvas, progressBounds, arcColor, strokeWidth, progress);
            }

        } else {
            // The bounds are never read here because the cutout flag is false.
            drawCutoutOverlay(canvas, null, false);
        }

    }

    public void setProgress(Integer progress) {
        this.progress = progress;
    }

    public void setCircleRadius(int circleRadius) {
        this.circleRadius = circleRadius;
    }

    public void setCutoutCircle(boolean cutoutCircle) {
        this.cutoutCircle = cutoutCircle;
    }

    public void setArcColor(int arcColor) {
        this.arcColor = arcColor;
    }

}
