/*
 * A rating widget with a star bar, a numeric value, a button and a title, arranged vertically. The
 * constructor inflates the base layout, then reads mode, size and title visibility from
 * attributes. setSize inflates a size-specific star bar into a holder, and setMode sets
 * visibility, step and interaction on that bar. Because setSize replaces the bar, setMode has to
 * run after it, and any later setSize call needs setMode again to restore the mode's settings.
 */
package sk.fenvitix.vszp.patient.ui.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.StringRes;

import java.text.DecimalFormat;
import java.text.NumberFormat;

import sk.fenvitix.vszp.patient.R;

/**
 * View with stars for rating a value.
 */

public class CViewRating extends LinearLayout {

    private RatingBar ratingBar;
    private ViewGroup ratingBarHolder;
    private TextView ratingValue;
    private TextView ratingButton;
    private TextView ratingTitle;

    public CViewRating(Context context) {
        this(context, null);
    }

    public CViewRating(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CViewRating(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // The views must exist before setup applies attributes to them.
        initialize();
        setup(context, attrs);
        setOrientation(VERTICAL);
    }

    private void initialize() {
        View.inflate(getContext(), R.layout.view_rating, this);
        ratingBarHolder = findViewById(R.id.view_rating_bar_holder);
        ratingButton = findViewById(R.id.view_rating_button);
        ratingValue = findViewById(R.id.view_rating_value);
        ratingTitle = findViewById(R.id.view_rating_title);
    }

    private void setup(Context context, AttributeSet attrs) {
        boolean showTitle;
        Mode mode;
        Size size;

        TypedArray attrArray = context.obtainStyledAttributes(attrs, R.styleable.CViewRating);
        try {
            // styleable indices: 0 mode, 1 show title, 2 size
            showTitle = attrArray.getBoolean(1, true);
            // Attribute integers are used directly as enum ordinals, so the declared values must
            // match the order of Mode and Size; the defaults are TO_RATING and MEDIUM.
            mode = Mode.values()[attrArray.getInt(0, Mode.TO_RATING.ordinal())];
            size = Size.values()[attrArray.getInt(2, Size.MEDIUM.ordinal())];
        } finally {
            attrArray.recycle();
        }

        showTitle(showTitle);
        // setSize comes before setMode because only setSize creates ratingBar, which setMode then
        // configures.
        setSize(size);
        setMode(mode);
    }

    public Double getRating() {
        // The bar's float rating, widened to Double.
        return (double) ratingBar.getRating();
    }

    public void setRating(Number r) {
        // Null is shown as zero stars.
        float rating = r == null ? 0.0f : r.floatValue();
        ratingBar.setRating(rating);
    }

    public void showTitle(boolean showTitle) {
        ratingTitle.setVisibility(showTitle ? VISIBLE : GONE);
    }

    public void setMode(Mode mode) {
        // disable any interaction in RATED-mode
        setEnabled(!(mode == Mode.RATED));

        // set features based on selected mode
        ratingValue.setVisibility(mode.showValue ? VISIBLE : GONE);
        ratingButton.setVisibility(mode.showButton ? VISIBLE : GONE);
        // As an indicator the bar ignores touch; of the three modes, only IN_RATING is not an
        // indicator.
        ratingBar.setIsIndicator(mode.indicator);
        ratingBar.setStepSize(mode.rateStep);
        ratingTitle.setText(mode.titleResId);
        setGravity(mode.gravity);
    }

    public void setSize(Size size) {
        // Removing the old bar first leaves a single bar in the holder for findViewById to find.
        ratingBarHolder.removeAllViews();
        View.inflate(getContext(), size.ratingProgressBarLayout, ratingBarHolder);
        ratingBar = ratingBarHolder.findViewById(R.id.view_rating_bar);

        // set size specific appearance
        ratingValue.setTextSize(TypedValue.COMPLEX_UNIT_SP, size.valueTextSize);
        ratingButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, size.valueTextSize);

        // update value according to rating selected
        ratingBar.setOnRatingBarChangeListener((ratingBar, rating, fromUser) -> {
            NumberFormat format = DecimalFormat.getInstance();
            format.setMaximumFractionDigits(1);
            format.setMinimumFractionDigits(1);
            ratingValue.setText(format.format(rating));
        });
    }

    /**
     * Per-mode settings: title resource, indicator flag, whether the value and button show, star
     * step and gravity. RATED and TO_RATING use half-star steps at start gravity; IN_RATING uses
     * whole stars, centered, with no value or button.
     */
    public enum Mode {
        RATED(R.string.rating_your_rating, true, true, false, 0.5f, Gravity.START | Gravity.CENTER_VERTICAL),
        TO_RATING(R.string.rating_your_rating, true, false, true, 0.5f, Gravity.START | Gravity.CENTER_VERTICAL),
        IN_RATING(R.string.rating_my_rating, false, false, false, 1.0f, Gravity.CENTER);

        private final int titleResId;
        private final boolean indicator;
        private final boolean showValue;
        private final boolean showButton;
        private final float rateStep;
        private final int gravity;

        Mode(@StringRes int titleResId, boolean indicator, boolean showValue, boolean showButton, float rateStep, int gravity) {
            this.titleResId = titleResId;
            this.indicator = indicator;
            this.showValue = showValue;
            this.showButton = showButton;
            this.rateStep = rateStep;
            this.gravity = gravity;
        }
    }

    /**
     * Each size pairs a star bar layout with the text size, in sp, for the value and button: 12,
     * 14, 16 or 18.
     */
    public enum Size {
        TINY(R.layout.view_rating_bar_12, 12),
        SMALL(R.layout.view_rating_bar_24, 14),
        MEDIUM(R.layout.view_rating_bar_36, 16),
        LARGE(R.layout.view_rating_bar_48, 18);

        private final int ratingProgressBarLayout;
        private float valueTextSize;

        Size(@LayoutRes int ratingProgressDrawable, float valueTextSizeSp) {
            this.ratingProgressBarLayout = ratingProgressDrawable;
            this.valueTextSize = valueTextSizeSp;
        }
    }
}
