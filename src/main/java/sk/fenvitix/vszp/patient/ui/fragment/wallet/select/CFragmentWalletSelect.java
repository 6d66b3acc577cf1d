/*
 * Screen offering a maxi and a mini option for a year, showing for each either its button or the
 * reason it is unavailable. The host passes a Sumar and a BenefitMini through setDataExternal,
 * which sets the visibility of the maxi block, the insure button, and the mini button or its error
 * text. The maxi button navigates straight to the add-group screen. The mini button asks the
 * presenter for a summary, and onSuccess routes to the add-group or IBAN screen depending on the
 * consent flag. The year is read from arguments in onCreateView and can be replaced by
 * setDataExternal.
 */
package sk.fenvitix.vszp.patient.ui.fragment.wallet.select;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import sk.fenvitix.vszp.patient.R;
import sk.fenvitix.vszp.patient.di.component.IComponentFragment;
import sk.fenvitix.vszp.patient.integration.service.api.error.EErrorCode;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.BenefitMini;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.Sumar;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.request.ResponseBenefitZiadostSumar;
import sk.fenvitix.vszp.patient.ui.fragment.AFragmentDefault;
import sk.fenvitix.vszp.patient.ui.fragment.wallet.addgroup.CFragmentAddGroup;
import sk.fenvitix.vszp.patient.ui.fragment.wallet.addgroup.addiban.CFragmentAddIban;
import sk.fenvitix.vszp.patient.ui.navigation.ENavigationItem;
import sk.fenvitix.vszp.patient.util.CVszpUtils;

/**
 * Fragment for choice Maxi or Mini Add
 */

public class CFragmentWalletSelect extends AFragmentDefault<IViewWalletSelect, IPresenterWalletSelect> implements IViewWalletSelect {

    /**
     * Argument keys written by prepareBundle; onCreateView reads KEY_YEAR.
     */
    public static final String TAG = "CFragmentWalletSelect";
    public static final String KEY_YEAR = "KEY_YEAR";
    public static final String KEY_SUMAR = "KEY_SUMAR";

    public static CFragmentWalletSelect newInstance(Bundle args) {
        CFragmentWalletSelect fragment = new CFragmentWalletSelect();
        fragment.setArguments(args);
        return fragment;
    }

    @BindView(R.id.fragment_wallet_select_linear_maxi)
    LinearLayout mLayoutMaxi;
    @BindView(R.id.fragment_wallet_select_linear_mini)
    LinearLayout mLayoutMini;
    @BindView(R.id.fragment_wallet_select_maxi_button)
    TextView mButtonMaxi;
    @BindView(R.id.fragment_wallet_select_insure)
    TextView mButtonInsure;
    @BindView(R.id.fragment_wallet_select_mini_button)
    TextView mButtonMini;
    @BindView(R.id.fragment_wallet_select_link)
    TextView mTextLink;
    @BindView(R.id.fragment_wallet_select_progress)
    ProgressBar mProgressMini;
    @BindView(R.id.fragment_wallet_select_maxi_text)
    TextView mTextMaxi;
    @BindView(R.id.fragment_wallet_select_mini_error_text)
    TextView mErrorTextMini;

