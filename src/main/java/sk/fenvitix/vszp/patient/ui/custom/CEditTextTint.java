/*
 * An EditText whose background drawable is tinted with a color read from the CEditTextTint
 * styleable, black by default. The constructors that take attributes read the color first; the
 * context-only constructor keeps black. Every constructor then applies the tint, and
 * refreshDrawableState applies it again before the normal state refresh.
 */
package sk.fenvitix.vszp.patient.ui.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.Log;

import androidx.appcompat.widget.AppCompatEditText;

import sk.fenvitix.vszp.patient.R;

public class CEditTextTint extends AppCompatEditText {

    private static final String TAG = CEditTextTint.class.getSimpleName();

    private int mTintBackgroundColor = Color.BLACK;

    public CEditTextTint(Context context) {
        super(context);
        initBackground();
    }

    public CEditTextTint(Context context, AttributeSet attrs) {
        super(context, attrs);
        getAttributes(context, attrs, R.attr.editTextStyle);
        initBackground();
    }

    public CEditTextTint(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        getAttributes(context, attrs, defStyleAttr);
        initBackground();
    }

    private int getBackgroundTintColor() {
        return mTintBackgroundColor;
    }

    private void getAttributes(Context context, AttributeSet attrs, int defStyleAttr) {
        // Resolves against the given default style attribute, so a theme style can also supply the
        // color.
        final TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.CEditTextTint, defStyleAttr, 0);
        try {
            // index 0: background tint color
            mTintBackgroundColor = a.getColor(0, mTintBackgroundColor);
        } finally {
            a.recycle();
        }
    }

    private void initBackground() {
        Drawable background = getBackground();
        if (background != null) {
            // mutate gives this view its own drawable state, so the color filter does not spread
            // to other views sharing the same background.
            background = background.mutate();
            // SRC_ATOP paints the tint color only over the drawable's non-transparent pixels.
            background.setColorFilter(getBackgroundTintColor(), PorterDuff.Mode.SRC_ATOP);
            setBackground(background);
        }
    }

    @Override
    public void refreshDrawableState() {
        Log.d(TAG, "refreshDrawableState");
        initBackground();
        super.refreshDrawableState();
    }
}
