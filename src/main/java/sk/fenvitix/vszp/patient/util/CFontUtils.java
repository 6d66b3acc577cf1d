package sk.fenvitix.vszp.patient.util;

import android.content.Context;
import android.graphics.Typeface;
import android.util.Log;
import android.widget.TextView;

import androidx.collection.LruCache;

public class CFontUtils {

    private static final String TAG = "CFontUtils";

    public enum EFontType {
        BARCODE_EAN("fonts/code128.ttf");

        final String mFontPath;

        EFontType(final String pFontPath) {
            mFontPath = pFontPath;
        }
    }

    /**
     * Capacity equals the number of font types, so every loaded font stays cached and is never
     * evicted.
     */
    private static final LruCache<EFontType, Typeface> mFontCache = new LruCache<>(EFontType.values().length);

    /**
     * Get font by provided type.<br>
     * NOTE: Fonts are cached during runtime for faster app execution.
     *
     * @param pFontType provided font type
     * @param pContext  context
     * @return typeface with provided font type
     */
    private static Typeface getFont(final EFontType pFontType, final Context
            pContext) {
        if (pFontType != null) {
            Typeface tmpTypeface = mFontCache.get(pFontType);
            if (tmpTypeface == null) {
                tmpTypeface = Typeface.createFromAsset(pContext.getApplicationContext().getAssets(), pFontType.mFontPath);
                mFontCache.put(pFontType, tmpTypeface);
            }
            return tmpTypeface;
        }
        return null;
    }

    /**
     * Override font type to passed TextView.
     *
     * @param pTextView TextView to be changed
     * @param pFont     font type
     */
    public static void overrideFont(final TextView pTextView, final EFontType
            pFont) {
        // Any failure, including a missing asset or null text view, is only logged, and the text
        // view keeps its old font.
        try {
            final Context tmpContext = pTextView.getContext();
            if (tmpContext != null) {
                final Typeface tmpTypeface = getFont(pFont, tmpContext);

                if (tmpTypeface != null) {
                    overrideFont(pTextView, tmpTypeface);
                } else {
                    Log.e(TAG, "Error typeface font is null!");
                }

            }
        } catch (Exception e) {
            Log.e(TAG, "Error in overriding font\n" + e.getMessage());
        }
    }

    /**
     * Apply Typeface to TextView preserving TextView's Typeface style
     *
     * @param pTextView   target text view
     * @param pTypeface new typeface
     */
    private static void overrideFont(final TextView pTextView, final Typeface
            pTypeface) {
        try {
            final Typeface tmpOldTypeface = pTextView.getTypeface();
            if (tmpOldTypeface != null) {
                // Passing the old style keeps bold or italic when the family changes.
                pTextView.setTypeface(pTypeface, tmpOldTypeface.getStyle());
            } else {
                pTextView.setTypeface(pTypeface);
            }
        } catch (Exception e) {
            Log.e(TAG, "Error in overriding font");
        }
    }

}
