/*
 * Displays a wallet invitation screen with an intro built from the invitation name, a text that
 * opens the user's application URL in a browser, an optional button that requests the benefit
 * summary, and a partly clickable info link. Arguments made by prepareBundle decide the intro text
 * and whether the button is shown. Tapping the button calls the presenter, which reports back
 * through showLoading, showError and onSuccess. onSuccess then navigates to one of two wallet
 * screens, chosen by a consent flag in the response, and passes along the year captured when the
 * fragment was created.
 */
package sk.fenvitix.vszp.patient.ui.fragment.wallet.invitation.uncovered;

import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.Calendar;

import sk.fenvitix.vszp.patient.R;
import sk.fenvitix.vszp.patient.di.component.IComponentFragment;
import sk.fenvitix.vszp.patient.integration.service.api.error.EErrorCode;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.request.ResponseBenefitZiadostSumar;
import sk.fenvitix.vszp.patient.ui.fragment.AFragmentDefault;
import sk.fenvitix.vszp.patient.ui.fragment.wallet.addgroup.CFragmentAddGroup;
import sk.fenvitix.vszp.patient.ui.fragment.wallet.addgroup.addiban.CFragmentAddIban;
import sk.fenvitix.vszp.patient.ui.navigation.ENavigationItem;
import sk.fenvitix.vszp.patient.util.CVszpUtils;

public class CFragmentInvitationUncovered extends AFragmentDefault<IViewInvitationUncovered, IPresenterInvitationUncovered> implements IViewInvitationUncovered {

    public static final String TAG = "CFragmentInvitationUncovered";
    public static final String KEY_INV_NAME = "KEY_INV_NAME";
    public static final String BENEFITY_MINI = "BENEFITY_MINI";
    /**
     * Captured once when the instance is created. It feeds both the request (through getYear) and
     * the next screen's bundle, so the two agree even if the calendar year changes while the
     * screen is open.
     */
    private final int year = Calendar.getInstance().get(Calendar.YEAR);
    @BindView(R.id.fragment_wallet_invitation_uncovered_insure) TextView insureText;
    @BindView(R.id.fragment_wallet_invitation_uncovered_mini_button) TextView miniText;
    @BindView(R.id.fragment_wallet_uncovered_info) TextView insureInfoText;
    @BindView(R.id.fragment_wallet_invitation_uncovered_loading_view) View loadingView;
    @BindView(R.id.fragment_wallet_uncovered_link) TextView mTextLink;

    @NonNull
    public static CFragmentInvitationUncovered newInstance(@Nullable Bundle bundle) {
        CFragmentInvitationUncovered fragment = new CFragmentInvitationUncovered();
        fragment.setArguments(bundle);
        return fragment;
    }

    @NonNull
    public static CFragmentInvitationUncovered newInstance() {
        return new CFragmentInvitationUncovered();
    }

    @Override
    protected void injectDependencies(@NonNull IComponentFragment viewComponent) {
        viewComponent.inject(this);
    }

    @Override
    public Class getPresenterClass() {
        return CPresenterInvitationUncovered.class;
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_wallet_invitation_uncovered;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View layout = super.onCreateView(inflater, container, savedInstanceState);
        setTitle(R.string.toolbar_title_wallet_invitation);
        // Runs after super.onCreateView because it writes to mTextLink, one of the bound views.
        prepareMoreAboutBenefitsText();

        if (getArguments() != null) {
            // A missing invitation name is formatted into the intro as an empty string.
            insureInfoText.setText(getString(R.string.fragment_wallet_group_uncovered_inv_intro, getArguments().getString(KEY_INV_NAME, "")));
            // getBoolean returns false for an absent key. The button is only ever made visible
            // here, never hidden, so otherwise its layout visibility stands.
            if (getArguments().getBoolean(BENEFITY_MINI)) {
                miniText.setVisibility(View.VISIBLE);
            }
        }

        return layout;
    }

    @Override
    public void showLoading() {
        loadingView.setVisibility(View.VISIBLE);
    }

    @Override
    public void showError(EErrorCode errorCode) {
        // Hides the loading view before reporting, so an error does not leave it covering the
        // screen.
        loadingView.setVisibility(View.GONE);
        showSnackBarError(errorCode);
    }

    @Override
    public void onSuccess(ResponseBenefitZiadostSumar response) {
        loadingView.setVisibility(View.GONE);

        // Branches on the consent flag: false goes to the add-group screen, true goes straight to
        // adding an IBAN. Both screens receive the same response and year.
        if (!response.isPriznakSuhlasSpracovanieUdajov()) {
            ENavigationItem.WALLET_ADD_GROUP.navigate(getMenuCallback(), CFragmentAddGroup.prepareBundle(true, response, year), true);
        } else {
            ENavigationItem.IBAN_ADD.navigate(getMenuCallback(), CFragmentAddIban.prepareBundle(true, response, year), true);
        }
    }

    @Override
    public int getYear() {
        return year;
    }

    @OnClick(R.id.fragment_wallet_invitation_uncovered_insure)
    void insure() {
        // The URL comes from the stored user preferences. requireContext throws if the fragment is
        // detached.
        CVszpUtils.startWebBrowser(requireContext(), mAppPreferences.getUserPrefs().getPrihlaskaUrl(getContext()));
    }

    @OnClick(R.id.fragment_wallet_invitation_uncovered_mini_button)
    void benefits() {
        // Results arrive asynchronously through showLoading, showError and onSuccess.
        getPresenter().getBenefitMini();
    }

    @NonNull
    public static Bundle prepareBundle(String invitationName, Boolean isMini) {
        Bundle bundle = new Bundle();
        bundle.putString(KEY_INV_NAME, invitationName);
        bundle.putBoolean(BENEFITY_MINI, isMini);
        return bundle;
    }

    /**
     * Makes only the part of the link text that matches the clickable string respond to taps; a
     * tap opens the URL held in a string resource.
     */
    private void prepareMoreAboutBenefitsText() {
        String text = getString(R.string.fragment_wallet_select_link);
        String subStr = getString(R.string.fragment_wallet_select_link_clickable);
        SpannableString ss = new SpannableString(text);

        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View textView) {
                CVszpUtils.startWebBrowser(getActivity(), getString(R.string.fragment_wallet_select_link_link));
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(true);
                // Replaces the default link colour so the clickable part stays black and is marked
                // only by its underline.
                ds.setColor(getResources().getColor(R.color.color_black));
            }
        };

        // The span covers the first occurrence of subStr. The clickable string must appear in the
        // full text, because indexOf returns -1 otherwise and setSpan rejects a negative start.
        ss.setSpan(clickableSpan, text.indexOf(subStr), text.indexOf(subStr) + subStr.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        mTextLink.setText(ss);
        // Without LinkMovementMethod the TextView would not pass taps to the ClickableSpan.
        mTextLink.setMovementMethod(LinkMovementMethod.getInstance());
        // Suppresses the coloured background that would otherwise flash over the span when it is
        // tapped.
        mTextLink.setHighlightColor(Color.TRANSPARENT);
    }
}
