/*
 * Wraps a platform ProgressDialog in a DialogFragment so a title, message and bar style can be
 * passed through arguments. newInstance fills the arguments, onCreate reads them, onCreateDialog
 * builds the dialog so the user cannot cancel it, and updateProgress moves its bar afterwards.
 */
package sk.fenvitix.vszp.patient.ui.dialog;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

public class CDialogLoadingFragment extends DialogFragment {
	private final static String KEY_TITLE = "KEY_TITLE";
	private final static String KEY_MESSAGE = "KEY_MESSAGE";
	private final static String KEY_IS_HORIZONTAL = "KEY_IS_HORIZONTAL";

	private String mTitle;
	private String mMessage;
	private ProgressDialog pd;
	/**
	 * This stays true when no arguments are given, so the horizontal bar is the default style.
	 */
	private boolean mIsHorizontal = true;

	/**
	 * Creates a new instance.
	 *
	 * @param title        title
	 * @param message      message
	 * @param isHorizontal true, if horizontal
	 * @return instance
	 */
	public static CDialogLoadingFragment newInstance(String title, String message, boolean isHorizontal) {
		CDialogLoadingFragment dialogFragment = new CDialogLoadingFragment();
		Bundle bundle = new Bundle();
		bundle.putString(KEY_TITLE, title);
		bundle.putString(KEY_MESSAGE, message);
		bundle.putBoolean(KEY_IS_HORIZONTAL, isHorizontal);
		dialogFragment.setArguments(bundle);
		return dialogFragment;
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (getArguments() != null) {
			mTitle = getArguments().getString(KEY_TITLE, "");
			mMessage = getArguments().getString(KEY_MESSAGE, "");
			mIsHorizontal = getArguments().getBoolean(KEY_IS_HORIZONTAL, true);
		}
	}

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		pd = new ProgressDialog(getActivity());
		pd.setTitle(mTitle);
		pd.setMessage(mMessage);
		pd.setCancelable(false);
		pd.setCanceledOnTouchOutside(false);
		if (mIsHorizontal) {
			pd.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
			// Values passed to updateProgress use a 0 to 100 scale, so 45 fills just under half
			// the bar.
			pd.setMax(100);
		}

		return pd;
	}

	/**
	 * Updates progress.
	 *
	 * @param progress progress
	 */
	public void updateProgress(int progress) {
		// pd is assigned only in onCreateDialog, so call this only after the dialog has been
		// created.
		pd.setProgress(progress);
	}
}
