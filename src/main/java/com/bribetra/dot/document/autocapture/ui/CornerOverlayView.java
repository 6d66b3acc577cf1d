package com.bribetra.dot.document.autocapture.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.CornerPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathEffect;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.bribetra.android.commons.geometry.PointDouble;
import com.bribetra.android.commons.geometry.RectangleDouble;
import com.bribetra.android.commons.geometry.Trigonometry;
import com.bribetra.android.commons.geometry.VectorDouble;
import com.bribetra.dot.document.R;
import com.bribetra.dot.document.image.Corners;

import java.util.Arrays;
import java.util.Collections;

/**
 * Draws the detected document outline as four rounded corner brackets over the preview.
 */
public class CornerOverlayView extends View {

    /**
     * Incoming corners are rebased onto this rectangle before they are scaled to view pixels.
     */
    @NonNull
    private final RectangleDouble visibleRectangle;

    private final float strokeWidth;

    /**
     * Null until setCorners is first called. Until then the path is empty and onDraw draws
     * nothing.
     */
    private Corners corners;

    private final Paint paint;
    @ColorInt
    private final int cornerColor;
    private final Path path;

    public CornerOverlayView(
            @NonNull final Context context,
            @NonNull final RectangleDouble visibleRelativeToDetectionNormalizedRectangle) {
        super(context);

        if (visibleRelativeToDetectionNormalizedRectangle == null) {
            throw new IllegalArgumentException("'visibleRelativeToDetectionNormalizedRectangle' must not be null");
        }

        this.visibleRectangle = visibleRelativeToDetectionNormalizedRectangle;

        this.cornerColor = ContextCompat.getColor(getContext(), R.color.dot_document_auto_capture_detection_layer);
        // 1.5 dp converted to pixels for the current display density.
        this.strokeWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1.5f, getResources().getDisplayMetrics());

