/*
 * Screen of the refund flow where the user picks one benefit type. onCreate reads the arguments,
 * passes the mini flag and IBAN to the presenter and asks it to load types for the member and
 * insured IDs; the loaded data is shown through the adapter built in createAdapter. Row taps and
 * the adapter's automatic first-entry selection both run onClick, which resets every flag in the
 * presenter's data, sets the tapped entry's flag and records the choice in the presenter. The
 * next-step button moves on to the benefit step only when a type is chosen and the data is
 * non-empty.
 */
package sk.fenvitix.vszp.patient.ui.fragment.wallet.refund.benefittype;

import android.os.Bundle;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.List;

import sk.fenvitix.vszp.patient.R;
import sk.fenvitix.vszp.patient.di.component.IComponentFragment;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.request.ResponseBenefitZiadostTyp;
import sk.fenvitix.vszp.patient.ui.base.adapter.ResourceAdapterCallback;
import sk.fenvitix.vszp.patient.ui.base.resource.BaseResourceListFragment;
import sk.fenvitix.vszp.patient.ui.fragment.wallet.refund.benefit.CFragmentRefundBenefit;
import sk.fenvitix.vszp.patient.ui.navigation.ENavigationItem;

public class CFragmentRefundBenefitType extends BaseResourceListFragment<IViewRefundBenefitType, IPresenterRefundBenefitType, List<ResponseBenefitZiadostTyp>, CAdapterRefundBenefitType> implements IViewRefundBenefitType {

    @BindView(R.id.fragment_wallet_list_refund_next_step)
    Button buttonNextStep;
    @BindView(R.id.fragment_base_list)
    RecyclerView recyclerView;

    /**
     * selected year
     */
    private Integer selectedYear;

    /**
     * selected year for the tab on wallet fragment
     */
    private Integer selectedYearTabWallet;

    /**
     * Read from KEY_YEAR, returned by getYear, and used by the presenter when no shared wallet
     * year is stored.
     */
    private int year;

    public static final String KEY_WALLET_REFUND_CLEN_ID = "KEY_WALLET_REFUND_CLEN_ID";
    public static final String KEY_WALLET_REFUND_POISTENEC_ID = "KEY_WALLET_REFUND_POISTENEC_ID";
    public static final String KEY_WALLET_REFUND_IS_MINI = "KEY_WALLET_REFUND_IS_MINI";
    public static final String KEY_WALLET_REFUND_IBAN = "KEY_WALLET_REFUND_IBAN";
    public static final String KEY_YEAR = "KEY_YEAR";
    private static final String KEY_REFUND_SELECTED_YEAR = "KEY_REFUND_SELECTED_YEAR";
    private static final String KEY_REFUND_SELECTED_YEAR_TAB_WALLET = "KEY_REFUND_SELECTED_YEAR_TAB_WALLET";

    public static final String TAG = "CFragmentRefundBenefitType";

    private CAdapterRefundBenefitType mAdapter;

