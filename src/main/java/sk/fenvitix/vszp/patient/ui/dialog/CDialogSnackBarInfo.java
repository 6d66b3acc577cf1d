/*
 * Shows a short text in a dialog styled by AppTheme_Dialog_SnackbarInfo that closes on an outside
 * touch, a back press or a tap on the text. The text travels in the arguments under CONTENT,
 * either in a bundle built by prepareBundle or through the CharSequence factory. onCreate reads
 * the text, and onCreateView puts it into the view.
 */
package sk.fenvitix.vszp.patient.ui.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import sk.fenvitix.vszp.patient.R;

public class CDialogSnackBarInfo extends DialogFragment {
	private static final String CONTENT = "CONTENT";

	private static final String TAG = "DialogSnackBarInfo";
	public final static String TAG_DIALOG_SNACKBAR_INFO = "TAG_DIALOG_SNACKBAR_INFO";

	TextView content;

	private Dialog dialog;
	/**
	 * The text stays empty when the dialog is created without arguments.
	 */
	CharSequence charSequence = "";

	public static CDialogSnackBarInfo newInstance (Bundle bundle) {
		CDialogSnackBarInfo dialog = new CDialogSnackBarInfo();
		dialog.setArguments(bundle);
		return dialog;
	}

	public static CDialogSnackBarInfo newInstance (CharSequence charSequence) {
		return newInstance(prepareBundle(charSequence));
	}

	/**
	 * Callers can build the argument bundle here and later pass it to the Bundle factory.
	 */
	public static Bundle prepareBundle(CharSequence charSequence) {
		Bundle bundle = new Bundle();
		bundle.putCharSequence(CONTENT, charSequence);
		return bundle;
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// setStyle must run before onCreateDialog, which is why it is called here in onCreate.
		setStyle(DialogFragment.STYLE_NO_TITLE, R.style.AppTheme_Dialog_SnackbarInfo);
		if (getArguments() != null) {
			charSequence = getArguments().getCharSequence(CONTENT);
		}
	}

	@NonNull
	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		return super.onCreateDialog(savedInstanceState);
	}

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.dialog_snackbar_info, container);

		dialog = getDialog();
		// Back presses and outside touches cancel the dialog.
		dialog.setCancelable(true);
		dialog.setCanceledOnTouchOutside(true);

		if (view != null) {
			content = view.findViewById(R.id.dialog_snackbar_info_content);
		}

		content.setText(charSequence);
		// A tap on the text dismisses the dialog.
		content.setOnClickListener(view1 -> {
			if (dialog != null) {
				dialog.dismiss();
			}
		});

		return view;
	}
}
