/*
 * Extends the alert with OK and Cancel buttons. OK first tries to open the system credential
 * unlock screen and then notifies the listener. Cancel only notifies the listener. The listener is
 * optional and is held only in a field, so it must be set again whenever the fragment is
 * recreated.
 */
package sk.fenvitix.vszp.patient.ui.dialog;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import sk.fenvitix.vszp.patient.R;

public class CDialogFragmentKeyStoreReset extends CDialogFragmentAlert {
    @NonNull
    private static final String TAG = "CDialogFragmentKeyStRst";

    public interface IOnKeyStoreResetButton {
        void onPositiveButton();
        void onNegativeButton();
    }

    /**
     * This field hides the base class field of the same name. The setListener below takes this
     * interface, so it overloads the base setter instead of replacing it.
     */
    private IOnKeyStoreResetButton mListener;

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        AlertDialog.Builder builder = getDialogBuilder();

        builder.setPositiveButton(R.string.dialog_ok_button, (dialog, which) -> {
            try {
                // If the activity cannot be started, for example because nothing handles the
                // action, the error is logged and swallowed, so the listener is still called.
                Intent intentUnlock = new Intent("com.android.credentials.UNLOCK");
                startActivity(intentUnlock);
            } catch (Throwable t) {
                Log.e(TAG, "Cannot start activity for unlocking Keystore", t);
            }
            if (mListener != null) {
                mListener.onPositiveButton();
            }
        });
        builder.setNegativeButton(R.string.dialog_cancel_button, (dialog, which) -> {
            if (mListener != null) {
                mListener.onNegativeButton();
            }
        });

        return builder.create();
    }

    public void setListener(IOnKeyStoreResetButton listener) {
        mListener = listener;
    }
}
