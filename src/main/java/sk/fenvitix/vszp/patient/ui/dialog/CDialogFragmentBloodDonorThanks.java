/*
 * Shows a cancelable thank-you dialog from a layout with a single OK button. The dialog takes no
 * arguments. It keeps the dialog from getDialog so the button's click listener can dismiss it.
 */
package sk.fenvitix.vszp.patient.ui.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import sk.fenvitix.vszp.patient.R;

public class CDialogFragmentBloodDonorThanks extends DialogFragment {

	private static final String TAG = "FragmentDonorThanks";

	public static final String TAG_DIALOG_DONOR_THANKS = "TAG_DIALOG_DONOR_THANKS";

	Button buttonOk;

	private Dialog dialog;

	public static CDialogFragmentBloodDonorThanks newInstance() {
		CDialogFragmentBloodDonorThanks frag = new CDialogFragmentBloodDonorThanks();

		return frag;
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// This must run in onCreate, before the default onCreateDialog builds the dialog, so that
		// the untitled style and the minimum-width Holo theme apply to it.
		setStyle(DialogFragment.STYLE_NO_TITLE, android.R.style.Theme_Holo_Light_Dialog_NoActionBar_MinWidth);
	}

	@NonNull
	@Override
	public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
		return super.onCreateDialog(savedInstanceState);
	}

	@Nullable
	@Override
	public View onCreateView(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup container,
			@Nullable Bundle savedInstanceState) {

		View view = inflater.inflate(R.layout.fragment_blood_donor_reward_info, container);

		// Besides the OK button, both the back press and touches outside the dialog close it.
		dialog = getDialog();
		dialog.setCancelable(true);
		dialog.setCanceledOnTouchOutside(true);

		if (view != null)
			buttonOk = view.findViewById(R.id.dialog_blood_donor_thanks_ok);

		buttonOk.setOnClickListener(v -> {
			if (dialog != null)
				dialog.dismiss();
		});
		return view;
	}
}
