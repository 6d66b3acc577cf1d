/*
 * Builds Material Snackbars for plain, error, success, info, settings and retry messages, and
 * formats nullable numbers as display text. Every Snackbar helper creates the bar on the given
 * view, makes its message multi-line and returns it without showing it, so the caller must call
 * show(). The error, success and info bars share showSnackBarBackground and differ only in
 * background drawable and duration. The error-code variant first turns the code into text through
 * an IErrorReader. The text helpers return "-" for null input, and also return it when conversion
 * throws.
 */
package sk.fenvitix.vszp.patient.util;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.material.snackbar.Snackbar;

import java.text.DecimalFormat;

import sk.fenvitix.vszp.patient.R;
import sk.fenvitix.vszp.patient.integration.service.api.error.EErrorCode;

/**
 * Utility trieda ktora obsahuje veci suvisiace View a niekolko tool pre manipulaciu s data a textom
 */
public class CViewUtils {
    private static final String TAG = CViewUtils.class.getSimpleName();

    /**
     * Shared formatter giving exactly two decimals and no grouping, e.g. 12.5 -> "12.50". The
     * decimal separator follows the default locale's symbols, and rounding uses DecimalFormat's
     * default half-even mode.
     */
    private static final DecimalFormat decimalFormat = new DecimalFormat("0.00");

    // doba trvania upozornenia
    private static final int TOAST_DURATION = 15000;
    /**
     * Both values are milliseconds passed to Snackbar.setDuration: 15 s for error and success
     * bars, 60 s for info bars.
     */
    private static final int TOAST_DURATION_LONG = 60000;

    //region Snackbar
    /**
     * Snackbar pre standardne upozornenie
     *
     * @param stringResource text hlasky
     * @param mView          view na ktory sa snackbar viaze
     * @return snackbar objekt
     */
    public static Snackbar showSnackBar(CharSequence stringResource, View mView) {
        // setDuration replaces the LENGTH_LONG given to make. The message view R.id.snackbar_text
        // is made multi-line so long texts wrap instead of being cut to one line.
        Snackbar customSnackbar = Snackbar.make(mView, stringResource, Snackbar.LENGTH_LONG);
        customSnackbar.setDuration(Snackbar.LENGTH_LONG);
        TextView textView = customSnackbar.getView().findViewById(R.id.snackbar_text);
        textView.setSingleLine(false);
        return customSnackbar;
    }

    /**
     * Same as the two-argument form, except that the caller's duration replaces the one given to
     * make. It may be milliseconds or a Snackbar LENGTH_ constant.
     */
    public static Snackbar showSnackBar(CharSequence stringResource, View mView, int duration) {
        Snackbar customSnackbar = Snackbar.make(mView, stringResource, Snackbar.LENGTH_LONG);
        customSnackbar.setDuration(duration);
        TextView textView = customSnackbar.getView().findViewById(R.id.snackbar_text);
        textView.setSingleLine(false);
        return customSnackbar;
    }
    /**
     * Snackbar pre error upozornenie
     *
     * @param error data enum erroru
     * @param mView view na ktory sa snackbar viaze
     * @return snackbar objekt
     */
    public static Snackbar showSnackBarError(EErrorCode error, View mView, IErrorReader errorReader) {
        // The text is resolved with the view's own context, then shown with the error background
        // and the 15 s duration.
        String errorString = errorReader.getMaintenanceString(mView.getContext(), error);
        return showSnackBarError(errorString, mView);
    }

    /**
     * Snackbar pre error upozornenie
     *
     * @param stringResource text hlasky
     * @param mView          view na ktory sa snackbar viaze
     * @return snackbar objekt
     */
    public static Snackbar showSnackBarError(CharSequence stringResource, View mView) {
        return showSnackBarBackground(stringResource, mView, R.drawable.snackbar_background_error, TOAST_DURATION);
    }

    public static Snackbar showSnackBarSuccess(CharSequence stringResource, View mView) {
        return showSnackBarBackground(stringResource, mView, R.drawable.snackbar_background_success, TOAST_DURATION);
    }

    public static Snackbar showSnackBarInfo(CharSequence stringResource, View mView) {
        return showSnackBarBackground(stringResource, mView, R.drawable.snackbar_background_info, TOAST_DURATION_LONG);
    }

    /**
     * Shared builder for the coloured bars: the drawable replaces the default background of the
     * Snackbar's root view.
     */
    private static Snackbar showSnackBarBackground(CharSequence stringResource, View mView, int background, int duration) {

        Snackbar customSnackbar = Snackbar.make(mView, stringResource, Snackbar.LENGTH_LONG);
        customSnackbar.setDuration(duration);

        View snackBarView = customSnackbar.getView();
        snackBarView.setBackgroundResource(background);

        TextView textView = snackBarView.findViewById(R.id.snackbar_text);
        textView.setSingleLine(false);
        return customSnackbar;
    }

