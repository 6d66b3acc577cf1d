package sk.fenvitix.vszp.patient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sk.fenvitix.vszp.patient.R;

/**
 * The type Dialog marketing agreement binding.
 */
public final class DialogMarketingAgreementBinding implements ViewBinding {

    /**
     * The Root view.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * The Dialog marketing check box.
     */
    @NonNull
    public final CheckBox dialogMarketingCheckBox;
    /**
     * The Dialog marketing continue.
     */
    @NonNull
    public final Button dialogMarketingContinue;
    /**
     * The Dialog marketing info image.
     */
    @NonNull
    public final ImageView dialogMarketingInfoImage;

    /**
     * Only bind calls this, after each view has passed its null check, so no field is ever null.
     */
    private DialogMarketingAgreementBinding(@NonNull LinearLayout rootView,
            @NonNull CheckBox dialogMarketingCheckBox, @NonNull Button dialogMarketingContinue,
            @NonNull ImageView dialogMarketingInfoImage) {
        this.rootView = rootView;
        this.dialogMarketingCheckBox = dialogMarketingCheckBox;
        this.dialogMarketingContinue = dialogMarketingContinue;
        this.dialogMarketingInfoImage = dialogMarketingInfoImage;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflate dialog marketing agreement binding.
     *
     * @param inflater the inflater
     * @return the dialog marketing agreement binding
     */
    @NonNull
    public static DialogMarketingAgreementBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent the root is inflated with no layout params, so width and height set on
        // the layout root have no effect until it is added to a parent.
        return inflate(inflater, null, false);
    }

    /**
     * Inflate dialog marketing agreement binding.
     *
     * @param inflater the inflater
     * @param parent the parent
     * @param attachToParent the attach to parent
     * @return the dialog marketing agreement binding
     */
    @NonNull
    public static DialogMarketingAgreementBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The false flag makes inflate return the inflated root. Attaching is done below, so bind
        // still receives that root and not the parent.
        View root = inflater.inflate(R.layout.dialog_marketing_agreement, parent, false);
        // A true flag needs a non-null parent, or addView throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Bind dialog marketing agreement binding.
     *
     * @param rootView the root view
     * @return the dialog marketing agreement binding
     */
    @NonNull
    public static DialogMarketingAgreementBinding bind(@NonNull View rootView) {
        int id;
        // Any failed lookup breaks out of this block to the throw below, with id still set to the
        // view that was missing.
        missingId: {
            id = R.id.dialog_marketing_check_box;
            CheckBox dialogMarketingCheckBox = ViewBindings.findChildViewById(rootView, id);
            if (dialogMarketingCheckBox == null) {
                break missingId;
            }

            id = R.id.dialog_marketing_continue;
            Button dialogMarketingContinue = ViewBindings.findChildViewById(rootView, id);
            if (dialogMarketingContinue == null) {
                break missingId;
            }

            id = R.id.dialog_marketing_info_image;
            ImageView dialogMarketingInfoImage = ViewBindings.findChildViewById(rootView, id);
            if (dialogMarketingInfoImage == null) {
                break missingId;
            }

            return new DialogMarketingAgreementBinding((LinearLayout) rootView, dialogMarketingCheckBox,
                    dialogMarketingContinue, dialogMarketingInfoImage);
        }
        // Turns the numeric id into its resource name so the message names the view rather than a
        // number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
