/*
 * Connects the fragment's annotated fields and click handlers to views in the inflated layout, and
 * undoes that on unbind. The constructor looks up each required view by id and throws if any is
 * absent or of the wrong type. The two clickable views also get listeners that call insure and
 * benefits, and they are kept so unbind can detach those listeners after nulling the fragment's
 * fields.
 */
package sk.fenvitix.vszp.patient.ui.fragment.wallet.invitation.uncovered;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import sk.fenvitix.vszp.patient.R;

public class CFragmentInvitationUncovered_ViewBinding implements Unbinder {
    private CFragmentInvitationUncovered target;
    /**
     * Held only so unbind can clear this view's click listener; the next field does the same for
     * the benefits button.
     */
    private View view2131362910;
    private View view2131362912;

    @UiThread
    public CFragmentInvitationUncovered_ViewBinding(final CFragmentInvitationUncovered target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.fragment_wallet_invitation_uncovered_insure, "field 'insureText' and method 'insure'");
        target.insureText = Utils.castView(view, R.id.fragment_wallet_invitation_uncovered_insure, "field 'insureText'", TextView.class);
        view2131362910 = view;
        // DebouncingOnClickListener ignores repeated clicks until the main thread has handled the
        // first, so a double tap does not launch the browser twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.insure();
            }
        });
        view = Utils.findRequiredView(source, R.id.fragment_wallet_invitation_uncovered_mini_button, "field 'miniText' and method 'benefits'");
        target.miniText = Utils.castView(view, R.id.fragment_wallet_invitation_uncovered_mini_button, "field 'miniText'", TextView.class);
        view2131362912 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.benefits();
            }
        });
        target.insureInfoText = Utils.findRequiredViewAsType(source, R.id.fragment_wallet_uncovered_info, "field 'insureInfoText'", TextView.class);
        target.loadingView = Utils.findRequiredView(source, R.id.fragment_wallet_invitation_uncovered_loading_view, "field 'loadingView'");
        target.mTextLink = Utils.findRequiredViewAsType(source, R.id.fragment_wallet_uncovered_link, "field 'mTextLink'", TextView.class);
    }

    @Override
    public void unbind() {
        CFragmentInvitationUncovered target = this.target;
        // Calling unbind a second time throws, because the first call clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.insureText = null;
        target.miniText = null;
        target.insureInfoText = null;
        target.loadingView = null;
        target.mTextLink = null;

        // Detaching the listeners drops their references to the fragment.
        view2131362910.setOnClickListener(null);
        view2131362910 = null;
        view2131362912.setOnClickListener(null);
        view2131362912 = null;
    }
}
