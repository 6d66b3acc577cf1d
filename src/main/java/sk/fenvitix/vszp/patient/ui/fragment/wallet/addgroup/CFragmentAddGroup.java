/*
 * Shows a consent screen in two modes, mini and maxi, where the user must tick three checkboxes
 * before moving on to the IBAN entry screen. The launcher builds the arguments with prepareBundle;
 * onCreate then reads them, storing the mode flag and optional summary in the presenter and the
 * year in this fragment. onCreateView runs after onCreate and reads the mode back from the
 * presenter to pick the toolbar title. It then turns part of two checkbox labels into tappable
 * links. The continue handler forwards the same flag, summary and year to the IBAN screen.
 */
package sk.fenvitix.vszp.patient.ui.fragment.wallet.addgroup;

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

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;

import butterknife.BindView;
import butterknife.OnClick;

import sk.fenvitix.vszp.patient.R;
import sk.fenvitix.vszp.patient.di.component.IComponentFragment;
import sk.fenvitix.vszp.patient.integration.EFirebaseEvent;
import sk.fenvitix.vszp.patient.integration.service.api.error.EErrorCode;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.request.ResponseBenefitZiadostSumar;
import sk.fenvitix.vszp.patient.ui.fragment.AFragmentDefault;
import sk.fenvitix.vszp.patient.ui.fragment.wallet.addgroup.addiban.CFragmentAddIban;
import sk.fenvitix.vszp.patient.ui.navigation.ENavigationItem;
import sk.fenvitix.vszp.patient.util.CSingletonHelp;
import sk.fenvitix.vszp.patient.util.CVszpUtils;

public class CFragmentAddGroup extends AFragmentDefault<IViewAddGroup, IPresenterAddGroup> implements IViewAddGroup
{

    /**
     * Argument keys shared by prepareBundle, which writes them, and onCreate, which reads them
     * back.
     */
    public static final String TAG = "CFragmentAddGroup";
    public static final String KEY_WALLET_ADD_GROUP_IS_MINI = "KEY_WALLET_ADD_GROUP_IS_MINI";
    public static final String KEY_WALLET_ADD_GROUP_MINI_SUMAR = "KEY_WALLET_ADD_GROUP_MINI_SUMAR";
    public static final String KEY_YEAR = "KEY_YEAR";
    /**
     * The fields below are filled by CFragmentAddGroup_ViewBinding and reset to null when it
     * unbinds.
     */
    @BindView(R.id.fragment_add_group_info)
    TextView invitationInfoText;
    @BindView(R.id.fragment_add_group_check_one)
    AppCompatCheckBox invitationCheckOne;
    @BindView(R.id.fragment_add_group_text_check_one)
    TextView invitationCheckOneText;
    @BindView(R.id.fragment_add_group_check_two)
    AppCompatCheckBox invitationCheckTwo;
    @BindView(R.id.fragment_add_group_text_check_two)
    TextView invitationCheckTwoText;
    @BindView(R.id.fragment_add_group_check_three)
    AppCompatCheckBox invitationCheckThree;
    @BindView(R.id.fragment_add_group_text_check_three)
    TextView invitationCheckThreeText;
    @BindView(R.id.fragment_add_group_loading_view)
    View loadingView;

    /**
     * Comes from the arguments and is only passed on to the IBAN screen. It stays 0 when there are
     * no arguments, and getInt also returns 0 when the key is absent.
     */
    private int year;

    @Override
    protected int getLayoutResource()
    {
        return R.layout.fragment_add_group;
    }

    public static CFragmentAddGroup newInstance(Bundle extras)
    {
        CFragmentAddGroup f = new CFragmentAddGroup();
        f.setArguments(extras);

        return f;
    }

    /**
     * Builds the arguments for newInstance. The summary may be null and is then left out of the
     * bundle, so onCreate reads it back as null.
     */
    public static Bundle prepareBundle(boolean mini,
                                       ResponseBenefitZiadostSumar responseBenefitMiniSumar,
                                       int year)
    {
        Bundle extras = new Bundle();
        extras.putBoolean(KEY_WALLET_ADD_GROUP_IS_MINI, mini);
        // Skipping the put keeps the key absent rather than storing a null entry.
        if (responseBenefitMiniSumar != null)
        {
            extras.putSerializable(KEY_WALLET_ADD_GROUP_MINI_SUMAR, responseBenefitMiniSumar);
        }
        extras.putInt(KEY_YEAR, year);
        return extras;
    }

    @Override
    protected void injectDependencies(IComponentFragment iComponentFragment)
    {
        iComponentFragment.inject(this);
    }

