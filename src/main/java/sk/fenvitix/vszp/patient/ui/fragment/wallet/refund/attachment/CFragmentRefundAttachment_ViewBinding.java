/*
 * Connects CFragmentRefundAttachment's view fields to the views in the given source by id. Each
 * view is checked to be present and of the expected type. The send button's click is routed to
 * nextStep through a debouncing listener. unbind reverses all of this and refuses a second call.
 */
package sk.fenvitix.vszp.patient.ui.fragment.wallet.refund.attachment;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import sk.fenvitix.vszp.patient.R;
import sk.fenvitix.vszp.patient.ui.custom.CVerticalStepItem;

public class CFragmentRefundAttachment_ViewBinding implements Unbinder {
    private CFragmentRefundAttachment target;

    /**
     * Keeps the send button so unbind can detach its click listener.
     */
    private View view7f0a046a;

    public CFragmentRefundAttachment_ViewBinding(final CFragmentRefundAttachment target, View source) {
        this.target = target;

        View view;
        target.stepOne = Utils.findRequiredViewAsType(source, R.id.fragment_wallet_list_refund_header_one_info, "field 'stepOne'", CVerticalStepItem.class);
        target.stepTwo = Utils.findRequiredViewAsType(source, R.id.fragment_wallet_list_refund_header_two_info, "field 'stepTwo'", CVerticalStepItem.class);
        target.stepThree = Utils.findRequiredViewAsType(source, R.id.fragment_wallet_list_refund_header_three_info, "field 'stepThree'", CVerticalStepItem.class);
        view = Utils.findRequiredView(source, R.id.fragment_wallet_list_refund_four_next_step, "field 'sendRefundButton' and method 'nextStep'");
        target.sendRefundButton = Utils.castView(view, R.id.fragment_wallet_list_refund_four_next_step, "field 'sendRefundButton'", Button.class);
        view7f0a046a = view;
        // DebouncingOnClickListener drops rapid repeated clicks, so one tap triggers one nextStep.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.nextStep();
            }
        });
        target.scrollViewLayout = Utils.findRequiredViewAsType(source, R.id.fragment_wallet_list_refund_scroll_view, "field 'scrollViewLayout'", ScrollView.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.fragment_wallet_list_refund_attachment_progress, "field 'progressBar'", ProgressBar.class);
    }

    @Override
    public void unbind() {
        CFragmentRefundAttachment target = this.target;
        // A null target means unbind already ran, so a second call fails instead of silently doing
        // nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.stepOne = null;
        target.stepTwo = null;
        target.stepThree = null;
        target.sendRefundButton = null;
        target.scrollViewLayout = null;
        target.progressBar = null;

        // The listener is removed so the button no longer refers to the fragment after unbinding.
        view7f0a046a.setOnClickListener(null);
        view7f0a046a = null;
    }
}
