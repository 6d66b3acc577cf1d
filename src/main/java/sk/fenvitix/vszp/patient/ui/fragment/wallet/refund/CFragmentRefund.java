/*
 * Shows the wallet refund screen: a list of insured members fed by the presenter, a header whose
 * texts depend on mini mode and on the server summary, and a warning icon. Mini mode, IBAN and
 * year arrive through the arguments from prepareBundle and reach the presenter in onCreate, before
 * onViewCreated and getTitle read isMini. When the adapter reports a member, displayNotifications
 * may first show a warning dialog. startRefundWizard then either navigates to the benefit type
 * step at once, or in mini mode posts a request whose success returns through onSuccess before
 * navigating.
 */
package sk.fenvitix.vszp.patient.ui.fragment.wallet.refund;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.List;

import sk.fenvitix.vszp.patient.R;
import sk.fenvitix.vszp.patient.database.persistent.model.CUser;
import sk.fenvitix.vszp.patient.di.component.IComponentFragment;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.BenefitZiadostClen;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.request.ResponseBenefitZiadostSumar;
import sk.fenvitix.vszp.patient.ui.base.adapter.ResourceAdapterCallback;
import sk.fenvitix.vszp.patient.ui.base.resource.BaseResourceListFragment;
import sk.fenvitix.vszp.patient.ui.dialog.CDialogFragmentClaimAlert;
import sk.fenvitix.vszp.patient.ui.dialog.CDialogFragmentClaimNotification;
import sk.fenvitix.vszp.patient.ui.fragment.wallet.refund.benefittype.CFragmentRefundBenefitType;
import sk.fenvitix.vszp.patient.ui.navigation.ENavigationItem;
import sk.fenvitix.vszp.patient.util.CSingletonHelp;
import sk.fenvitix.vszp.patient.util.CTextUtils;

/**
 * The refund fragment
 */
public class CFragmentRefund extends BaseResourceListFragment<IViewRefund, IPresenterRefund, ResponseBenefitZiadostSumar, CAdapterRefund> implements IViewRefund
{
    public static final String TAG                 = "CFragmentRefund";
    public static final String KEY_IS_MINI                 = "KEY_IS_MINI";
    public static final String KEY_MINI_IBAN                 = "KEY_MINI_IBAN";
    public static final String KEY_YEAR                 = "KEY_YEAR";
    /**
     * Keys for the saved instance state only; the public keys above are argument keys written by
     * prepareBundle.
     */
    private static final String KEY_WALLET_REFUND_SELECTED_YEAR = "KEY_WALLET_REFUND_SELECTED_YEAR";
    private static final String KEY_WALLET_REFUND_SELECTED_YEAR_TAB_WALLET = "KEY_WALLET_REFUND_SELECTED_YEAR_TAB_WALLET";

    @BindView(R.id.fragment_base_list) RecyclerView      recyclerView;
    @BindView(R.id.fragment_wallet_list_refund_header_info) TextView        textViewHeaderInfo;
    @BindView(R.id.fragment_wallet_list_refund_header_info_two) TextView        textViewHeaderInfoTwo;
    @BindView(R.id.fragment_wallet_list_refund_header_info_image) ImageView      imageViewHeaderInfo;
    @BindView(R.id.fragment_wallet_list_refund_progress) ProgressBar progressBar;

    /**
     * Warning texts from the last summary in which the balance was below the pending sum; while
     * null or empty, onInfoClick does nothing.
     */
    private List<String> upozornenia;
    private CAdapterRefund mAdapter;
    /**
     * Copied from CSingletonHelp on first creation and from saved state after recreation, then
     * passed unchanged to the benefit type step.
     */
    private Integer selectedYear;
    private Integer selectedYearTabWallet;
    private CDialogFragmentClaimAlert mDialogFragment;
    private CDialogFragmentClaimNotification mDialogNotifFragment;
    /**
     * Year from the arguments; 0 when there are no arguments or KEY_YEAR is absent, because
     * Bundle.getInt defaults to 0.
     */
    private int year;


    /**
     * prepare bundle for mini users
     *
     * @param isMini is mini
     * @param iban iban for mini
     * @return bundle
     */
    public static Bundle prepareBundle(boolean isMini, String iban, int year) {
        // The year is stored next to the mini flag and IBAN so that onCreate can read all three
        // back from the arguments.
        Bundle bundle = new Bundle();
        bundle.putBoolean(KEY_IS_MINI,isMini);
        bundle.putString(KEY_MINI_IBAN,iban);
        bundle.putInt(KEY_YEAR,year);
        return bundle;
    }

