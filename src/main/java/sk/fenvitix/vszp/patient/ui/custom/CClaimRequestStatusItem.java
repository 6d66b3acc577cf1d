/*
 * Builds a claim status row in code: a 16 dp oval on the left and a vertical stack of four text
 * views that takes the rest of the width. setItem fills the row from one event. It recolours the
 * oval, sets each text and hides the texts that are empty. A null event hides the whole row.
 */
package sk.fenvitix.vszp.patient.ui.custom;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.response.ResponseRequestClaimState.GenericEvent;
import sk.fenvitix.vszp.patient.util.CVszpUtils;

/**
 * One step of the processing of a claim request: a coloured circle, the date, the label, the
 * sub-label and the benefit detail. Without an event the step is hidden.
 */
public class CClaimRequestStatusItem extends LinearLayout
{
	/**
	 * Kept as a field so setItem can recolour the oval without rebuilding the view.
	 */
	private final GradientDrawable mCircle = new GradientDrawable();
	private final TextView mDate;
	private final TextView mLabel;
	private final TextView mSublabel;
	private final TextView mDetail;

	public CClaimRequestStatusItem(Context context)
	{
		this(context, null);
	}

	public CClaimRequestStatusItem(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		setOrientation(HORIZONTAL);

		// Example: at a display density of 2.0, dp(16) gives 32 px for both the width and the
		// height of the circle.
		final int circleSize = dp(16);
		mCircle.setShape(GradientDrawable.OVAL);
		final View circle = new View(context);
		circle.setBackground(mCircle);
		final LayoutParams circleParams = new LayoutParams(circleSize, circleSize);
		// The 4 dp top margin lowers the circle toward the first text line, and the 12 dp right
		// margin separates it from the texts.
		circleParams.setMargins(0, dp(4), dp(12), 0);
		addView(circle, circleParams);

		final LinearLayout texts = new LinearLayout(context);
		texts.setOrientation(VERTICAL);
		mDate = addText(texts);
		mLabel = addText(texts);
		mLabel.setTypeface(mLabel.getTypeface(), Typeface.BOLD);
		mSublabel = addText(texts);
		mDetail = addText(texts);
		// Width 0 with weight 1 makes the text column take all width left after the circle.
		addView(texts, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
		setGravity(Gravity.TOP);
	}

	public void setItem(GenericEvent event)
	{
		if (event == null)
		{
			setVisibility(GONE);
			return;
		}
		// Set again on each call, because an earlier null event may have hidden a reused row.
		setVisibility(VISIBLE);
		mCircle.setColor(parseColor(event.getCircleColorFlag()));
		// A missing date passes null to setText, which hides the date line.
		setText(mDate, event.getDate() != null ? CVszpUtils.getFullDateFromMilliseconds(event.getDate()) : null);
		setText(mLabel, event.getEventLabel());
		// Attention turns the label red; otherwise it takes the date's current colour, so a reused
		// row does not stay red.
		mLabel.setTextColor(Boolean.TRUE.equals(event.getAttention()) ? Color.RED : mDate.getCurrentTextColor());
		setText(mSublabel, event.getEventSublabel());
		setText(mDetail, event.getBenefitDetail());
	}

	/**
	 * The flag names the colour, e.g. "green", "red", "gray" or "#RRGGBB"; others show gray.
	 */
	private static int parseColor(String flag)
	{
		// An empty or null flag goes straight to gray.
		if (!TextUtils.isEmpty(flag))
		{
			try
			{
				// Trim and lower-case under Locale.ROOT so " GREEN " matches the name "green" on
				// any device locale; a "#RRGGBB" value parses unchanged.
				return Color.parseColor(flag.trim().toLowerCase(java.util.Locale.ROOT));
			}
			catch (IllegalArgumentException ignored)
			{
				// unknown colour name
			}
		}
		// Any flag that Color.parseColor rejects also ends here.
		return Color.GRAY;
	}

	private TextView addText(LinearLayout parent)
	{
		final TextView textView = new TextView(getContext());
		parent.addView(textView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
		return textView;
	}

	private static void setText(TextView textView, CharSequence text)
	{
		textView.setText(text);
		// An empty text hides its view, so the rows below move up instead of leaving a gap.
		textView.setVisibility(TextUtils.isEmpty(text) ? GONE : VISIBLE);
	}

	private int dp(int value)
	{
		// The cast drops the fraction; at density 1.5, dp(1) is 1.5 px and becomes 1.
		return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
	}
}
