/*
 * Builds the alert dialog from the base class builder, with a confirm button and a cancel button.
 * Only confirm reaches the listener, through onPositiveButton, and the call is skipped when no
 * listener is set.
 */
package sk.fenvitix.vszp.patient.ui.dialog;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;

import sk.fenvitix.vszp.patient.R;

/**
 * Confirmation dialog with confirm and cancel buttons.
 */
public class CDialogBloodDonorDeliveryConfirmation extends CDialogFragmentAlert {
	public static final String TAG = "CDialogBloodDonorDeliveryConfirmation";

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		//create dialog builder
		final AlertDialog.Builder builder = getDialogBuilder();

		builder.setPositiveButton(R.string.dialog_confirm_button, (dialog, which) -> {
			// mListener is read at click time, so a listener set after the dialog is created is
			// still used.
			if (mListener != null) {
				mListener.onPositiveButton();
			}
		});

		builder.setNegativeButton(R.string.dialog_cancel_button, (dialog, which) -> {

		});

		return builder.create();
	}
}