    /**
     * Method that should to create new instance of the view fragment
     * @return new instance of this class
     */
    public static CFragmentRefund newInstance(Bundle bundle) {
        final CFragmentRefund fragment = new CFragmentRefund();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * With no arguments, onCreate skips the presenter setup, so the presenter keeps its defaults
     * (not mini, no IBAN) and year stays 0.
     */
    public static CFragmentRefund newInstance() {
        return new CFragmentRefund();
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_base_list_wallet_refund;
    }

    @Override
    protected void injectDependencies(final IComponentFragment component) {
        component.inject(this);
    }

    @Override
    public Class getPresenterClass() {
        return CPresenterRefund.class;
    }


    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A fresh start takes the shared years from CSingletonHelp; after recreation the saved
        // values are used and the singleton is not read again.
        if (savedInstanceState == null) {
            selectedYear = CSingletonHelp.getInstance().getWalletYear();
            selectedYearTabWallet = CSingletonHelp.getInstance().getSelectedYearTabWallet();
        } else {
            selectedYear = (Integer) savedInstanceState.getSerializable(KEY_WALLET_REFUND_SELECTED_YEAR);
            selectedYearTabWallet = (Integer) savedInstanceState.getSerializable(KEY_WALLET_REFUND_SELECTED_YEAR_TAB_WALLET);
        }

        // The presenter is set up from the arguments on every creation, including after
        // recreation, because fragment arguments are kept across recreation.
        if (getArguments()!=null){
            year = getArguments().getInt(KEY_YEAR);
            getPresenter().setMini(getArguments().getBoolean(KEY_IS_MINI));
            getPresenter().setIban(getArguments().getString(KEY_MINI_IBAN));
        }
    }

    @OnClick(R.id.fragment_wallet_list_refund_header_info_image)
    public void onInfoClick() {
        // The dialog needs at least one warning; each warning ends with a newline, so warnings A
        // and B give "A\nB\n".
        if(upozornenia != null && upozornenia.size() > 0) {
            StringBuilder upozorneniaString = new StringBuilder();
            for (String upozornenie: upozornenia) {
                upozorneniaString.append(upozornenie).append("\n");
            }

            // An existing dialog is looked up by tag first, so a repeated tap or a dialog restored
            // after recreation does not stack a second one.
            mDialogFragment = (CDialogFragmentClaimAlert) requireActivity().getSupportFragmentManager().findFragmentByTag("TAG_DIALOG_CLAIM_ALERT");
            if (mDialogFragment == null) {
                mDialogFragment = CDialogFragmentClaimAlert.newInstance(getString(R.string.fragment_base_user_list_claim_requests_info_title),
                        upozorneniaString.toString());
                mDialogFragment.show(requireActivity().getSupportFragmentManager(), "TAG_DIALOG_CLAIM_ALERT");
            }
        }
    }


    @Override
    public void onSaveInstanceState(final Bundle outState) {
        // The boxed years are stored as Serializable so that onCreate can read them back with
        // getSerializable and a cast.
        outState.putSerializable(KEY_WALLET_REFUND_SELECTED_YEAR, selectedYear);
        outState.putSerializable(KEY_WALLET_REFUND_SELECTED_YEAR_TAB_WALLET, selectedYearTabWallet);


        super.onSaveInstanceState(outState);
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Mini mode gets its own intro text; isMini is already set, since onCreate ran before
        // this.
        if (getPresenter().isMini()){
            textViewHeaderInfo.setText(getString(R.string.fragment_wallet_intro_refund_text_mini));
        } else {
            textViewHeaderInfo.setText(getString(R.string.fragment_wallet_intro_refund_text));
        }
    }

    @Override
    protected CAdapterRefund createAdapter(final ResourceAdapterCallback resourceAdapterCallback) {
        // The adapter gets displayNotifications as its member callback, and it is kept in mAdapter
        // because setUserData needs this field to be set first.
        mAdapter = new CAdapterRefund(resourceAdapterCallback, this::displayNotifications);
        return mAdapter;
    }

    @Override
    protected String getTitle() {
        if (getPresenter().isMini()){
            return getString(R.string.toolbar_title_wallet_refund_step_mini);
        } else {
            return getString(R.string.toolbar_title_wallet_refund_step);
        }
    }

