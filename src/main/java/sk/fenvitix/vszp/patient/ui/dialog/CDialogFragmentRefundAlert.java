/*
 * Shows an alert with a title, a message and one button, and it cannot be cancelled. The title and
 * message come from the arguments. The button posts a refund alert event carrying the title and a
 * payer name stored as a third argument, then cancels the dialog. On each resume the window is
 * sized to most of the screen width and centred.
 */
package sk.fenvitix.vszp.patient.ui.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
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

import com.hwangjr.rxbus.Bus;

import kotlin.Lazy;

import org.koin.java.KoinJavaComponent;

import sk.fenvitix.vszp.patient.R;
import sk.fenvitix.vszp.patient.events.CEventDialogRefundAlert;

public class CDialogFragmentRefundAlert extends DialogFragment {
	
	private static final String TAG = "CDialogFragmentRefundAlert";
	public static final String TAG_DIALOG_REFUND_ALERT = "TAG_DIALOG_REFUND_ALERT";

	/**
	 * Argument keys that newInstance writes and onViewCreated reads.
	 */
	public static final String KEY_BUNDLE_ERROR_MESSAGE = "KEY_BUNDLE_ERROR_MESSAGE";
	public static final String KEY_BUNDLE_ERROR_TITLE = "KEY_BUNDLE_ERROR_TITLE";
	/**
	 * The payer name is never shown in the dialog; it is only passed on in the event.
	 */
	public static final String KEY_BUNDLE_NAZOV_PLATITELA = "KEY_BUNDLE_NAZOV_PLATITELA";

	private Lazy<Bus> mBus = KoinJavaComponent.inject(Bus.class);

	public static CDialogFragmentRefundAlert newInstance(String title, String errorMessage, String nazovPlatitela) {
		CDialogFragmentRefundAlert frag = new CDialogFragmentRefundAlert();

		Bundle args = new Bundle();
		args.putString(KEY_BUNDLE_ERROR_MESSAGE, errorMessage);
		args.putString(KEY_BUNDLE_ERROR_TITLE, title);
		args.putString(KEY_BUNDLE_NAZOV_PLATITELA, nazovPlatitela);
		frag.setArguments(args);

		return frag;
	}
	
	@NonNull
	@Override
	public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
		return new AppCompatDialog(getActivity());
	}
	
    @Nullable
	@Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

        // The no-title feature must be requested before the content is set. The transparent
        // background leaves only the inflated layout's own background visible.
        Window window = getDialog().getWindow();
        if (window != null) {
			window.requestFeature(Window.FEATURE_NO_TITLE);
			window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		}
        
		Dialog dialog = getDialog();
		// Neither back press nor outside touches close the dialog, so its button is the only way
		// out.
		dialog.setCancelable(false);
		dialog.setCanceledOnTouchOutside(false);
        
        return inflater.inflate(R.layout.dialog_refund_alert, container);
    }

	@Override
	public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		// Without arguments, the texts stay as the layout defines them and the button gets no
		// listener. Because the dialog cannot be cancelled, the user then has no way to close it.
		if (getArguments() != null) {
			String errorMesage = getArguments().getString(KEY_BUNDLE_ERROR_MESSAGE);
			String errorTitle = getArguments().getString(KEY_BUNDLE_ERROR_TITLE);
			String nazovPlatitela = getArguments().getString(KEY_BUNDLE_NAZOV_PLATITELA);

			Button buttonSend = view.findViewById(R.id.dialog_refund_alert_button);
			TextView mTitleView = view.findViewById(R.id.dialog_refund_alert_title);
			TextView mTextView = view.findViewById(R.id.dialog_refund_alert_text);

			mTitleView.setText(errorTitle);
			mTextView.setText(errorMesage);

			Dialog dialog = getDialog();

			buttonSend.setOnClickListener(v -> {
				// The event carries the title, not the message, together with the payer name. The
				// dialog is cancelled only after posting.
				mBus.getValue().post(new CEventDialogRefundAlert(errorTitle, nazovPlatitela));

				if (dialog != null) dialog.cancel();
			});
		}
	}

	@Override
	public void onResume() {
		Window window = getDialog().getWindow();
		Point size = new Point();

		Display display = window.getWindowManager().getDefaultDisplay();
		display.getSize(size);

		// The window is 90 percent of the display width, and its height follows the content; on a
		// 1080 px wide screen it is 972 px wide. Doing this in onResume reapplies the size each
		// time the dialog comes back.
		window.setLayout((int) (size.x * 0.90), ViewGroup.LayoutParams.WRAP_CONTENT);
		window.setGravity(Gravity.CENTER);
		super.onResume();
	}

}
