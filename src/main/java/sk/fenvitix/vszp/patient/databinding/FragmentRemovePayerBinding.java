/*
 * Binds the remove-payer layout, whose root is a ScrollView, to typed references for its spinner,
 * attachment row, buttons, labels, progress bar and separator. Callers either use one of the two
 * inflate overloads, which both end in bind, or pass an already inflated root to bind directly.
 * bind looks up each required view beneath the root in a fixed order and builds the instance only
 * when all of them are found. The first absent view ends the lookup with an exception naming its
 * resource. The resulting fields are final and stay fixed for the binding's lifetime.
 */
package sk.fenvitix.vszp.patient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sk.fenvitix.vszp.patient.R;
import sk.fenvitix.vszp.patient.ui.custom.CCustomSpinner;

public final class FragmentRemovePayerBinding implements ViewBinding {
    /**
     * Root returned by getRoot; the same object is also exposed as fragmentClaimReportRootview.
     */
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final CCustomSpinner fragmentClaimFormSpinnerClaimReason;

    /**
     * Not a child lookup: bind casts the root itself into this field, so it is identical to
     * getRoot().
     */
    @NonNull
    public final ScrollView fragmentClaimReportRootview;

    @NonNull
    public final RelativeLayout fragmentRemovePayerAttachmentHolder;

    @NonNull
    public final TextView fragmentRemovePayerAttachmentName;

    @NonNull
    public final Button fragmentRemovePayerButtonReportAttachment;

    @NonNull
    public final Button fragmentRemovePayerButtonSend;

    @NonNull
    public final TextView fragmentRemovePayerDate;

    @NonNull
    public final TextView fragmentRemovePayerName;

    @NonNull
    public final ProgressBar fragmentRemovePayerProgressBar;

    @NonNull
    public final ImageView fragmentRemovePayerRemoveAttachment;

    @NonNull
    public final View fragmentRemovePayerViewAttachmentSeparator;

    /**
     * Private so that instances come only from bind, which has already confirmed every argument
     * exists; the constructor stores the references without checking them again.
     */
    private FragmentRemovePayerBinding(@NonNull ScrollView rootView,
            @NonNull CCustomSpinner fragmentClaimFormSpinnerClaimReason,
            @NonNull ScrollView fragmentClaimReportRootview,
            @NonNull RelativeLayout fragmentRemovePayerAttachmentHolder,
            @NonNull TextView fragmentRemovePayerAttachmentName,
            @NonNull Button fragmentRemovePayerButtonReportAttachment,
            @NonNull Button fragmentRemovePayerButtonSend, @NonNull TextView fragmentRemovePayerDate,
            @NonNull TextView fragmentRemovePayerName,
            @NonNull ProgressBar fragmentRemovePayerProgressBar,
            @NonNull ImageView fragmentRemovePayerRemoveAttachment,
            @NonNull View fragmentRemovePayerViewAttachmentSeparator) {
        this.rootView = rootView;
        this.fragmentClaimFormSpinnerClaimReason = fragmentClaimFormSpinnerClaimReason;
        this.fragmentClaimReportRootview = fragmentClaimReportRootview;
        this.fragmentRemovePayerAttachmentHolder = fragmentRemovePayerAttachmentHolder;
        this.fragmentRemovePayerAttachmentName = fragmentRemovePayerAttachmentName;
        this.fragmentRemovePayerButtonReportAttachment = fragmentRemovePayerButtonReportAttachment;
        this.fragmentRemovePayerButtonSend = fragmentRemovePayerButtonSend;
        this.fragmentRemovePayerDate = fragmentRemovePayerDate;
        this.fragmentRemovePayerName = fragmentRemovePayerName;
        this.fragmentRemovePayerProgressBar = fragmentRemovePayerProgressBar;
        this.fragmentRemovePayerRemoveAttachment = fragmentRemovePayerRemoveAttachment;
        this.fragmentRemovePayerViewAttachmentSeparator = fragmentRemovePayerViewAttachmentSeparator;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentRemovePayerBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root takes no layout parameters from a container and is
        // not attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentRemovePayerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so the call returns the inflated ScrollView rather
        // than the parent; bind needs that view because it casts it to ScrollView. Attachment is
        // done by addView below.
        View root = inflater.inflate(R.layout.fragment_remove_payer, parent, false);
        // When attachToParent is true, parent must be non-null, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after attachment, so a missing view throws only after the root has already
        // been added to parent.
        return bind(root);
    }