    @Override
    public Class getPresenterClass()
    {
        return CPresenterAddGroup.class;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View view = super.onCreateView(inflater, container, savedInstanceState);

        // Depends on onCreate having already copied the flag into the presenter. With no arguments
        // the presenter keeps its default of false, so the maxi title is shown.
        if (getPresenter().isMini())
        {
            setTitle(R.string.toolbar_title_wallet_mini);
        }
        else
        {
            setTitle(R.string.toolbar_title_wallet_maxi);
        }

        prepareTermsAndConditionsTexts();

        return view;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // With null arguments nothing is copied, so the year stays 0, the mode stays maxi and the
        // summary stays null.
        if (getArguments() != null)
        {
            year = getArguments().getInt(KEY_YEAR);
            getPresenter().setMini(getArguments().getBoolean(KEY_WALLET_ADD_GROUP_IS_MINI));
            // getSerializable returns null when the key is missing, which happens when
            // prepareBundle got a null summary.
            getPresenter().setMiniSumar((ResponseBenefitZiadostSumar)getArguments().getSerializable(KEY_WALLET_ADD_GROUP_MINI_SUMAR));
        }
    }

    @Override
    public void showLoading()
    {
        loadingView.setVisibility(View.VISIBLE);
    }

    @Override
    public void showError(EErrorCode errorCode, boolean showRetry)
    {
        // Hides the spinner before the snackbar appears, so the screen can be used again.
        loadingView.setVisibility(View.GONE);

        showSnackBarError(errorCode);
    }

    @OnClick(R.id.fragment_add_group_continue)
    void createGroup()
    {
        // All three boxes must be ticked. For example, if only the first two are ticked the else
        // branch shows a message whose text depends on the mode.
        if (invitationCheckOne.isChecked() && invitationCheckTwo.isChecked() && invitationCheckThree.isChecked())
        {
            //accepted invitation navigate to what next
            ENavigationItem.IBAN_ADD.navigate(getMenuCallback(),
                                              CFragmentAddIban.prepareBundle(
                                                      getPresenter().isMini(),
                                                      getPresenter().getMiniSumar(),
                                                      year),
                                              true);

            // The click event is logged only in maxi mode, and only after navigation has been
            // requested.
            if (!getPresenter().isMini())
            {
                mFirebaseManager.logEventClick(getString(EFirebaseEvent.WALLET_CREATE_GROUP.getEventName()));
            }
        }
        else
        {
            // Mini and maxi each have their own wording for the not-accepted message.
            if (getPresenter().isMini())
            {
                showSnackBarError(getString(R.string.fragment_wallet_add_group_terms_not_checked_mini));
            }
            else
            {
                showSnackBarError(getString(R.string.fragment_wallet_add_group_terms_not_checked));
            }
        }
    }

    /**
     * Prepares the terms and conditions texts with clickable links that open in a web browser.
     */
    private void prepareTermsAndConditionsTexts()
    {
        // The same locals are reused for both linked labels. Each label gets its own span object,
        // because one span instance is not shared between two texts.
        String text;
        String linkText;
        SpannableString stringBuilder;
        ClickableSpan span;
        int startIndex;

        //invitation check one
        text = getString(R.string.fragment_wallet_inv_terms_one);
        linkText = getString(R.string.fragment_wallet_inv_terms_one_link_text);

        stringBuilder = new SpannableString(text);

        span = new ClickableSpan()
        {
            @Override
            public void onClick(View v)
            {
                // The singleton returns a string resource id for the current year's terms.
                // getString then resolves it to the address that opens in the browser.
                int actualVersionOfGeneralTerms = CSingletonHelp.getInstance().getGeneralTermsForCurrentYear();
                CVszpUtils.startWebBrowser(getActivity(), getString(actualVersionOfGeneralTerms));
            }

            @Override
            public void updateDrawState(TextPaint ds)
            {
                super.updateDrawState(ds);
                ds.setUnderlineText(true);
                ds.setColor(getResources().getColor(R.color.color_green_background));
            }
        };

        startIndex = text.indexOf(linkText);
        stringBuilder.setSpan(span, startIndex, startIndex + linkText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        invitationCheckOneText.setText(stringBuilder);
        // Without LinkMovementMethod, taps on the TextView are not sent to the ClickableSpan.
        invitationCheckOneText.setMovementMethod(LinkMovementMethod.getInstance());
        // Stops the selection highlight from flashing behind the link when it is pressed.
        invitationCheckOneText.setHighlightColor(Color.TRANSPARENT);


        //invitation check two
        text = getString(R.string.fragment_wallet_inv_terms_two);
        linkText = getString(R.string.fragment_wallet_inv_terms_two_link_text);

        stringBuilder = new SpannableString(text);

        span = new ClickableSpan()
        {
            @Override
            public void onClick(View v)
            {
                // Unlike the first link, this address is a fixed string resource and does not
                // depend on the year.
                CVszpUtils.startWebBrowser(getActivity(), getString(R.string.fragment_wallet_inv_terms_two_link));
            }

            @Override
            public void updateDrawState(TextPaint ds)
            {
                super.updateDrawState(ds);
                ds.setUnderlineText(true);
                ds.setColor(getResources().getColor(R.color.color_green_background));
            }
        };

        startIndex = text.indexOf(linkText);
        stringBuilder.setSpan(span, startIndex, startIndex + linkText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        invitationCheckTwoText.setText(stringBuilder);
        invitationCheckTwoText.setMovementMethod(LinkMovementMethod.getInstance());
        invitationCheckTwoText.setHighlightColor(Color.TRANSPARENT);
    }
}
