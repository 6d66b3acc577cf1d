/*
 * Dialog fragment that shows a title and a message from its arguments and has one OK button that
 * only closes it. newInstance stores both strings in the argument bundle. Because the fragment
 * manager keeps that bundle, a dialog recreated after a configuration change shows the same text.
 * The layout is shared with the claim notification dialog, which fills the button differently.
 */
package sk.fenvitix.vszp.patient.ui.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialog;
import androidx.fragment.app.DialogFragment;

import sk.fenvitix.vszp.patient.R;

/**
 * Informs about the warnings of a claim request; its button closes it.
 */
public class CDialogFragmentClaimAlert extends DialogFragment {

	/**
	 * The keys are public, but newInstance is the one place that fills them.
	 */
	public static final String KEY_BUNDLE_TITLE = "KEY_BUNDLE_TITLE";
	public static final String KEY_BUNDLE_MESSAGE = "KEY_BUNDLE_MESSAGE";

	public static CDialogFragmentClaimAlert newInstance(String title, String message) {
		CDialogFragmentClaimAlert frag = new CDialogFragmentClaimAlert();

		Bundle args = new Bundle();
		args.putString(KEY_BUNDLE_TITLE, title);
		args.putString(KEY_BUNDLE_MESSAGE, message);
		frag.setArguments(args);

		return frag;
	}

	@NonNull
	@Override
	public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
		// A plain AppCompatDialog, so the look comes only from the layout inflated below.
		return new AppCompatDialog(getActivity());
	}

	@Nullable
	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		// Features must be requested before content is set, so this runs in onCreateView, before
		// the layout is attached.
		Window window = getDialog().getWindow();
		if (window != null) {
			window.requestFeature(Window.FEATURE_NO_TITLE);
			// The transparent window lets the layout's own background and corners show.
			window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		}
		return inflater.inflate(R.layout.dialog_refund_alert, container);
	}

	@Override
	public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		// Throws if the fragment was made without newInstance, since it then has no arguments.
		Bundle args = requireArguments();
		TextView titleView = view.findViewById(R.id.dialog_refund_alert_title);
		TextView textView = view.findViewById(R.id.dialog_refund_alert_text);
		Button button = view.findViewById(R.id.dialog_refund_alert_button);

		titleView.setText(args.getString(KEY_BUNDLE_TITLE));
		textView.setText(args.getString(KEY_BUNDLE_MESSAGE));
		// The button text is fixed here, unlike in the notification dialog that reuses this
		// layout.
		button.setText(R.string.dialog_ok_button);
		button.setOnClickListener(v -> dismiss());
	}
}
