package sk.fenvitix.vszp.patient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sk.fenvitix.vszp.patient.R;

/**
 * The type Dialog wallet info binding.
 */
public final class DialogWalletInfoBinding implements ViewBinding {

    /**
     * The Root view.
     */
    @NonNull
    private final ScrollView rootView;

    /**
     * The Dialog wallet info button accept.
     */
    @NonNull
    public final Button dialogWalletInfoButtonAccept;
    /**
     * The Dialog wallet info layout main.
     */
    @NonNull
    public final LinearLayout dialogWalletInfoLayoutMain;
    /**
     * The Dialog wallet info scrollview.
     */
    @NonNull
    public final ScrollView dialogWalletInfoScrollview;
    /**
     * The Dialog wallet info text 13.
     */
    @NonNull
    public final TextView dialogWalletInfoText13;

    /**
     * Private so all instances come from bind, with every view already checked.
     */
    private DialogWalletInfoBinding(@NonNull ScrollView rootView,
            @NonNull Button dialogWalletInfoButtonAccept,
            @NonNull LinearLayout dialogWalletInfoLayoutMain,
            @NonNull ScrollView dialogWalletInfoScrollview,
            @NonNull TextView dialogWalletInfoText13) {
        this.rootView = rootView;
        this.dialogWalletInfoButtonAccept = dialogWalletInfoButtonAccept;
        this.dialogWalletInfoLayoutMain = dialogWalletInfoLayoutMain;
        this.dialogWalletInfoScrollview = dialogWalletInfoScrollview;
        this.dialogWalletInfoText13 = dialogWalletInfoText13;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    /**
     * Inflate dialog wallet info binding.
     *
     * @param inflater the inflater
     * @return the dialog wallet info binding
     */
    @NonNull
    public static DialogWalletInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent means no layout params for the root and no attaching.
        return inflate(inflater, null, false);
    }

    /**
     * Inflate dialog wallet info binding.
     *
     * @param inflater the inflater
     * @param parent the parent
     * @param attachToParent the attach to parent
     * @return the dialog wallet info binding
     */
    @NonNull
    public static DialogWalletInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach false returns the inflated root itself. It is added to the parent below when
        // requested.
        View root = inflater.inflate(R.layout.dialog_wallet_info, parent, false);
        // A null parent with this flag set throws on addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Bind dialog wallet info binding.
     *
     * @param rootView the root view
     * @return the dialog wallet info binding
     */
    @NonNull
    public static DialogWalletInfoBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.dialog_wallet_info_button_accept;
            Button dialogWalletInfoButtonAccept = ViewBindings.findChildViewById(rootView, id);
            if (dialogWalletInfoButtonAccept == null) {
                break missingId;
            }

            // The inner LinearLayout is a child of the scroll view, so it is looked up by id and
            // can be missing, unlike the scroll view.
            id = R.id.dialog_wallet_info_layout_main;
            LinearLayout dialogWalletInfoLayoutMain = ViewBindings.findChildViewById(rootView, id);
            if (dialogWalletInfoLayoutMain == null) {
                break missingId;
            }

            // The scroll view is the root, so this field and rootView are the same object. A root
            // of another type throws a ClassCastException.
            ScrollView dialogWalletInfoScrollview = (ScrollView) rootView;

            id = R.id.dialog_wallet_info_text13;
            TextView dialogWalletInfoText13 = ViewBindings.findChildViewById(rootView, id);
            if (dialogWalletInfoText13 == null) {
                break missingId;
            }

            return new DialogWalletInfoBinding((ScrollView) rootView, dialogWalletInfoButtonAccept,
                    dialogWalletInfoLayoutMain, dialogWalletInfoScrollview, dialogWalletInfoText13);
        }
        // id still holds the last lookup tried, which is the one that failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