    @NonNull
    public static FragmentRemovePayerBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress, so after a break it still names the view that
        // came back null.
        int id;
        // Each failed lookup breaks out of this block to the error path below; the block's last
        // statement returns, so the error path runs only after a break.
        missingId: {
            id = R.id.fragment_claim_form_spinner_claim_reason;
            // findChildViewById searches beneath the root and returns null when no view carries
            // the id; the target type comes from the variable it is assigned to.
            CCustomSpinner fragmentClaimFormSpinnerClaimReason = ViewBindings.findChildViewById(rootView, id);
            if (fragmentClaimFormSpinnerClaimReason == null) {
                break missingId;
            }

            // A root that is not a ScrollView fails here with a ClassCastException, not with the
            // missing-view message.
            ScrollView fragmentClaimReportRootview = (ScrollView) rootView;

            id = R.id.fragment_remove_payer_attachment_holder;
            RelativeLayout fragmentRemovePayerAttachmentHolder = ViewBindings.findChildViewById(rootView, id);
            if (fragmentRemovePayerAttachmentHolder == null) {
                break missingId;
            }

            id = R.id.fragment_remove_payer_attachment_name;
            TextView fragmentRemovePayerAttachmentName = ViewBindings.findChildViewById(rootView, id);
            if (fragmentRemovePayerAttachmentName == null) {
                break missingId;
            }

            id = R.id.fragment_remove_payer_button_report_attachment;
            Button fragmentRemovePayerButtonReportAttachment = ViewBindings.findChildViewById(rootView, id);
            if (fragmentRemovePayerButtonReportAttachment == null) {
                break missingId;
            }

            id = R.id.fragment_remove_payer_button_send;
            Button fragmentRemovePayerButtonSend = ViewBindings.findChildViewById(rootView, id);
            if (fragmentRemovePayerButtonSend == null) {
                break missingId;
            }

            id = R.id.fragment_remove_payer_date;
            TextView fragmentRemovePayerDate = ViewBindings.findChildViewById(rootView, id);
            if (fragmentRemovePayerDate == null) {
                break missingId;
            }

            id = R.id.fragment_remove_payer_name;
            TextView fragmentRemovePayerName = ViewBindings.findChildViewById(rootView, id);
            if (fragmentRemovePayerName == null) {
                break missingId;
            }

            id = R.id.fragment_remove_payer_progress_bar;
            ProgressBar fragmentRemovePayerProgressBar = ViewBindings.findChildViewById(rootView, id);
            if (fragmentRemovePayerProgressBar == null) {
                break missingId;
            }

            id = R.id.fragment_remove_payer_remove_attachment;
            ImageView fragmentRemovePayerRemoveAttachment = ViewBindings.findChildViewById(rootView, id);
            if (fragmentRemovePayerRemoveAttachment == null) {
                break missingId;
            }

            id = R.id.fragment_remove_payer_view_attachment_separator;
            View fragmentRemovePayerViewAttachmentSeparator = ViewBindings.findChildViewById(rootView, id);
            if (fragmentRemovePayerViewAttachmentSeparator == null) {
                break missingId;
            }

            // Reached only after all nine child lookups have succeeded; the root is passed twice,
            // as rootView and as fragmentClaimReportRootview.
            return new FragmentRemovePayerBinding((ScrollView) rootView, fragmentClaimFormSpinnerClaimReason,
                    fragmentClaimReportRootview, fragmentRemovePayerAttachmentHolder,
                    fragmentRemovePayerAttachmentName, fragmentRemovePayerButtonReportAttachment,
                    fragmentRemovePayerButtonSend, fragmentRemovePayerDate, fragmentRemovePayerName,
                    fragmentRemovePayerProgressBar, fragmentRemovePayerRemoveAttachment,
                    fragmentRemovePayerViewAttachmentSeparator);
        }
        // Lookup order decides which id is reported. For example, if both the spinner and the send
        // button are absent, only the spinner's id appears. getResourceName yields the
        // package:type/entry form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
