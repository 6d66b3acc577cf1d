/*
 * Static helpers that build styled text from plain strings. One makes a fully bold string with its
 * last character red; the others make two-part strings in which one part is bold. Each returns a
 * newly built spannable.
 */
package sk.fenvitix.vszp.patient.ui.custom;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;

import androidx.core.content.ContextCompat;

import sk.fenvitix.vszp.patient.R;

public class CSpannableUtil {

    public static SpannableStringBuilder getBoldTextWithLastRedChar(Context context, String input) {
        SpannableStringBuilder sb = new SpannableStringBuilder(input);

        final ForegroundColorSpan fcs = new ForegroundColorSpan(ContextCompat.getColor(context, R.color.color_red));
        final StyleSpan bss = new StyleSpan(android.graphics.Typeface.BOLD);
        // Input must be non-empty, because the red span starts at length minus one; for example,
        // "12345" makes index 4 red.
        int lenghtEanCode = input.length();
        sb.setSpan(fcs, lenghtEanCode - 1, lenghtEanCode, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        sb.setSpan(bss, 0, lenghtEanCode, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        return sb;
    }

    public static Spannable getBoldAndNormal(String bold, String normal) {
        Spannable tempSpannable = new SpannableString(bold + normal);
        // Bold covers exactly the characters of the first argument; the second part stays normal.
        tempSpannable.setSpan(new StyleSpan(android.graphics.Typeface.BOLD), 0, bold.length(), 0);
        return tempSpannable;
    }

    public static Spannable getNormalAndBold(String first, String second) {
        // If either part is null, an empty spannable is returned instead.
        if (first != null && second != null) {
            Spannable tempSpannable = new SpannableString(first + second);
            tempSpannable.setSpan(new StyleSpan(android.graphics.Typeface.BOLD), first.length(), first.length() + second.length(), 0);
            return tempSpannable;
        }
        return new SpannableString("");
    }

    public static Spannable getNormalAndBoldForCountCharacters(String str, int pocetcharactrovTucnych) {
        // Splits off the last characters to bold: "SK1234" with a count of 2 gives "SK12" normal
        // and "34" bold. An empty string, or one no longer than the count, yields an empty
        // spannable.
        if (!TextUtils.isEmpty(str) && str.length() > pocetcharactrovTucnych) {
            int strLength = str.length();
            return CSpannableUtil.getNormalAndBold(
                    str.substring(0, strLength - pocetcharactrovTucnych),
                    str.substring(strLength - pocetcharactrovTucnych, strLength));
        }
        return new SpannableString("");
    }
}
