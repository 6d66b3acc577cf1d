package sk.fenvitix.vszp.patient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sk.fenvitix.vszp.patient.R;

/**
 * The type Dialog refund alert binding.
 */
public final class DialogRefundAlertBinding implements ViewBinding {

    /**
     * The Root view.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * The Dialog payments layout main.
     */
    @NonNull
    public final LinearLayout dialogPaymentsLayoutMain;
    /**
     * The Dialog refund alert button.
     */
    @NonNull
    public final Button dialogRefundAlertButton;
    /**
     * The Dialog refund alert text.
     */
    @NonNull
    public final TextView dialogRefundAlertText;
    /**
     * The Dialog refund alert title.
     */
    @NonNull
    public final TextView dialogRefundAlertTitle;

    /**
     * Called only from bind, so each field is non-null once constructed.
     */
    private DialogRefundAlertBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout dialogPaymentsLayoutMain,
            @NonNull Button dialogRefundAlertButton, @NonNull TextView dialogRefundAlertText,
            @NonNull TextView dialogRefundAlertTitle) {
        this.rootView = rootView;
        this.dialogPaymentsLayoutMain = dialogPaymentsLayoutMain;
        this.dialogRefundAlertButton = dialogRefundAlertButton;
        this.dialogRefundAlertText = dialogRefundAlertText;
        this.dialogRefundAlertTitle = dialogRefundAlertTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflate dialog refund alert binding.
     *
     * @param inflater the inflater
     * @return the dialog refund alert binding
     */
    @NonNull
    public static DialogRefundAlertBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent means no layout params for the root and no attaching.
        return inflate(inflater, null, false);
    }

    /**
     * Inflate dialog refund alert binding.
     *
     * @param inflater the inflater
     * @param parent the parent
     * @param attachToParent the attach to parent
     * @return the dialog refund alert binding
     */
    @NonNull
    public static DialogRefundAlertBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false and attaching below keeps the returned view the layout root, which bind
        // needs.
        View root = inflater.inflate(R.layout.dialog_refund_alert, parent, false);
        // parent must not be null when this is true, or addView throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Bind dialog refund alert binding.
     *
     * @param rootView the root view
     * @return the dialog refund alert binding
     */
    @NonNull
    public static DialogRefundAlertBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // dialogPaymentsLayoutMain is the root itself, cast to LinearLayout. It comes first
            // and has no id, so it cannot trigger the missing-view path.
            LinearLayout dialogPaymentsLayoutMain = (LinearLayout) rootView;

            // Each lookup sets id before searching, so the throw below names the view that was
            // missing.
            id = R.id.dialog_refund_alert_button;
            Button dialogRefundAlertButton = ViewBindings.findChildViewById(rootView, id);
            if (dialogRefundAlertButton == null) {
                break missingId;
            }

            id = R.id.dialog_refund_alert_text;
            TextView dialogRefundAlertText = ViewBindings.findChildViewById(rootView, id);
            if (dialogRefundAlertText == null) {
                break missingId;
            }

            id = R.id.dialog_refund_alert_title;
            TextView dialogRefundAlertTitle = ViewBindings.findChildViewById(rootView, id);
            if (dialogRefundAlertTitle == null) {
                break missingId;
            }

            // rootView and dialogPaymentsLayoutMain refer to the same view.
            return new DialogRefundAlertBinding((LinearLayout) rootView, dialogPaymentsLayoutMain,
                    dialogRefundAlertButton, dialogRefundAlertText, dialogRefundAlertTitle);
        }
        // Reached only through break, after a lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
