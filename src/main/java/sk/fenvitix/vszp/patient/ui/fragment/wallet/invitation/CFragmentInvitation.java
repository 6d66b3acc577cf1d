/*
 * Runs the invitation screen in the wallet. onCreateView fills the intro text with the name stored
 * under KEY_INV_NAME and passes the KEY_MEMBER_ID value to the presenter before the user can act.
 * Accept goes to the presenter only when all three checkboxes are ticked. Decline goes to the
 * presenter with no check. The presenter reports back through showLoading, onSuccess (which leaves
 * the screen) and showError (which hides the loading overlay and shows a snackbar). The labels of
 * the first two checkboxes carry a clickable span that opens a web page in the browser.
 */
package sk.fenvitix.vszp.patient.ui.fragment.wallet.invitation;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;

import butterknife.BindView;
import butterknife.OnClick;

import sk.fenvitix.vszp.patient.R;
import sk.fenvitix.vszp.patient.di.component.IComponentFragment;
import sk.fenvitix.vszp.patient.integration.service.api.error.EErrorCode;
import sk.fenvitix.vszp.patient.ui.fragment.AFragmentDefault;
import sk.fenvitix.vszp.patient.util.CSingletonHelp;
import sk.fenvitix.vszp.patient.util.CVszpUtils;

public class CFragmentInvitation extends AFragmentDefault<IViewInvitation, IPresenterInvitation> implements IViewInvitation
{

    /**
     * Argument keys written by prepareBundle and read back in onCreateView. KEY_MEMBER_ID is
     * present only when the two-argument prepareBundle built the bundle.
     */
    public final static String KEY_INV_NAME = "KEY_INV_NAME";
    public final static String KEY_MEMBER_ID = "KEY_MEMBER_ID";

    public static final String TAG = CFragmentInvitation.class.getSimpleName();

    /**
     * Package-private so CFragmentInvitation_ViewBinding can assign it. Like every bound view
     * here, it is null after unbind.
     */
    @BindView( R.id.fragment_wallet_invitation_info )
    TextView invitationTextInfo;

    @BindView( R.id.fragment_wallet_invitation_check_one )
    AppCompatCheckBox invitationCheckOne;

    @BindView( R.id.fragment_wallet_invitation_text_check_one )
    TextView invitationCheckOneText;

    @BindView( R.id.fragment_wallet_invitation_check_two )
    AppCompatCheckBox invitationCheckTwo;

    @BindView( R.id.fragment_wallet_invitation_text_check_two )
    TextView invitationCheckTwoText;

    @BindView( R.id.fragment_wallet_invitation_check_three )
    AppCompatCheckBox invitationCheckThree;

    @BindView( R.id.fragment_wallet_invitation_text_check_three )
    TextView invitationCheckThreeText;

    @BindView( R.id.fragment_wallet_invitation_accept )
    View invitationAcceptView;

    @BindView( R.id.fragment_wallet_invitation_decline )
    View invitationDeclineView;

    /**
     * Made visible by showLoading. Only showError hides it again; onSuccess leaves the screen
     * instead.
     */
    @BindView( R.id.fragment_wallet_invitation_loading_view )
    View loadingView;

    public CFragmentInvitation()
    {
    }

    /**
     * Expects a bundle from prepareBundle, so the intro text and the member id can be read in
     * onCreateView.
     */
    public static CFragmentInvitation newInstance( Bundle args )
    {
        CFragmentInvitation fragment = new CFragmentInvitation();
        fragment.setArguments( args );
        return fragment;
    }

    /**
     * Without arguments, onCreateView skips the intro text and never calls setMemberId.
     */
    public static CFragmentInvitation newInstance()
    {
        return new CFragmentInvitation();
    }

    @Override
    protected int getLayoutResource()
    {
        return R.layout.fragment_wallet_invitation;
    }

    @Override
    protected void injectDependencies( IComponentFragment viewComponent )
    {
        viewComponent.inject( this );
    }

    @Override
    public Class getPresenterClass()
    {
        return CPresenterInvitation.class;
    }

    @Override
    public View onCreateView( LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState )
    {
        // The bound views are used right below, so they must be ready by the time the superclass
        // call returns.
        View view = super.onCreateView( inflater, container, savedInstanceState );

        setTitle( R.string.toolbar_title_wallet_invitation );

        if ( getArguments() != null )
        {
            // A missing name gives the empty string, so the intro is formatted with an empty name
            // instead of failing.
            invitationTextInfo.setText( getString( R.string.fragment_wallet_group_inv_intro , getArguments().getString( KEY_INV_NAME , "" ) ) );
            // Bundle.getLong returns 0 for an absent key, so a bundle from the one-argument
            // prepareBundle hands the presenter a member id of 0.
            getPresenter().setMemberId( getArguments().getLong( KEY_MEMBER_ID ) );
        }

        prepareTermsAndConditionsText();

        return view;
    }

    @Override
    public void onSuccess()
    {
        performBackPress();
    }