    /**
     * Method is used for showing notifications to the user
     * @param ziadostClen instance
     */
    private void displayNotifications(final BenefitZiadostClen ziadostClen) {
        // With warnings, the wizard starts only when the dialog's button listener fires; without
        // them it starts at once. If a dialog with this tag already exists, nothing starts here
        // and the existing dialog keeps its own listener.
        if (ziadostClen.getUpozornenia() != null && ziadostClen.getUpozornenia().size() > 0) {
            StringBuilder upozorneniaString = new StringBuilder();
            for (String upozornenie: ziadostClen.getUpozornenia()) {
                upozorneniaString.append(upozornenie).append("\n");
            }

            mDialogNotifFragment = (CDialogFragmentClaimNotification) requireActivity().getSupportFragmentManager().findFragmentByTag("TAG_DIALOG_CLAIM_NOTIF");
            if (mDialogNotifFragment == null) {
                mDialogNotifFragment = CDialogFragmentClaimNotification.newInstance(getString(R.string.dialog_refund_alert_title), upozorneniaString.toString(), getString(R.string.dialog_refund_alert_button));
                mDialogNotifFragment.setListener(() -> {
                    startRefundWizard(ziadostClen);
                });
                mDialogNotifFragment.show(requireActivity().getSupportFragmentManager(), "TAG_DIALOG_CLAIM_NOTIF");
            }

        } else {
            startRefundWizard(ziadostClen);
        }
    }

    /**
     * Method is used for starting refund claim in mini or normal way
     * @param ziadostClen instance
     */
    private void startRefundWizard(BenefitZiadostClen ziadostClen) {
        // Mini mode does not navigate here: it posts the request and waits for the presenter to
        // call onSuccess, which builds the same bundle from the member the presenter stored.
        if (getPresenter().isMini()){
            getPresenter().postBenefitMini(ziadostClen,year);
        } else {
            // isMini is always false in this branch; the argument year and both selected years
            // travel on to the next step.
            final Bundle bundle = CFragmentRefundBenefitType.prepareBundle(ziadostClen.getId(), ziadostClen.getPoistenecId(), getPresenter().isMini(), getPresenter().getIban(), year, selectedYear, selectedYearTabWallet);
            ENavigationItem.WALLET_REFUND_TYPE.navigate(getMenuCallback(), bundle,true);
        }
    }


    @Override
    public void setData(final ResponseBenefitZiadostSumar data) {
        // The second header line appears only when the pending sum is known.
        if (data.getSumaNevybaveneZiadosti() != null) {
            textViewHeaderInfoTwo.setVisibility(View.VISIBLE);
            textViewHeaderInfoTwo.setText(getString(R.string.fragment_wallet_list_header_text_message, CTextUtils.formatSumNoDecimal(data.getSumaNevybaveneZiadosti())));
        } else {
            textViewHeaderInfoTwo.setVisibility(View.GONE);
        }

        // The icon and its texts are kept only when the wallet balance is below the pending sum.
        // For example, balance 50 with pending 80 gives compareTo < 0 and shows the icon, while 80
        // with 80 hides it. Once hidden, upozornenia keeps its earlier value, but the icon can no
        // longer be tapped to show it.
        if (data.getPenazenkaZostatok() != null && data.getSumaNevybaveneZiadosti() != null && data.getPenazenkaZostatok().compareTo(data.getSumaNevybaveneZiadosti()) < 0) {
            upozornenia = data.getUpozornenia();
            imageViewHeaderInfo.setVisibility(View.VISIBLE);
        } else {
            imageViewHeaderInfo.setVisibility(View.GONE);
        }
    }

    @Override
    public void setUserData(List<CUser> data) {
        // The mini flag goes to the adapter with the users, then every row is rebound because the
        // whole list may have changed.
        mAdapter.setUserList(data,getPresenter().isMini());
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void showLoading(boolean show) {
       // The list and the progress bar are never visible together: loading hides the list.
       if (show){
           recyclerView.setVisibility(View.GONE);
           progressBar.setVisibility(View.VISIBLE);
       } else {
           recyclerView.setVisibility(View.VISIBLE);
           progressBar.setVisibility(View.GONE);
       }
    }

    @Override
    public void onSuccess() {
        // Reads the member stored by postBenefitMini, so this relies on that call having happened
        // first.
        final Bundle bundle = CFragmentRefundBenefitType.prepareBundle(getPresenter().getZiadostClen().getId(), getPresenter().getZiadostClen().getPoistenecId(), getPresenter().isMini(), getPresenter().getIban(), year, selectedYear, selectedYearTabWallet);
        ENavigationItem.WALLET_REFUND_TYPE.navigate(getMenuCallback(), bundle,true);
    }

    @Override
    public int getYear() {
        return year;
    }
}