    public static CFragmentRefundBenefitType newInstance(Bundle bundle) {
        CFragmentRefundBenefitType fragment = new CFragmentRefundBenefitType();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void injectDependencies(IComponentFragment viewComponent) {
        viewComponent.inject(this);
    }

    /**
     * Null IDs and a null IBAN are left out, so onCreate reads them back as 0 for the IDs and null
     * for the IBAN; the two selected-year values are written even when null.
     */
    public static Bundle prepareBundle(Long clenId, Long poistenecId, boolean isMini, String iban, int year, Integer selectedYear, Integer selectedYearTabWallet) {
        Bundle bundle = new Bundle();
        if (clenId != null) {
            bundle.putLong(CFragmentRefundBenefitType.KEY_WALLET_REFUND_CLEN_ID, clenId);
        }
        if (poistenecId != null) {
            bundle.putLong(CFragmentRefundBenefitType.KEY_WALLET_REFUND_POISTENEC_ID, poistenecId);
        }
        if (iban != null) {
            bundle.putString(CFragmentRefundBenefitType.KEY_WALLET_REFUND_IBAN, iban);
        }
        bundle.putBoolean(CFragmentRefundBenefitType.KEY_WALLET_REFUND_IS_MINI, isMini);
        bundle.putInt(CFragmentRefundBenefitType.KEY_YEAR, year);
        bundle.putSerializable(KEY_REFUND_SELECTED_YEAR, selectedYear);
        bundle.putSerializable(KEY_REFUND_SELECTED_YEAR_TAB_WALLET, selectedYearTabWallet);
        return bundle;
    }

    @Override
    public Class getPresenterClass() {
        return CPresenterRefundBenefitType.class;
    }

    @Override
    protected CAdapterRefundBenefitType createAdapter(ResourceAdapterCallback callback) {
        // One onClick serves both row clicks and first-entry selection; mAdapter is kept so
        // onClick can redraw the list.
        mAdapter = new CAdapterRefundBenefitType(callback, this::onClick, this::onClick);
        return mAdapter;
    }

    @Override
    protected String getTitle() {
        // The mini flag comes from the arguments, stored in the presenter by onCreate.
        if(getPresenter().isMini()){
            return getString(R.string.toolbar_title_wallet_refund_step_mini);
        }else{
            return getString(R.string.toolbar_title_wallet_refund_step);
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Without arguments nothing is loaded and year stays 0.
        if (getArguments() != null) {
            year = getArguments().getInt(KEY_YEAR);
            getPresenter().setMini(getArguments().getBoolean(KEY_WALLET_REFUND_IS_MINI));
            getPresenter().setIban(getArguments().getString(KEY_WALLET_REFUND_IBAN));
            // setMini runs before this call because callBenefitTyp picks which ID to post by the
            // mini flag, and the presenter's loader also branches on it.
            getPresenter().callBenefitTyp(getArguments().getLong(KEY_WALLET_REFUND_CLEN_ID), getArguments().getLong(KEY_WALLET_REFUND_POISTENEC_ID));

            // Kept only to pass on to the next step in nextStep.
            selectedYear = (Integer) getArguments().getSerializable(KEY_REFUND_SELECTED_YEAR);
            selectedYearTabWallet = (Integer) getArguments().getSerializable(KEY_REFUND_SELECTED_YEAR_TAB_WALLET);
        }
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_wallet_refund_benefit_type;
    }

    /**
     * clearCheckedItems also resets the tapped entry, so for an entry held in the presenter's data
     * the toggle goes from false to true, and that entry becomes the presenter's choice.
     */
    private void onClick(ResponseBenefitZiadostTyp responseBenefit) {
        clearCheckedItems();
        responseBenefit.setSelectedType(!responseBenefit.isSelectedType());
        // Redraws every row so the check and plus icons match the new flags.
        mAdapter.notifyDataSetChanged();
        if (responseBenefit.isSelectedType()) {
            getPresenter().setResponseBenefitZiadostTyp(responseBenefit);
        } else {
            getPresenter().setResponseBenefitZiadostTyp(null);
        }

    }

    /**
     * Resets the flag on each entry of the presenter's cached data, so that only the entry set
     * next can show a check.
     */
    private void clearCheckedItems() {
        if (getPresenter().getFullResponseData().data != null) {
            for (ResponseBenefitZiadostTyp model : getPresenter().getFullResponseData().data) {
                model.setSelectedType(false);
            }
        }
    }
    @OnClick(R.id.fragment_wallet_list_refund_next_step)
    public void nextStep() {
        // Does nothing until a type is chosen and the cached data holds at least one entry; it
        // then hands the data, the choice, both IDs, both selected years and the mini flag to the
        // next step.
        if (getPresenter().getResponseBenefitZiadostTyp() != null && getPresenter().getFullResponseData() != null && getPresenter().getFullResponseData().data != null && getPresenter().getFullResponseData().data.size() > 0) {
            ENavigationItem.WALLET_REFUND_BENEFIT.navigate(getMenuCallback(), (CFragmentRefundBenefit.prepareBundle(getPresenter().getFullResponseData(), getPresenter().getResponseBenefitZiadostTyp(), getPresenter().getClenId(), getPresenter().getPoistenecId(), selectedYear, selectedYearTabWallet, getPresenter().isMini())), true);
        }
    }

    /**
     * Read by the presenter as the fallback request year when the shared wallet year is null.
     */
    @Override
    public int getYear() {
        return year;
    }
}
