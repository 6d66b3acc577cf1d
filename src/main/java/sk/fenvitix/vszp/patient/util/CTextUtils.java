package sk.fenvitix.vszp.patient.util;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.text.style.ForegroundColorSpan;
import android.widget.EditText;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.Normalizer;

import sk.fenvitix.vszp.patient.R;

/**
 * Class providing various text utilities
 *
 */
public class CTextUtils
{
	@NonNull
	public static String getDate(@NonNull final Context context, final long dateMillis)
	{
		// The pattern comes from the user_det_date_format resource, so it can differ per app
		// locale.
		CharSequence date = DateFormat.format(context.getString(R.string.user_det_date_format), dateMillis);
		return date.toString();
	}

	/**
	 * Returns string value of number format as "1000,00", or without decimals for a scale below 1.
	 *
	 * @param pSuma number to format
	 * @return formatted number, or empty string for null
	 */
	public static String formatSum(final BigDecimal pSuma)
	{
		String result = "";
		if (pSuma != null)
		{
			final DecimalFormat df = new DecimalFormat();
			df.setGroupingUsed(false);
			// A scale below 1 means no fraction digits. For example, 1500 and 15E2 both print as
			// 1500, with no grouping.
			if (pSuma.scale() < 1)
			{
				df.setMaximumFractionDigits(0);
				df.setMaximumFractionDigits(0);
			}
			else
			{
				// Only the decimal separator is changed to a comma, so 1234.5 prints as 1234,50
				// and extra digits are rounded to two.
				final DecimalFormatSymbols sym = new DecimalFormatSymbols();
				sym.setDecimalSeparator(',');
				df.setMinimumFractionDigits(2);
				df.setMaximumFractionDigits(2);
				df.setDecimalFormatSymbols(sym);
			}
			result = df.format(pSuma);
		}
		return result;
	}

	/**
	 * Returns string value of number format as "1000,00", or without decimals when the decimal part is zero.
	 *
	 * @param pSuma number to format
	 * @return formatted number, or empty string for null
	 */
	public static String formatSumNoDecimal(final BigDecimal pSuma)
	{
		String result = "";
		if (pSuma != null)
		{
			DecimalFormat df = new DecimalFormat();
			df.setGroupingUsed(false);
			if (pSuma.scale() < 1)
			{
				df.setMaximumFractionDigits(0);
				df.setMaximumFractionDigits(0);
			}
			else
			{
				// remainder keeps the input scale, so 12.00 gives 0.00 and prints as 12. Any zero
				// remainder, such as 0.000 from 12.000, also prints as 12.
				BigDecimal decimalPart = pSuma.remainder(BigDecimal.ONE);
				if (decimalPart.signum() == 0)
				{
					df.setMaximumFractionDigits(0);
					df.setMaximumFractionDigits(0);
				}
				else
				{
					DecimalFormatSymbols sym = new DecimalFormatSymbols();
					sym.setDecimalSeparator(',');
					df.setMinimumFractionDigits(2);
					df.setMaximumFractionDigits(2);
					df.setDecimalFormatSymbols(sym);
				}
			}
			result = df.format(pSuma);
		}
		return result;
	}

	public static String normaliseText(String text)
	{
		// NFD splits accented letters into a base letter and a combining mark. The mark is then
		// dropped as non-ASCII, so Čaká becomes caka. Letters with no decomposition are removed.
		return text != null ? Normalizer.normalize(text, Normalizer.Form.NFD)
										 .replaceAll("[^\\p{ASCII}]", "")
										 .toLowerCase() : null;
	}

	public static void createMandatoryFields(@NonNull EditText... editTexts)
	{
		for (EditText editText : editTexts)
		{
			// Each hint must be non-null and contain a *. Only the first * is coloured red.
			final String msg = editText.getHint()
									   .toString();
			Spannable spannable = new SpannableString(editText.getHint());
			spannable.setSpan(new ForegroundColorSpan(Color.RED), msg.indexOf("*"), msg.indexOf("*") + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
			editText.setHint(spannable);
		}
	}

	/**
	 * Null entries are skipped.
	 */
	public static void setColorFields(EditText[] editTexts, @ColorInt int color)
	{
		for (EditText editText : editTexts)
		{
			if (editText != null)
			{
				editText.setTextColor(color);
			}
		}
	}

	@NonNull
	public static String concatWith(@NonNull final String separator, final String... pTexts)
	{
		if (pTexts != null)
		{
			final StringBuilder sb = new StringBuilder();
			// Null and empty texts are skipped and add no separator. With separator ", ", the
			// texts a, null, b give a, b.
			boolean firstNotEmpty = false;

			for (final String text : pTexts)
			{
				if (!TextUtils.isEmpty(text))
				{
					if (firstNotEmpty)
					{
						sb.append(separator);
					}
					sb.append(text);
					firstNotEmpty = true;
				}
			}

			return sb.toString();
		}

		return "";
	}

	public static boolean isEmpty(@NonNull final String... pTexts)
	{
		// Returns true for a null array, an empty array, or texts that are all null or empty.
		if (pTexts != null)
		{
			for (final String text : pTexts)
			{
				if (!TextUtils.isEmpty(text))
				{
					return false;
				}
			}
		}
		return true;
	}

	/**
	 * Returns text with all first char in words to upper case remaining chars to lower case.
	 * Splits text in words, delimiter can be any non-word character or underscore.
	 *
	 * @param text original text.
	 * @return formatted text.
	 */
	public static String toUpperFirstChar(@NonNull String text)
	{
		// Each run of non-word characters or underscores becomes one space, so hELLO-wORLD_x
		// becomes Hello World X. A leading delimiter yields an empty first word, so the result
		// then starts with a space.
		String words[] = text.split("[\\W_]+");
		StringBuilder builder = new StringBuilder();

		for (int i = 0; i < words.length; i++)
		{
			String word = words[i];
			if (!word.isEmpty())
			{
				word = Character.toUpperCase(word.charAt(0)) + word.substring(1)
																   .toLowerCase();
			}
			builder.append(word);
			if (i != words.length - 1)
			{
				builder.append(" ");
			}
		}
		return builder.toString();
	}

}
