/*
 * Draws the capture placeholder: a dimmed overlay over the whole view except a rounded window,
 * plus four L-shaped corner brackets around that window. The window's size comes from the
 * normalised rectangle scaled by the view's width and height, and the window is always centred.
 * Both paths are built in onSizeChanged and only painted in onDraw, so they stay empty until the
 * first size change. showCandidateSelection and resetToPlaceholder swap the bracket colour and
 * stroke width in place and request a redraw without rebuilding either path.
 */
package com.bribetra.dot.document.autocapture.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.CornerPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.bribetra.android.commons.geometry.RectangleDouble;
import com.bribetra.dot.document.R;

public class PlaceholderView extends View {

    /**
     * The rectangle defining the placeholder position and size.
     */
    @NonNull
    private final RectangleDouble normalizedRectangle;

    /**
     * Holds four separate L-shaped subpaths, rebuilt on each size change.
     */
    @NonNull
    private final Path cornerPath;

    @NonNull
    private final Paint cornerPaint;

    /**
     * Full-view rectangle with the placeholder window cut out, rebuilt together with cornerPath.
     */
    @NonNull
    private final Path overlayPath;

    @NonNull
    private final Paint overlayPaint;

    //region Parameters
    @ColorInt
    private final int placeholderColor;

    /**
     * Colour used while a candidate is being selected; see showCandidateSelection.
     */
    @ColorInt
    private final int candidateColor;

    private final float strokeWidth;

    private final float candidateStrokeWidth;

    private final float cornerRadius;
    //endregion


    public PlaceholderView(
            @NonNull final Context context,
            @NonNull final RectangleDouble normalizedRectangle) {
        super(context);

        if (normalizedRectangle == null) {
            throw new IllegalArgumentException("'normalizedRectangle' must not be null");
        }

        this.normalizedRectangle = normalizedRectangle;

        this.placeholderColor = ContextCompat.getColor(getContext(), R.color.dot_document_auto_capture_placeholder);
        this.candidateColor = ContextCompat.getColor(getContext(), R.color.dot_document_auto_capture_placeholder_candidate_selection);

        this.strokeWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3.0f, getResources().getDisplayMetrics());
        // Candidate strokes are a third thicker; for example, 3 dp becomes about 3.99 dp.
        this.candidateStrokeWidth = strokeWidth * 1.33f;