    @Override
    public void showLoading()
    {
        loadingView.setVisibility( View.VISIBLE );
    }

    @Override
    public void showError( EErrorCode errorCode )
    {
        // The overlay is hidden before the snackbar appears, so the user can act again after a
        // failed request.
        loadingView.setVisibility( View.GONE );
        showSnackBarError( errorCode );
    }

    @OnClick( R.id.fragment_wallet_invitation_accept )
    void acceptInvitation()
    {
        // All three boxes must be ticked. If any one is unticked, the presenter is not called and
        // only a snackbar explains why.
        if ( invitationCheckOne.isChecked() && invitationCheckTwo.isChecked() && invitationCheckThree.isChecked() )
        {
            getPresenter().acceptInvitation();
        }
        else
        {
            showSnackBarError( getString( R.string.fragment_wallet_inv_terms_not_checked ) );
        }
    }

    @OnClick( R.id.fragment_wallet_invitation_decline )
    void declineInvitation()
    {
        // Declining needs no ticked boxes.
        getPresenter().declineInvitation();
    }

    /**
     * memberId is unboxed by putLong, so it must not be null.
     */
    public static Bundle prepareBundle( String invName, Long memberId )
    {
        Bundle args = new Bundle();
        args.putString( KEY_INV_NAME, invName );
        args.putLong( KEY_MEMBER_ID, memberId );
        return args;
    }


    /**
     * Leaves KEY_MEMBER_ID unset, so onCreateView reads a member id of 0.
     */
    public static Bundle prepareBundle( String invName )
    {
        Bundle args = new Bundle();
        args.putString( KEY_INV_NAME, invName );
        return args;
    }

    /**
     * Only the labels of the first two checkboxes get links; the third label keeps its layout
     * text.
     */
    private void prepareTermsAndConditionsText()
    {
        final String textOfferTerms = getString( R.string.fragment_wallet_inv_terms_one );
        final String linkOfferTerms = getString( R.string.fragment_wallet_inv_terms_one_link_text );

        final SpannableString mTermsSS = new SpannableString( textOfferTerms );
        final ClickableSpan mTermsClick = new ClickableSpan()
        {
            @Override
            public void onClick( View widget )
            {
                // The resource id is looked up on each click, not when the span is built, and the
                // string it names is opened in the browser.
                final int generalTermsResId = CSingletonHelp.getInstance().getGeneralTermsForCurrentYear();
                CVszpUtils.startWebBrowser( getActivity(), getString( generalTermsResId ) );
            }

            @Override
            public void updateDrawState( TextPaint ds )
            {
                // The default link styling is applied first, then overridden with an underline and
                // the green colour.
                super.updateDrawState( ds );
                ds.setUnderlineText( true );
                ds.setColor( getResources().getColor( R.color.color_green_background ) );
            }
        };

        // Only the first occurrence of the link text becomes clickable. For example, with the full
        // text "Accept the terms" and the link text "terms", indexStart is 11 and the span covers
        // 11 to 16. If the link text is absent, indexOf gives -1 and setSpan rejects the range.
        int indexStart = textOfferTerms.indexOf( linkOfferTerms );
        mTermsSS.setSpan( mTermsClick, indexStart, indexStart + linkOfferTerms.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE );

        invitationCheckOneText.setText( mTermsSS );
        // Without LinkMovementMethod the TextView does not send touches to the ClickableSpan, so
        // the link would not respond.
        invitationCheckOneText.setMovementMethod( LinkMovementMethod.getInstance() );
        // Stops a coloured background from flashing over the link when it is tapped.
        invitationCheckOneText.setHighlightColor( Color.TRANSPARENT );

        final String textOfferTerms2 = getString( R.string.fragment_wallet_inv_terms_two );
        final String linkOfferTerms2 = getString( R.string.fragment_wallet_inv_terms_two_link_text );

        final SpannableString mTermsSS2 = new SpannableString( textOfferTerms2 );
        final ClickableSpan mTermsClick2 = new ClickableSpan()
        {
            @Override
            public void onClick( View widget )
            {
                // Unlike the first link, this one always opens the same fixed string resource.
                CVszpUtils.startWebBrowser( getActivity(), getString( R.string.fragment_wallet_inv_terms_two_link ) );
            }

            @Override
            public void updateDrawState( TextPaint ds )
            {
                super.updateDrawState( ds );
                ds.setUnderlineText( true );
                ds.setColor( getResources().getColor( R.color.color_green_background ) );
            }
        };

        int indexStart2 = textOfferTerms2.indexOf( linkOfferTerms2 );
        mTermsSS2.setSpan( mTermsClick2, indexStart2, indexStart2 + linkOfferTerms2.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE );

        invitationCheckTwoText.setText( mTermsSS2 );
        invitationCheckTwoText.setMovementMethod( LinkMovementMethod.getInstance() );
        invitationCheckTwoText.setHighlightColor( Color.TRANSPARENT );
    }

}
