/*
 * A text view that, after each layout pass, tells an optional listener whether its last visible
 * line was cut off with an ellipsis.
 */
package sk.fenvitix.vszp.patient.ui.fragment.myhealth.interaction;

import android.content.Context;
import android.text.Layout;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

public class TruncatedTextView extends AppCompatTextView {

	/**
	 * Optional; while it is null, layout still runs but nothing is reported.
	 */
	private OnTruncatedListener listener;

	public TruncatedTextView(Context context) {
		super(context);
	}

	public TruncatedTextView(Context context, @Nullable AttributeSet attrs) {
		super(context, attrs);
	}

	public TruncatedTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	public void setListener(OnTruncatedListener listener) {
		this.listener = listener;
	}

	@Override
	protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
		super.onLayout(changed, left, top, right, bottom);

		Layout layout = getLayout();

		int lines = getLineCount();
		// With no lines there is nothing to measure, so the listener is not called;
		// getEllipsisCount gives how many characters of the last line were replaced by the
		// ellipsis, so any positive count means the text is truncated.
		if (lines > 0) {
			int ellipsisCount = layout.getEllipsisCount(lines - 1);
			if (this.listener != null) {
				this.listener.onTruncated(ellipsisCount > 0);
			}
		}
	}

	interface OnTruncatedListener {
		/**
		 * Called on every layout of the text
		 *
		 * @param isTruncated TRUE if the last line is truncated - else FALSE
		 */
		void onTruncated(boolean isTruncated);
	}
}