        // One radius serves both the CornerPathEffect on the brackets and the rounded overlay
        // window, so their curves match.
        this.cornerRadius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24.0f, getResources().getDisplayMetrics());

        this.cornerPath = new Path();
        // Must come after the colour, stroke and radius assignments above, because
        // createCornerPaint reads all three.
        this.cornerPaint = createCornerPaint();

        this.overlayPath = new Path();
        this.overlayPaint = createOverlayPaint();
    }

    /**
     * Only the rectangle's width and height are used, not its offsets, so the box is always
     * centred. For a 1000x2000 view and a normalised size of 0.85x0.27, the box is 850x540, giving
     * left 75, top 730, right 925 and bottom 1270.
     */
    @NonNull
    private RectF computeRectF(final int width, final int height) {
        final float normalizedWidth = (float) (normalizedRectangle.calculateWidth() * getWidth());
        final float normalizedHeight = (float) (normalizedRectangle.calculateHeight() * getHeight());

        return new RectF(
                (width - normalizedWidth) / 2,
                (height - normalizedHeight) / 2,
                (width + normalizedWidth) / 2,
                (height + normalizedHeight) / 2);
    }

    /*
     * Draws the corners of the placeholder,
     *            |---------|
     *            |         |
     * but  ''''''|         |
     *            |         |
     * leaving  ''|         |
     *            |         |
     * empty middle     ''''''
     *            |         |
     * space .... |         |
     *            |         |
     *            |---------|
     */
    private void drawCorners(@NonNull final RectF rect) {
        cornerPath.reset();

        // Each bracket arm is 24% of the box height on both legs; for example, a 540 px tall box
        // gets 129.6 px arms.
        final float hypothenuse = rect.height() * 0.24f;

        // Top left
        drawTopLeftCorner(rect.left, rect.top, hypothenuse);

        // Top right
        drawTopRightCorner(rect.right, rect.top, hypothenuse);

        // Bottom right
        drawBottomRightCorner(rect.right, rect.bottom, hypothenuse);

        // Bottom left
        drawBottomLeftCorner(rect.left, rect.bottom, hypothenuse);
    }

    /**
     * Each corner helper opens a new subpath with moveTo, so the brackets stay unjoined. Each runs
     * from the end of one arm, through the corner, to the end of the other, and CornerPathEffect
     * rounds that bend.
     */
    private void drawTopLeftCorner(float cornerX, float cornerY, float hypothenuse) {
        cornerPath.moveTo(cornerX, cornerY + hypothenuse);
        cornerPath.lineTo(cornerX, cornerY);
        cornerPath.lineTo(cornerX + hypothenuse, cornerY);
    }

    private void drawTopRightCorner(float cornerX, float cornerY, float hypothenuse) {
        cornerPath.moveTo(cornerX - hypothenuse, cornerY);
        cornerPath.lineTo(cornerX, cornerY);
        cornerPath.lineTo(cornerX, cornerY + hypothenuse);
    }

    private void drawBottomRightCorner(float cornerX, float cornerY, float hypothenuse) {
        cornerPath.moveTo(cornerX, cornerY - hypothenuse);
        cornerPath.lineTo(cornerX, cornerY);
        cornerPath.lineTo(cornerX - hypothenuse, cornerY);
    }


    private void drawBottomLeftCorner(float cornerX, float cornerY, float hypothenuse) {
        cornerPath.moveTo(cornerX + hypothenuse, cornerY);
        cornerPath.lineTo(cornerX, cornerY);
        cornerPath.lineTo(cornerX, cornerY - hypothenuse);
    }

    private void updateOverlay(@NonNull final RectF rect) {
        overlayPath.reset();

        // The outer rectangle is clockwise and the window counter-clockwise. Under the default
        // winding fill, the window's winding count cancels to zero, so the window is left as an
        // unfilled hole.
        addFullViewRect();
        addOverlayRoundRect(rect);
    }

    private void addFullViewRect() {
        final float width = getWidth();
        final float height = getHeight();
        overlayPath.addRect(0, 0, width, height, Path.Direction.CW);
    }

    private void addOverlayRoundRect(@NonNull final RectF rect) {
        overlayPath.addRoundRect(rect, cornerRadius, cornerRadius, Path.Direction.CCW);
    }

    private Paint createCornerPaint() {
        // Create a PathEffect that converts sharp corners into smooth curves.
        final CornerPathEffect cornerEffect = new CornerPathEffect(cornerRadius);

        // Set up a Paint object that will be used to actually draw the path on the Canvas.
        final Paint cornerPaint = new Paint();
        cornerPaint.setColor(placeholderColor);
        cornerPaint.setStyle(Paint.Style.STROKE);
        cornerPaint.setStrokeWidth(strokeWidth);
        // Square caps extend each free arm end by half the stroke width.
        cornerPaint.setStrokeCap(Paint.Cap.SQUARE);

        // Apply the corner rounding effect to the Paint
        cornerPaint.setPathEffect(cornerEffect);

        // Enable anti-aliasing to make edges smooth
        cornerPaint.setFlags(Paint.ANTI_ALIAS_FLAG);

        return cornerPaint;
    }

    @NonNull
    private Paint createOverlayPaint() {
        final int overlay = ContextCompat.getColor(getContext(), R.color.dot_document_auto_capture_overlay);

        final Paint overlayPaint = new Paint();
        // Keeps the default fill style, so the overlay path is filled rather than outlined.
        overlayPaint.setColor(overlay);

        return overlayPaint;
    }

    /**
     * Changes the placeholder colour and stroke width to notify user about candidate selection.
     */
    public void showCandidateSelection() {
        // Only the paint changes while the paths stay as built; invalidate schedules onDraw to
        // show the new look.
        cornerPaint.setColor(candidateColor);
        cornerPaint.setStrokeWidth(candidateStrokeWidth);
        invalidate();
    }

    public void resetToPlaceholder() {
        // Restores the colour and stroke set in the constructor.
        cornerPaint.setColor(placeholderColor);
        cornerPaint.setStrokeWidth(strokeWidth);
        invalidate();
    }

    @Override
    protected void onDraw(@NonNull final Canvas canvas) {
        // The overlay is drawn before the brackets so the brackets sit on top of the dimming.
        super.onDraw(canvas);

        // Draw overlay
        canvas.drawPath(overlayPath, overlayPaint);

        // Draw the custom drawn placeholder.
        canvas.drawPath(cornerPath, cornerPaint);
    }


    @Override
    protected void onSizeChanged(
            final int w,
            final int h,
            final int oldw,
            final int oldh) {

        super.onSizeChanged(w, h, oldw, oldh);

        // Both paths are rebuilt from the same rectangle so the window and brackets stay aligned.
        final RectF rect = computeRectF(w, h);
        drawCorners(rect);
        updateOverlay(rect);
    }
}
