/*
 * Links CFragmentInvitation to its inflated view tree. The constructor finds each required view by
 * id in source, stores it in the fragment's field, and sets debouncing click listeners that call
 * acceptInvitation and declineInvitation. unbind undoes this: it sets every bound field to null
 * and removes both listeners. The two clickable views are also kept in this object, so their
 * listeners can still be removed after the fragment's fields are cleared. Binding is one-shot:
 * unbind works once, and a second call throws.
 */
package sk.fenvitix.vszp.patient.ui.fragment.wallet.invitation;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import sk.fenvitix.vszp.patient.R;

public class CFragmentInvitation_ViewBinding implements Unbinder
{
    private CFragmentInvitation target;

    /**
     * The accept view, kept here so unbind can remove its listener.
     */
    private View view7f0a0451;

    /**
     * The decline view, kept here for the same reason.
     */
    private View view7f0a0455;

    public CFragmentInvitation_ViewBinding( final CFragmentInvitation target, View source )
    {
        this.target = target;

        // Each lookup fails with an exception that names the field if the id is missing from the
        // layout or has the wrong type, so a layout change breaks at bind time, not later.
        target.invitationTextInfo = Utils.findRequiredViewAsType( source, R.id.fragment_wallet_invitation_info, "field 'invitationTextInfo'", TextView.class );
        target.invitationCheckOne = Utils.findRequiredViewAsType( source, R.id.fragment_wallet_invitation_check_one, "field 'invitationCheckOne'", AppCompatCheckBox.class );
        target.invitationCheckOneText = Utils.findRequiredViewAsType( source, R.id.fragment_wallet_invitation_text_check_one, "field 'invitationCheckOneText'", TextView.class );
        target.invitationCheckTwo = Utils.findRequiredViewAsType( source, R.id.fragment_wallet_invitation_check_two, "field 'invitationCheckTwo'", AppCompatCheckBox.class );
        target.invitationCheckTwoText = Utils.findRequiredViewAsType( source, R.id.fragment_wallet_invitation_text_check_two, "field 'invitationCheckTwoText'", TextView.class );
        target.invitationCheckThree = Utils.findRequiredViewAsType( source, R.id.fragment_wallet_invitation_check_three, "field 'invitationCheckThree'", AppCompatCheckBox.class );
        target.invitationCheckThreeText = Utils.findRequiredViewAsType( source, R.id.fragment_wallet_invitation_text_check_three, "field 'invitationCheckThreeText'", TextView.class );

        View view = Utils.findRequiredView( source, R.id.fragment_wallet_invitation_accept, "field 'invitationAcceptView' and method 'acceptInvitation'" );
        target.invitationAcceptView = view;
        view7f0a0451 = view;
        // DebouncingOnClickListener ignores clicks that arrive in quick succession, so a double
        // tap does not call acceptInvitation twice.
        view.setOnClickListener( new DebouncingOnClickListener()
        {
            @Override
            public void doClick( View p0 ) {
                target.acceptInvitation();
            }
        } );
        view = Utils.findRequiredView( source, R.id.fragment_wallet_invitation_decline, "field 'invitationDeclineView' and method 'declineInvitation'" );
        target.invitationDeclineView = view;
        view7f0a0455 = view;
        view.setOnClickListener( new DebouncingOnClickListener()
        {
            @Override
            public void doClick( View p0 ) {
                target.declineInvitation();
            }
        } );
        target.loadingView = Utils.findRequiredView( source, R.id.fragment_wallet_invitation_loading_view, "field 'loadingView'" );
    }

    @Override
    public void unbind()
    {
        CFragmentInvitation target = this.target;
        // A second unbind finds target already null and throws.
        if ( target == null ) throw new IllegalStateException( "Bindings already cleared." );

        // The target is cleared before the fields, so a repeated unbind is caught by the check
        // above.
        this.target = null;

        target.invitationTextInfo = null;
        target.invitationCheckOne = null;
        target.invitationCheckOneText = null;
        target.invitationCheckTwo = null;
        target.invitationCheckTwoText = null;
        target.invitationCheckThree = null;
        target.invitationCheckThreeText = null;
        target.invitationAcceptView = null;
        target.invitationDeclineView = null;

        target.loadingView = null;

        // The saved references are used here because target.invitationAcceptView and
        // target.invitationDeclineView were set to null above.
        view7f0a0451.setOnClickListener( null );
        view7f0a0451 = null;
        view7f0a0455.setOnClickListener( null );
        view7f0a0455 = null;

    }
}
