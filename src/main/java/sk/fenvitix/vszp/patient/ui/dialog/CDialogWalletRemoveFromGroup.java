/*
 * Builds a two-button alert dialog from the base dialog builder: confirming calls the listener's
 * onPositiveButton, and cancelling does nothing beyond closing the dialog.
 */
package sk.fenvitix.vszp.patient.ui.dialog;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import sk.fenvitix.vszp.patient.R;

/**
 * Dialog for removing the wallet item from a group
 */
public class CDialogWalletRemoveFromGroup extends CDialogFragmentAlert {

    public static final String TAG = "CDialogWalletRemoveFromGroup";

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable final Bundle savedInstanceState) {
        final AlertDialog.Builder builder = getDialogBuilder();

        builder.setPositiveButton(R.string.dialog_wallet_remove_from_group_confirm, (dialog, which) -> {
            // The listener may be unset; the null check makes the confirm button just close the
            // dialog in that case.
            if (mListener != null) {
                mListener.onPositiveButton();
            }
        });

        builder.setNegativeButton(R.string.dialog_cancel_button, (dialog, which) -> {
            //just dismiss the dialog
        });
        return builder.create();
    }
}