    /**
     * Year handed to the next screens and to the presenter through getYear; it is 0 if neither
     * arguments nor setDataExternal supplied one.
     */
    private int year;

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_wallet_select;
    }

    @Override
    protected void injectDependencies(IComponentFragment viewComponent) {
        viewComponent.inject(this);
    }

    @Override
    public Class getPresenterClass() {
        return CPresenterWalletSelect.class;
    }

    /**
     * prepare specific bundle values
     *
     * @param year   selected year
     */
    public static Bundle prepareBundle(int year, Sumar sumar) {
        Bundle bundle = new Bundle();
        bundle.putInt(KEY_YEAR, year);
        bundle.putSerializable(KEY_SUMAR, sumar);
        return bundle;
    }

    /**
     * Update the view according to passed params
     */
    public void setDataExternal(int year, Sumar sumar, BenefitMini benefitMini) {
        // A null sumar or benefitMini leaves its section as it was, so either part can be updated
        // on its own.
        this.year = year;
        if (sumar != null) {
            editAccordingToSumar(sumar);
        }
        if (benefitMini != null) {
            editAccordingToBenefitMini(benefitMini);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        mCallBackActivity.setTitle(getString(R.string.toolbar_title_wallet_info));
        prepareMoreAboutBenefitsText();
        if (getArguments() != null) {
            // Only KEY_YEAR is read back here; Bundle.getInt yields 0 when the key is absent.
            year = getArguments().getInt(KEY_YEAR);
        }

        return view;
    }

    private void editAccordingToSumar(Sumar sumar) {
        // A null error becomes "", so the single isEmpty check below covers both null and empty
        // text.
        String actionErrorMaxi = sumar.getChybaAkciaVytvorit() != null ? sumar.getChybaAkciaVytvorit() : "";
        // Text and visibilities are reset on every call so state from a previous Sumar does not
        // carry over.
        mTextMaxi.setText(R.string.fragment_wallet_select_maxi_text);
        mLayoutMaxi.setVisibility(View.VISIBLE);
        mButtonMaxi.setVisibility(View.VISIBLE);
        mButtonInsure.setVisibility(View.GONE);
        // Three cases. When the action is allowed, the block and its button are shown. When it is
        // not allowed but has an error message, the text is replaced, the maxi button is hidden,
        // and the insure button is shown only if the insurance flag is set. Otherwise the whole
        // block is hidden. Example: isAkciaVytvorit false, error "X", insurance flag true gives
        // text "X", maxi button gone and insure button visible.
        if (sumar.isAkciaVytvorit()) {
            mLayoutMaxi.setVisibility(View.VISIBLE);
        } else if (!actionErrorMaxi.isEmpty()) {
            mTextMaxi.setText(actionErrorMaxi);
            mButtonMaxi.setVisibility(View.GONE);

            if (sumar.isPriznakAkciaPoistenie()) {
                mButtonInsure.setVisibility(View.VISIBLE);
            } else {
                mButtonInsure.setVisibility(View.GONE);
            }
        } else {
            mLayoutMaxi.setVisibility(View.GONE);
        }

    }

    @OnClick(R.id.fragment_wallet_select_insure)
    void insure() {
        // Opens the URL taken from user preferences in an external browser.
        CVszpUtils.startWebBrowser(requireContext(), mAppPreferences.getUserPrefs().getPrihlaskaUrl(getContext()));
    }

    private void editAccordingToBenefitMini(BenefitMini benefitMini) {
        // Same pattern as editAccordingToSumar for the mini path. When allowed, the button is
        // shown and the error hidden. Otherwise the button is hidden and the error text is shown
        // only when it is non-empty.
        if (benefitMini.isAkciaZiadost()) {
            mButtonMini.setVisibility(View.VISIBLE);
            mErrorTextMini.setVisibility(View.GONE);
        } else {
            mButtonMini.setVisibility(View.GONE);
            String text = benefitMini.getChybaAkciaZiadost() != null ? benefitMini.getChybaAkciaZiadost() : "";
            if (!text.isEmpty()) {
                mErrorTextMini.setVisibility(View.VISIBLE);
                mErrorTextMini.setText(benefitMini.getChybaAkciaZiadost());
            } else
                mErrorTextMini.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.fragment_wallet_select_maxi_button)
    public void maxiClick() {
        // Passes false, a null summary and the current year, whereas onSuccess passes true and the
        // fetched summary.
        ENavigationItem.WALLET_ADD_GROUP.navigate(getMenuCallback(), CFragmentAddGroup.prepareBundle(false, null, year), true);

    }

    @OnClick(R.id.fragment_wallet_select_mini_button)
    public void miniClick() {
        // The outcome arrives asynchronously through showLoading, showError and onSuccess.
        getPresenter().getBenefitMini();
    }

    private void prepareMoreAboutBenefitsText() {
        // completeText must contain clickableText; otherwise indexOf returns -1 and setSpan
        // rejects the negative start.
        String completeText = getString(R.string.fragment_wallet_select_link);
        String clickableText = getString(R.string.fragment_wallet_select_link_clickable);

        Spannable spannableText = new SpannableString(completeText);

        // The span opens the link resource in a browser and is drawn underlined in white.
        ClickableSpan clickableEula = new ClickableSpan() {
            @Override
            public void onClick(View textView) {
                CVszpUtils.startWebBrowser(getActivity(), getString(R.string.fragment_wallet_select_link_link));
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);

                ds.setUnderlineText(true);
                ds.setColor(getResources().getColor(R.color.color_white));
            }
        };

        // Example: for the text "Read more here" with clickable part "more", the start is 5 and
        // the end is 9, so only "more" reacts to taps. SPAN_EXCLUSIVE_EXCLUSIVE keeps text
        // inserted at either edge outside the span.
        int clickableStartPosition = completeText.indexOf(clickableText);
        spannableText.setSpan(clickableEula, clickableStartPosition, clickableStartPosition + clickableText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        mTextLink.setText(spannableText);
        // ClickableSpan receives taps only with LinkMovementMethod set; the transparent highlight
        // removes the tap background.
        mTextLink.setMovementMethod(LinkMovementMethod.getInstance());
        mTextLink.setHighlightColor(Color.TRANSPARENT);
    }

    @Override
    public void showLoading(boolean loading) {
        // While loading, the progress bar takes the mini button's place; afterwards the two are
        // swapped back.
        if (loading) {
            mButtonMini.setVisibility(View.GONE);
            mProgressMini.setVisibility(View.VISIBLE);
        } else {
            mButtonMini.setVisibility(View.VISIBLE);
            mProgressMini.setVisibility(View.GONE);
        }
    }

    @Override
    public void showError(EErrorCode errorCode) {
        showSnackBarError(errorCode);
    }

    @Override
    public void onSuccess(ResponseBenefitZiadostSumar entity) {
        // Without consent the flow goes to add-group; with consent it goes straight to the IBAN
        // screen. Both receive true, the summary and the year.
        if (!entity.isPriznakSuhlasSpracovanieUdajov()) {
            ENavigationItem.WALLET_ADD_GROUP.navigate(getMenuCallback(), CFragmentAddGroup.prepareBundle(true, entity, year), true);
        } else {
            ENavigationItem.IBAN_ADD.navigate(getMenuCallback(), CFragmentAddIban.prepareBundle(true, entity, year), true);
        }
    }

    @Override
    public int getYear() {
        return year;
    }
}