        path = new Path();
        paint = createPaint();
    }

    /**
     * Creates the Paint instance used to render the document detection outline.
     *
     * <p>The paint is configured with:
     * <ul>
     *   <li>A {@link CornerPathEffect} for rounded corners.</li>
     *   <li>Stroke style and width for the outline.</li>
     *   <li>A square stroke cap for clean line endings.</li>
     * </ul>
     *
     * @return configured Paint instance
     */
    private Paint createPaint() {
        final PathEffect cornerPathEffect = createCornerPathEffect();

        final Paint paint = new Paint();
        paint.setColor(cornerColor);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(strokeWidth);
        paint.setStrokeCap(Paint.Cap.SQUARE);
        paint.setPathEffect(cornerPathEffect);
        paint.setFlags(Paint.ANTI_ALIAS_FLAG);

        return paint;
    }

    /**
     * Converts document corners from normalized coordinates (0..1) into view coordinates.
     *
     * <p>Scales each corner by the current view width and height.</p>
     *
     * @param normalizedCorners the corners in normalized coordinates
     * @return the corners scaled to the view size
     */
    @NonNull
    private Corners scaleToView(@NonNull final Corners normalizedCorners) {
        // Scaling uses the view size at call time; before layout both sizes are 0 and every corner
        // collapses to the origin. The path is not rebuilt on resize, only on the next setCorners.
        return Corners.of(
                PointDouble.of(normalizedCorners.getTopLeft().getX() * getWidth(), normalizedCorners.getTopLeft().getY() * getHeight()),
                PointDouble.of(normalizedCorners.getTopRight().getX() * getWidth(), normalizedCorners.getTopRight().getY() * getHeight()),
                PointDouble.of(normalizedCorners.getBottomRight().getX() * getWidth(), normalizedCorners.getBottomRight().getY() * getHeight()),
                PointDouble.of(normalizedCorners.getBottomLeft().getX() * getWidth(), normalizedCorners.getBottomLeft().getY() * getHeight()));
    }

    /**
     * Adds a straight line segment to the given point in the path.
     *
     * @param point the target point
     */
    private void lineTo(@NonNull final PointDouble point) {
        path.lineTo((float) point.getX(), (float) point.getY());
    }

    /**
     * Draws a rounded corner path given three points of a corner:
     * {@code from} → {@code corner} → {@code to}.
     *
     * <p>Creates smooth transitions between the edges of the quadrilateral
     * using the provided corner radius.
     *
     * @param from         the starting point of the corner arc
     * @param corner       the central corner point
     * @param to           the ending point of the corner arc
     * @param cornerRadius the radius of the corner curvature
     */
    private void drawRoundedCorner(
            @NonNull final PointDouble from,
            @NonNull final PointDouble corner,
            @NonNull final PointDouble to,
            final double cornerRadius) {

        // Each bracket is three points: anchor, corner and end. The paint's CornerPathEffect
        // rounds the joint at the corner.
        final PointDouble anchor = Trigonometry.createPoint(corner, from, cornerRadius);
        final PointDouble end = Trigonometry.createPoint(corner, to, cornerRadius);

        // Each bracket starts a new contour, so the outline is four separate brackets rather than
        // one closed quadrilateral.
        moveTo(anchor);
        lineTo(corner);
        lineTo(end);
    }

    /**
     * Creates a {@link CornerPathEffect} with a corner radius based on display density.
     *
     * @return a corner effect applied to the Paint when drawing document outlines
     */
    private PathEffect createCornerPathEffect() {
        // This rounding radius is a fixed 24 dp and does not depend on the bracket arm length from
        // computeCornerRadius.
        final float cornerRadiusPx = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24.0f, getResources().getDisplayMetrics());
        return new CornerPathEffect(cornerRadiusPx);
    }

    /**
     * Moves the current drawing position of the {@link #path} to the given point.
     *
     * @param point Position in pixel coordinates
     */
    private void moveTo(@NonNull final PointDouble point) {
        path.moveTo((float) point.getX(), (float) point.getY());
    }

    /**
     * Rebuilds the outline path based on the stored corner points.
     *
     * <p>Creates rounded, non-self-intersecting corners using the corner radius. Draws a bracket path.
     *
     * <p>The drawing order ensures the path closes properly and produces clean corner joins.
     */
    private void rebuildPath() {
        path.reset();
        // This value is the arm length of each bracket, not the rounding radius.
        final double cornerRadius = computeCornerRadius();

        // Each call passes the previous corner, the corner itself, and the next corner in
        // clockwise order: TL, TR, BR, BL.
        drawRoundedCorner(corners.getBottomLeft(), corners.getTopLeft(), corners.getTopRight(), cornerRadius);
        drawRoundedCorner(corners.getTopLeft(), corners.getTopRight(), corners.getBottomRight(), cornerRadius);
        drawRoundedCorner(corners.getTopRight(), corners.getBottomRight(), corners.getBottomLeft(), cornerRadius);
        drawRoundedCorner(corners.getBottomRight(), corners.getBottomLeft(), corners.getTopLeft(), cornerRadius);
    }

    /**
     * Computes the corner radius as a fraction of the quadrilateral’s smallest side length.
     *
     * <p>Used to ensure rounded corners scale with document size and keep the path proportional.
     *
     * @return the calculated corner radius
     */
    private double computeCornerRadius() {
        // Example: with a shortest side of 400 px, each arm is 96 px. On that side the two arms
        // cover 192 px and leave a 208 px gap.
        final double cornerRadiusScale = 0.24;
        return minSideLength() * cornerRadiusScale;
    }

    /**
     * Computes the shortest edge length of the quadrilateral.
     *
     * @return the minimum side length in pixels
     */
    private double minSideLength() {
        final VectorDouble side1 = VectorDouble.of(corners.getBottomLeft(), corners.getTopLeft());
        final VectorDouble side2 = VectorDouble.of(corners.getTopLeft(), corners.getTopRight());
        final VectorDouble side3 = VectorDouble.of(corners.getTopRight(), corners.getBottomRight());
        final VectorDouble side4 = VectorDouble.of(corners.getBottomRight(), corners.getBottomLeft());

        // If corners coincide, the shortest side is 0 and every bracket collapses to a point.
        return Collections.min(Arrays.asList(
                side1.calculateMagnitude(),
                side2.calculateMagnitude(),
                side3.calculateMagnitude(),
                side4.calculateMagnitude()));
    }

    /**
     * Updates the corner positions of the detected document and rebuilds the outline path.
     *
     * <p>The provided corners are normalized to the full image.
     * They will be rebased to the currently visible area shown on the screen.</p>
     *
     * @param corners the document corners in normalized coordinates
     */
    public void setCorners(@NonNull final Corners corners) {
        // The field must be assigned before rebuildPath, which reads it. After this it holds
        // view-pixel coordinates.
        this.corners = scaleToView(corners.rebaseTo(visibleRectangle));
        rebuildPath();
        invalidate();
    }

    @Override
    protected void onDraw(@NonNull final Canvas canvas) {
        super.onDraw(canvas);

        canvas.drawPath(path, paint);
    }
}
