/*
 * Connects the fragment's three view fields to the inflated layout and sends clicks on the send
 * button to stornoZiadost. The constructor looks up each view by id and fails if a required view
 * is missing. unbind undoes this: it clears the fields and the click listener, and it may be
 * called only once.
 */
package sk.fenvitix.vszp.patient.ui.fragment.claimswithrequests.claimrequests.cancel;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import sk.fenvitix.vszp.patient.R;

public class CFragmentClaimRequestCancel_ViewBinding implements Unbinder
{
    /**
     * Set to null by unbind; a null value here means the bindings are already cleared.
     */
    private CFragmentClaimRequestCancel target;

    /**
     * Kept separately so unbind can still remove the click listener after the target's button
     * field is set to null.
     */
    private View mButtonSendView;

    public CFragmentClaimRequestCancel_ViewBinding(final CFragmentClaimRequestCancel target, View source)
    {
        this.target = target;

        target.mTextReason = Utils.findRequiredViewAsType(source, R.id.fragment_cancel_claim_text, "field 'mTextReason'",
                                                          EditText.class);
        View view = Utils.findRequiredView(source, R.id.fragment_cancel_claim_button_send, "field 'mButtonSend' and method 'stornoZiadost'");
        target.mButtonSend = Utils.castView(view, R.id.fragment_cancel_claim_button_send, "field 'mButtonSend'",
                                            Button.class);
        mButtonSendView = view;
        // The debouncing listener drops rapid repeated taps, which adds to the protection from
        // hiding the button while a request loads.
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.stornoZiadost();
            }
        });
        target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.fragment_cancel_claim_progress_bar,
                                                            "field 'mProgressBar'", ProgressBar.class);
    }

    @Override
    public void unbind()
    {
        CFragmentClaimRequestCancel target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        this.target = null;

        target.mTextReason = null;
        target.mButtonSend = null;
        target.mProgressBar = null;

        // Removing the listener stops a late click from reaching a fragment whose views are
        // already unbound.
        mButtonSendView.setOnClickListener(null);
        mButtonSendView = null;
    }
}
