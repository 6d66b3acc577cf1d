/*
 * A dialog fragment that shows a horizontal progress dialog for an upload, titled from its
 * arguments. newInstance stores the title, onCreate reads it back, onCreateDialog builds the
 * dialog, and updateProgress moves its bar.
 */
package sk.fenvitix.vszp.patient.ui.custom;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import sk.fenvitix.vszp.patient.R;

/**
 * ProgressDialog with upload information.
 */

public class CUploadDialogFragment extends DialogFragment {

    private static final String KEY_TITLE = "KEY_TITLE";

    private ProgressDialog pd;
    private String title;

    public static CUploadDialogFragment newInstance(String title) {
        Bundle args = new Bundle();
        // The title is kept in the arguments bundle so it is restored when the fragment is
        // recreated.
        args.putString(KEY_TITLE, title);
        CUploadDialogFragment fragment = new CUploadDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle bundle = getArguments();
        if (bundle != null) {
            title = bundle.getString(KEY_TITLE);
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        pd = new ProgressDialog(getActivity());
        if (title != null) {
            pd.setTitle(title);
        } else {
            // A missing title falls back to the attachment title resource.
            pd.setTitle(R.string.fragment_claim_form_text_attachment);
        }
        pd.setMessage(getString(R.string.fragment_claim_form_text_uploading));
        pd.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        pd.setCancelable(false);
        // The bar runs from 0 to 100, so updateProgress expects a value in that range.
        pd.setMax(100);
        pd.setCanceledOnTouchOutside(false);
        return pd;
    }

    public void updateProgress(int progress) {
        // Only valid after onCreateDialog, which creates pd.
        pd.setProgress(progress);
    }
}
