/*
 * Draws the drawer toggle icon with a round counter badge on top, using a CTextDrawable whose
 * level (0 to 10000) sets the badge's size and spin. Separate animators move the icon between
 * burger and arrow, pulse its alpha, and grow or shrink the badge. Each badge animator writes the
 * badge level and invalidates. setProgress ties the badge to the icon: the badge is full size at
 * the burger and hidden at the arrow. It does this only while the badge is meant to be visible and
 * no show or hide animation is running, so the two sources never fight over the level.
 */
package sk.fenvitix.vszp.patient.ui.custom;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;

import androidx.appcompat.graphics.drawable.DrawerArrowDrawable;
import androidx.core.content.ContextCompat;

import sk.fenvitix.vszp.patient.R;

class CDrawerArrowDrawableText extends DrawerArrowDrawable {
    private static final String TAG = CDrawerArrowDrawableText.class.getSimpleName();

    private static final long DURATION_ANIM = 500;
    /**
     * Full level of the badge drawable; CTextDrawable divides by the same value to get its scale.
     */
    private static final int MAX_LEVEL = 10000;

    private final Context mContext;
    private final CTextDrawable mDrawableText;

    private final ValueAnimator mAnimatorBurgerArrow;
    private final ValueAnimator mAnimatorTextShow;
    private final ValueAnimator mAnimatorTextHide;

    private final ObjectAnimator mAnimatorAlphaBurger;
    private final ObjectAnimator mAnimatorAlphaArrow;

    private boolean mIsTextVisible = false;

    public CDrawerArrowDrawableText(Context context) {
        super(context);

        mContext = context;

        // The badge starts with the text "0" and the default Drawable level of 0, so it is
        // invisible until it is shown.
        mDrawableText = new CTextDrawable(context.getResources(), "0", ContextCompat.getColor(context, R.color.color_burger_highlight));

        mAnimatorTextHide = ValueAnimator.ofInt(MAX_LEVEL, 0);
        mAnimatorTextHide.setDuration(DURATION_ANIM);
        mAnimatorTextHide.addUpdateListener(animation -> {
            mDrawableText.setLevel((int) animation.getAnimatedValue());
            invalidateSelf();
        });

        mAnimatorTextShow = ValueAnimator.ofInt(0, MAX_LEVEL);
        mAnimatorTextShow.setDuration(DURATION_ANIM);
        mAnimatorTextShow.addUpdateListener(animation -> {
            mDrawableText.setLevel((int) animation.getAnimatedValue());
            invalidateSelf();
        });

        mAnimatorBurgerArrow = ValueAnimator.ofFloat(0, 1f);
        mAnimatorBurgerArrow.setDuration(DURATION_ANIM);
        mAnimatorBurgerArrow.addUpdateListener(animation -> {
            setProgress((float) animation.getAnimatedValue());
        });

        // Animates the inherited alpha property 255 → 124 → 255 as a pulse; the listener pins
        // progress at 1 so the arrow shape holds while it fades.
        mAnimatorAlphaArrow = ObjectAnimator.ofInt(this, "alpha", 0xFF, 0x7C, 0xFF);
        mAnimatorAlphaArrow.setDuration(DURATION_ANIM);
        mAnimatorAlphaArrow.addUpdateListener(animation -> setProgress(1f));

        // Same pulse, but pinned at progress 0 so the burger shape holds.
        mAnimatorAlphaBurger = ObjectAnimator.ofInt(this, "alpha", 0xFF, 0x7C, 0xFF);
        mAnimatorAlphaBurger.setDuration(DURATION_ANIM);
        mAnimatorAlphaBurger.addUpdateListener(animation -> setProgress(0f));
    }

    @Override
    public void draw(Canvas canvas) {
        // The badge is drawn after the icon so it sits on top of it.
        super.draw(canvas);
        mDrawableText.draw(canvas);
    }

    @Override
    public void setProgress(float progress) {
        super.setProgress(progress);
        if (canShowText()) {
            // Progress 0 (burger) gives level 10000, a full badge; progress 0.25 gives 7500;
            // progress 1 (arrow) gives 0, a hidden badge.
            mDrawableText.setLevel((int) (MAX_LEVEL - (progress * MAX_LEVEL)));
        }
    }

    private boolean canShowText() {
        return mIsTextVisible && !mAnimatorTextHide.isRunning() && !mAnimatorTextShow.isRunning();
    }

    @Override
    public void setBounds(int left, int top, int right, int bottom) {
        super.setBounds(left, top, right, bottom);
        // The badge shares the icon's bounds and positions itself from them.
        mDrawableText.setBounds(left, top, right, bottom);
    }

    public void setText(String text) {
        mDrawableText.setText(text);
        invalidateSelf();
    }

    @SuppressWarnings("unused")
    private void setTextVisible(boolean visible) {
        mDrawableText.setAlpha(visible ? 255 : 0);
        invalidateSelf();
    }

    public void setTextVisibleAnimate(boolean visible) {
        // Repeated calls with the same value do nothing, so a running animation is not restarted.
        if (mIsTextVisible != visible) {
            mIsTextVisible = visible;

            // Both are cancelled before one is restarted, so only one direction writes the level
            // at a time.
            mAnimatorTextShow.cancel();
            mAnimatorTextHide.cancel();

            int currentLevel = mDrawableText.getLevel();

            if (visible) {
                int deltaLevel = MAX_LEVEL - currentLevel;
                // Duration scales with the distance left: from level 2500, showing covers 7500 of
                // 10000, so 0.75 × 500 = 375 ms; already at 10000 it takes 0 ms.
                long durationHide = (deltaLevel != 0) ? (long) (((float) deltaLevel / MAX_LEVEL) * DURATION_ANIM) : 0;
                mAnimatorTextShow.setIntValues(currentLevel, MAX_LEVEL);
                mAnimatorTextShow.setDuration(durationHide);
                mAnimatorTextShow.start();
            } else {
                // Hiding from level 2500 takes 0.25 × 500 = 125 ms; already at 0 it takes 0 ms.
                long durationHide = (currentLevel != 0) ? (long) (((float) currentLevel / MAX_LEVEL) * DURATION_ANIM) : 0;
                mAnimatorTextHide.setIntValues(currentLevel, 0);
                mAnimatorTextHide.setDuration(durationHide);
                mAnimatorTextHide.start();
            }
        }
    }

    public void startBurgerArrow() {
        mAnimatorBurgerArrow.start();
    }

    public void reverseBurgerArrow() {
        // Plays the same animator backwards from its current point toward progress 0.
        mAnimatorBurgerArrow.reverse();
    }


    public void startAlphaArrow() {
        mAnimatorAlphaArrow.start();
    }

    public void startAlphaBurger() {
        mAnimatorAlphaBurger.start();
    }
}
