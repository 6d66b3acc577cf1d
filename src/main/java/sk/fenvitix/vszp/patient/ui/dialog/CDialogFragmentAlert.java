/*
 * Builds alert dialogs whose title and message come from fragment arguments. The static factories
 * create subclass dialogs and store a title and message in their arguments. getDialogBuilder reads
 * these back when the dialog is created, so subclasses can add buttons before calling create. The
 * base onCreateDialog produces a dialog with no buttons.
 */
package sk.fenvitix.vszp.patient.ui.dialog;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

public class CDialogFragmentAlert extends DialogFragment {

    private static final String KEY_BUNDLE_TITLE = "KEY_BUNDLE_PZS_FILTER";
    private static final String KEY_BUNDLE_MESSAGE = "KEY_BUNDLE_MESSAGE";

    public OnBloodDonorDeliveryDialogListener mListener;

    /**
     * Returns the key store reset subclass rather than this class, so the dialog gets its OK and
     * Cancel buttons. The arguments must be set before the dialog is shown, because
     * getDialogBuilder reads them.
     */
    public static CDialogFragmentKeyStoreReset newInstance(String title, String message) {
        CDialogFragmentKeyStoreReset frag = new CDialogFragmentKeyStoreReset();

        Bundle args = new Bundle();
        args.putString(KEY_BUNDLE_TITLE, title);
        args.putString(KEY_BUNDLE_MESSAGE, message);

        frag.setArguments(args);

        return frag;
    }

    public static CDialogBloodDonorDeliveryConfirmation newBloodDonorInstance(String title, String message) {
        CDialogBloodDonorDeliveryConfirmation frag = new CDialogBloodDonorDeliveryConfirmation();

        Bundle args = new Bundle();
        args.putString(KEY_BUNDLE_TITLE, title);
        args.putString(KEY_BUNDLE_MESSAGE, message);

        frag.setArguments(args);

        return frag;
    }

    /**
     * Only the message is stored, so getDialogBuilder falls back to an empty title.
     */
    public static CDialogWalletRemoveFromGroup newRemoveMemberInstance(String message) {
        CDialogWalletRemoveFromGroup frag = new CDialogWalletRemoveFromGroup();

        Bundle args = new Bundle();
        args.putString(KEY_BUNDLE_MESSAGE, message);

        frag.setArguments(args);

        return frag;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        return getDialogBuilder().create();
    }

    /**
     * Final, so every subclass reads its arguments the same way. It requires arguments set by one
     * of the factories, because getArguments returns null for a fragment that was given none. A
     * key that is missing reads as an empty string.
     */
    final AlertDialog.Builder getDialogBuilder() {
        Bundle arguments = getArguments();
        String title = arguments.getString(KEY_BUNDLE_TITLE, "");
        String message = arguments.getString(KEY_BUNDLE_MESSAGE, "");

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity()).setTitle(title).setMessage(message);
        return builder;
    }

    public interface OnBloodDonorDeliveryDialogListener {
        void onPositiveButton();
    }

    public void setListener(OnBloodDonorDeliveryDialogListener listener) {
        this.mListener = listener;
    }
}
