/*
 * Shows an untitled dialog, which back presses and outside touches cannot close, offering mini,
 * maxi and cancel choices. The mini and maxi choices post a CEventWalletDialogMini or
 * CEventWalletDialogMaxi event on the shared Bus so a subscriber can react, then close the dialog.
 * Cancel only closes it.
 */
package sk.fenvitix.vszp.patient.ui.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialog;
import androidx.fragment.app.DialogFragment;

import com.hwangjr.rxbus.Bus;

import kotlin.Lazy;

import org.koin.java.KoinJavaComponent;

import sk.fenvitix.vszp.patient.R;
import sk.fenvitix.vszp.patient.events.CEventWalletDialogMaxi;
import sk.fenvitix.vszp.patient.events.CEventWalletDialogMini;

public class CDialogFragmentWalletSelect extends DialogFragment {
	private static final String TAG = "FragmentWalletSelect";

	public final static String TAG_DIALOG_WALLET_SELECT = "TAG_DIALOG_WALLET_SELECT";
	/**
	 * Koin resolves the bus only on the first getValue call, which happens on the first mini or
	 * maxi tap.
	 */
	private Lazy<Bus> mBus = KoinJavaComponent.inject(Bus.class);

	public static CDialogFragmentWalletSelect newInstance () {
		CDialogFragmentWalletSelect dialogFragmentWalletInfo = new CDialogFragmentWalletSelect();

		return dialogFragmentWalletInfo;
	}

	@NonNull
	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		return new AppCompatDialog(getActivity());
	}

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		Window window = getDialog().getWindow();
		if (window != null) {
			window.requestFeature(Window.FEATURE_NO_TITLE);
		}
		Dialog dialog = getDialog();
		dialog.setCancelable(false);
		dialog.setCanceledOnTouchOutside(false);
		return inflater.inflate(R.layout.dialog_wallet_select, container);
	}

	@Override
	public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		TextView maxiButton = view.findViewById(R.id.dialog_wallet_select_maxi);
		TextView miniButton = view.findViewById(R.id.dialog_wallet_select_mini);
		TextView cancelButton = view.findViewById(R.id.dialog_wallet_select_cancel);
		// The dialog is captured once here and shared by all three listeners, and each listener
		// checks it for null before cancelling.
		Dialog dialog = getDialog();
		miniButton.setOnClickListener(v -> {
			// The event is posted before cancel is called, so subscribers get the choice even
			// though the dialog then closes.
			mBus.getValue().post(new CEventWalletDialogMini());
			if (dialog != null) {
				dialog.cancel();
			}
		});
		maxiButton.setOnClickListener(v -> {
			mBus.getValue().post(new CEventWalletDialogMaxi());
			if (dialog != null) {
				dialog.cancel();
			}
		});
		cancelButton.setOnClickListener(v -> {
			if (dialog != null) {
				dialog.cancel();
			}
		});
	}
}
