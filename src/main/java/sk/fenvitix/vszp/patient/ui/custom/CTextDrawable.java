/*
 * Draws a text label inside a filled circle, white bold text on a given background color, scaled
 * and spun by the drawable's level. The level (0 to 10000) becomes a scale factor. draw scales the
 * canvas, rotates it one full turn over the level range, and places the circle's center at twice
 * the bounds' centerX on the top edge. The intrinsic size comes from the text's measured bounds
 * and is updated by setText.
 */
package sk.fenvitix.vszp.patient.ui.custom;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;

class CTextDrawable extends Drawable {

    private static final int MAX_LEVEL = 10000;
    private static final int SIZE_DP_PADDING  = 18;
    private static final int SIZE_SP_TEXT = 10;

    private final float mSizeText;
    private final float mRadius;

    private float mIntrinsicWidth;
    private float mIntrinsicHeight;

    private String mText;
    private final int mColorText;
    private int mColorBackground;

    private final float mSizeBackground;

    private final Paint mPaintText;
    private final Paint mPaintBackground;

    CTextDrawable(Resources resources, String text, int color) {
        mColorText = Color.WHITE;
        mColorBackground = color;

        mPaintBackground = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaintBackground.setColor(mColorBackground);

        mPaintText = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaintText.setColor(Color.WHITE);
        mPaintText.setTextAlign(Paint.Align.LEFT);
        mPaintText.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.BOLD));

        mSizeText = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, SIZE_SP_TEXT, resources.getDisplayMetrics());
        // The circle's diameter is 18 dp; the radius is half of it.
        mSizeBackground = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, SIZE_DP_PADDING, resources.getDisplayMetrics());
        mRadius = mSizeBackground / 2;

        mPaintText.setTextSize(mSizeText);

        // The text size must already be set here, because setText measures the text with
        // mPaintText.
        setText(text); // this also set intrinsicWidth and intrinsicHeight
    }

    public void setText(String text) {
        mText = text;
        final Rect rectText = new Rect();
        // The measured bounds are tight around the glyphs, so the intrinsic width and height
        // describe the text, not the circle.
        mPaintText.getTextBounds(mText, 0, mText.length(), rectText);
        mIntrinsicWidth = rectText.width();
        mIntrinsicHeight = rectText.height();
        invalidateSelf();
    }

    @Override
    public void draw(Canvas canvas) {
        final Rect rectBounds = getBounds();

        int currentLevel = getLevel();

        float scaleFactor = currentLevel / (float) MAX_LEVEL;
        // At level 0 the scale is 0 and the inverse falls back to 1, so nothing divides by zero
        // and the canvas collapses to a point.
        float reverseScaleFactor = (scaleFactor != 0) ? 1 / scaleFactor : 1;

        // Dividing by the scale cancels the canvas scaling for the x position. With centerX 48 and
        // level 5000, scaledX is 192, which lands at 96 on screen; the result is twice centerX at
        // every level.
        float scaledX = rectBounds.centerX() * 2 * reverseScaleFactor;

        canvas.save();
        canvas.scale(scaleFactor, scaleFactor);
        // Rotation goes from 0 degrees at level 0 to 360 degrees at level 10000, around the
        // circle's center.
        canvas.rotate(360 * scaleFactor, scaledX, 0);

        canvas.drawCircle(scaledX, 0, mRadius, mPaintBackground);
        // Text is centered on the circle: it is shifted left by half its width, and its baseline
        // sits half its height below the center line y = 0.
        canvas.drawText(mText, 0, mText.length(), scaledX + (-mIntrinsicWidth / 2), 0 + (mIntrinsicHeight / 2), mPaintText);

        canvas.restore();
    }

    @Override
    public int getIntrinsicWidth() {
        return (int) mIntrinsicWidth;
    }

    @Override
    public int getIntrinsicHeight() {
        return (int) mIntrinsicHeight;
    }

    @Override
    public void setAlpha(int alpha) {
        mPaintText.setAlpha(alpha);
        mPaintBackground.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        mPaintText.setColorFilter(colorFilter);
        mPaintBackground.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