    public static Snackbar showSnackBarSettings(View mView, String stringResource) {
        Context context = mView.getContext();
        // The action button starts the application settings intent through startActivitySafely,
        // using the view's context.
        return showSnackBarIntent(mView, stringResource, context, CIntentUtils.getApplicationSettingsIntent(context));
    }

    /**
     * The action starts the intent for a result through the fragment, so the result comes back to
     * that fragment under requestCode. The bar stays 6 s.
     */
    public static Snackbar showSnackBarIntent(View mView, String stringResource, Fragment fragment, final Intent intent, int requestCode) {
        Snackbar snackbar = Snackbar.make(mView, stringResource, Snackbar.LENGTH_LONG)
                .setAction(R.string.fragment_emergency_info_text_settings, v -> CIntentUtils.startActivityForResultSafely(fragment, intent, requestCode, null));
        snackbar.setDuration(6000);
        TextView textView = snackbar.getView().findViewById(R.id.snackbar_text);
        textView.setSingleLine(false);
        return snackbar;
    }

    /**
     * Context-based variant used for the settings action, with a fixed 6 s duration.
     */
    private static Snackbar showSnackBarIntent(View mView, String stringResource, Context context, final Intent intent) {
        Snackbar snackbar = Snackbar.make(mView, stringResource, Snackbar.LENGTH_LONG)
                .setAction(R.string.fragment_emergency_info_text_settings, v -> CIntentUtils.startActivitySafely(context, intent));
        snackbar.setDuration(6000);
        TextView textView = snackbar.getView().findViewById(R.id.snackbar_text);
        textView.setSingleLine(false);
        return snackbar;
    }

    /**
     * Same as the previous variant, but the caller chooses the duration.
     */
    private static Snackbar showSnackBarIntent(View mView, String stringResource, Context context, final Intent intent, int duration) {
        Snackbar snackbar = Snackbar.make(mView, stringResource, Snackbar.LENGTH_LONG)
                .setAction(R.string.fragment_emergency_info_text_settings, v -> CIntentUtils.startActivitySafely(context, intent));
        snackbar.setDuration(duration);
        TextView textView = snackbar.getView().findViewById(R.id.snackbar_text);
        textView.setSingleLine(false);
        return snackbar;
    }

    public static Snackbar showSnackBarRetry(final View mView, String stringResource, final View.OnClickListener mOnClickRetry) {
        // The action carries the try-again label, and clicking it runs the caller's listener. The
        // bar stays 6 s.
        Snackbar snackbar = Snackbar.make(mView, stringResource, Snackbar.LENGTH_LONG).setAction(R.string.snackbar_try_again, mOnClickRetry);
        snackbar.setDuration(6000);
        TextView textView = snackbar.getView().findViewById(R.id.snackbar_text);
        textView.setSingleLine(false);
        return snackbar;
    }
    //endregion

    //region Manipulacia s textom
    /**
     * Transformuje priplatok na string
     *
     * @param payment priplatok
     *
     * @return priplatok v stringu
     */
    public static String getPrice(Float payment) {
        // Returns the default "-" for null and when formatting throws; e.g. 3.5 -> "3.50 €".
        String price = "-";
        if (payment != null) {
            try {
                price = String.format("%s €", decimalFormat.format(payment));
            } catch (Exception e) {
                Log.e(TAG, "Cannot format price!", e);
            }
        }
        return price;
    }

    /**
     * Transformuje priplatok na string
     *
     * @param payment priplatok
     *
     * @return priplatok v stringu
     */
    public static String getPrice(Double payment) {
        // Double twin of the Float overload, with the same "-" fallback and two-decimal euro
        // output.
        String price = "-";
        if (payment != null) {
            try {
                price = String.format("%s €", decimalFormat.format(payment));
            } catch (Exception e) {
                Log.e(TAG, "Cannot format price!", e);
            }
        }
        return price;
    }

    /**
     * Transformuje cislo na string
     *
     * @param num cislo
     *
     * @return cislo v stringu
     */
    public static String integerToString(Integer num) {
        // No padding or grouping: 1500 -> "1500", null -> "-".
        String retVal = "-";
        if (num != null) {
            try {
                retVal = String.valueOf(num);
            } catch (Exception e) {
                Log.e(TAG, "Cannot convert Integer to String!", e);
            }
        }
        return retVal;
    }

    /**
     * Transformuje cislo na string
     *
     * @param num cislo
     *
     * @return cislo v stringu
     */
    public static String doubleToString(Double num) {
        String retVal = "-";
        if (num != null) {
            try {
                // String.valueOf keeps Java's own notation instead of two decimals: 2.0 -> "2.0",
                // and ten million -> "1.0E7".
                retVal = String.valueOf(num);
            } catch (Exception e) {
                Log.e(TAG, "Cannot convert Double to String!", e);
            }
        }
        return retVal;
    }
    //endregion

    /**
     * Converts Density Pixel to Pixel
     */
    public static float dpToPx(Context context, int dp) {
        Resources r = context.getResources();
        // Scales by display density: 16 dp at density 2.0 gives 32.0 px. The result is not
        // rounded.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, r.getDisplayMetrics());
    }
}
