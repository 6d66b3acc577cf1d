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
 * Notification before a refund claim: a title, the warnings and one button that confirms them.
 * Confirming calls the listener and closes the dialog.
 */
public class CDialogFragmentClaimNotification extends DialogFragment {

	public static final String KEY_BUNDLE_TITLE = "KEY_BUNDLE_TITLE";
	public static final String KEY_BUNDLE_MESSAGE = "KEY_BUNDLE_MESSAGE";
	public static final String KEY_BUNDLE_BUTTON = "KEY_BUNDLE_BUTTON";

	public interface IListener {
		void onConfirmed();
	}

	private IListener mListener;

	public static CDialogFragmentClaimNotification newInstance(String title, String message, String button) {
		CDialogFragmentClaimNotification frag = new CDialogFragmentClaimNotification();
		Bundle args = new Bundle();
		args.putString(KEY_BUNDLE_TITLE, title);
		args.putString(KEY_BUNDLE_MESSAGE, message);
		args.putString(KEY_BUNDLE_BUTTON, button);
		frag.setArguments(args);
		return frag;
	}

	public void setListener(IListener listener) {
		mListener = listener;
	}

	@NonNull
	@Override
	public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
		return new AppCompatDialog(getActivity());
	}

	@Nullable
	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		Window window = getDialog().getWindow();
		if (window != null) {
			window.requestFeature(Window.FEATURE_NO_TITLE);
			window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		}
		return inflater.inflate(R.layout.dialog_refund_alert, container);
	}

	@Override
	public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		Bundle args = requireArguments();
		((TextView) view.findViewById(R.id.dialog_refund_alert_title)).setText(args.getString(KEY_BUNDLE_TITLE));
		((TextView) view.findViewById(R.id.dialog_refund_alert_text)).setText(args.getString(KEY_BUNDLE_MESSAGE));
		Button button = view.findViewById(R.id.dialog_refund_alert_button);
		button.setText(args.getString(KEY_BUNDLE_BUTTON));
		button.setOnClickListener(v -> {
			if (mListener != null) mListener.onConfirmed();
			dismiss();
		});
	}
}
