package sk.fenvitix.vszp.patient.ui.fragment.wallet.refund.benefit;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.List;

import sk.fenvitix.vszp.patient.R;
import sk.fenvitix.vszp.patient.di.component.IComponentFragment;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.request.ResponseBenefitZiadostTyp;
import sk.fenvitix.vszp.patient.integration.service.resource.Resource;
import sk.fenvitix.vszp.patient.ui.base.adapter.ResourceAdapterCallback;
import sk.fenvitix.vszp.patient.ui.base.resource.BaseResourceListFragment;
import sk.fenvitix.vszp.patient.ui.custom.CDividerItemDecoration;
import sk.fenvitix.vszp.patient.ui.custom.CVerticalStepItem;
import sk.fenvitix.vszp.patient.ui.fragment.wallet.refund.receipt.CFragmentRefundReceipt;
import sk.fenvitix.vszp.patient.ui.navigation.ENavigationItem;

/**
 * Lists the benefits under the claim type chosen before and lets the user pick one before going on
 * to the receipt step.
 */
public class CFragmentRefundBenefit
        extends BaseResourceListFragment<IViewRefundBenefit, IPresenterRefundBenefit, List<ResponseBenefitZiadostTyp>, CAdapterRefundBenefit>
        implements IViewRefundBenefit {

    public static final String TAG = "CFragmentRefundBenefit";

    @BindView(R.id.fragment_base_list)
    RecyclerView recyclerView;

    /**
     * Listing of claim benefits within selected claim type
     */
    private CAdapterRefundBenefit mAdapter;

    /**
     * Key used to store serialized response about all claim procedure types
     */
    public static final String KEY_REFUND_TYPE_RESOURCE = "KEY_REFUND_TYPE_RESOURCE";

    /**
     * Key used to perform navigation from another fragment to another one. This contains {@link ResponseBenefitZiadostTyp}
     */
    public static final String KEY_REFUND_SELECTED_TYPE = "KEY_REFUND_SELECTED_TYPE";

    /**
     * Key used to perform navigation from another fragment to another one. This contains {@link Long}
     */
    public static final String KEY_REFUND_CLEN_ID = "KEY_REFUND_CLEN_ID";

    /**
     * Key used to perform navigation from another fragment to another one. This contains {@link Long}
     */
    public static final String KEY_REFUND_POISTENEC_ID = "KEY_REFUND_POISTENEC_ID";

    /**
     * Key used to set flag if fragment was invoked from mini category or from national one
     */
    public static final String KEY_REFUND_MINI = "KEY_REFUND_MINI";

    /**
     * Key to store selected year into bundle
     */
    private static final String KEY_REFUND_SELECTED_YEAR = "KEY_REFUND_SELECTED_YEAR";

    /**
     * Key to store selected year from wallet into bundle
     */
    private static final String KEY_REFUND_SELECTED_YEAR_TAB_WALLET = "KEY_REFUND_SELECTED_YEAR_TAB_WALLET";


    /**
     * Selected year
     */
    private Integer selectedYear;

    /**
     * Selected year tab wallet
     */
    private Integer selectedYearTabWallet;

    @BindView(R.id.fragment_wallet_list_refund_two_next_step) Button buttonNextStep;

    /**
     * The arguments are expected in the form built by prepareBundle.
     */
    public static CFragmentRefundBenefit newInstance(Bundle bundle) {
        CFragmentRefundBenefit fragment = new CFragmentRefundBenefit();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * clenId and poistenecId are unboxed by putLong, so they must not be null. The years go in as
     * serializables, so null years are kept and read back as null.
     */
    public static Bundle prepareBundle(Resource<List<ResponseBenefitZiadostTyp>> response, ResponseBenefitZiadostTyp selectedRow, Long clenId, Long poistenecId, Integer selectedYear, Integer selectedYearTabWallet, boolean isMini) {
        Bundle bundle = new Bundle();

        /**
         * Stored from previous call, containing all claim procedure types
         */
        bundle.putSerializable(KEY_REFUND_TYPE_RESOURCE, response);

        /**
         * Selected type from previous step
         */
        bundle.putSerializable(KEY_REFUND_SELECTED_TYPE, selectedRow);

        /**
         *  Member of family for which claim is doing
         */
        bundle.putLong(KEY_REFUND_CLEN_ID, clenId);

        /**
         *  Insured person id
         */
        bundle.putLong(KEY_REFUND_POISTENEC_ID, poistenecId);

        // Picks the toolbar title and is passed on unchanged to the receipt step.
        bundle.putBoolean(KEY_REFUND_MINI, isMini);

        /**
         * Populate selected year
         */
        bundle.putSerializable(KEY_REFUND_SELECTED_YEAR, selectedYear);

        /**
         * Populate selected year from wallet tab
         */
        bundle.putSerializable(KEY_REFUND_SELECTED_YEAR_TAB_WALLET, selectedYearTabWallet);

        return bundle;
    }

    @Override
    protected void injectDependencies(IComponentFragment component) {
        component.inject(this);
    }

    @Override
    public Class getPresenterClass() {
        return CPresenterRefundBenefit.class;
    }

    @Override
    protected CAdapterRefundBenefit createAdapter(ResourceAdapterCallback adapterCallback) {
        // Both the row click and the automatic first-item preselection go through onClick, so they
        // update the selection the same way.
        mAdapter = new CAdapterRefundBenefit(adapterCallback,this::onClick, this::onClick);

        recyclerView.addItemDecoration(new CDividerItemDecoration(ContextCompat.getDrawable(requireContext(), R.drawable.divider_1dp_gray)));

        // The type is given before the resource because the adapter's filtering compares against
        // it.
        mAdapter.setSelectedType(getPresenter().getSelectedType());
        mAdapter.setResource(getPresenter().getResponseData());
        return mAdapter;
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_wallet_refund_benefit;
    }

    @Override
    protected String getTitle() {
        if(getPresenter().isMini()) {
            return getString(R.string.toolbar_title_wallet_refund_step_mini);
        }

        return getString(R.string.toolbar_title_wallet_refund_step);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Read in onCreate so the presenter holds the data before the view and adapter are
            // built. getLong gives 0 for a missing id.
            getPresenter().setResourceData((Resource<List<ResponseBenefitZiadostTyp>>) getArguments().getSerializable(KEY_REFUND_TYPE_RESOURCE));
            getPresenter().setSelectedType((ResponseBenefitZiadostTyp) getArguments().getSerializable(KEY_REFUND_SELECTED_TYPE));
            getPresenter().setClenId(getArguments().getLong(KEY_REFUND_CLEN_ID));
            getPresenter().setPoistenecId(getArguments().getLong(KEY_REFUND_POISTENEC_ID));
            getPresenter().setMini(getArguments().getBoolean(KEY_REFUND_MINI));

            // May be null; they are only carried forward to the receipt step.
            selectedYear = (Integer) getArguments().getSerializable(KEY_REFUND_SELECTED_YEAR);
            selectedYearTabWallet = (Integer) getArguments().getSerializable(KEY_REFUND_SELECTED_YEAR_TAB_WALLET);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        CVerticalStepItem firstStep = view.findViewById(R.id.first_step);
        // Labels the first step with the druh chosen previously.
        firstStep.setText(getPresenter().getSelectedType().getDruh());
    }

    /**
     * Keeps a single selection and records it in the presenter for the next step.
     */
    private void onClick(ResponseBenefitZiadostTyp item) {
        /**
         * Unselect all benefit items before selecting the clicked one
         */
        clearCheckedItems();

        // Clearing must come first, or this freshly set flag would be reset along with the rest.
        item.setSelectedBenefit(!item.isSelectedBenefit());

        // A full refresh is needed because the previously checked row may be anywhere in the list.
        mAdapter.notifyDataSetChanged();

        /**
         * Remember selected item for navigation to next step
         */
        if(item.isSelectedBenefit()) {
            getPresenter().setSelectedForReceipt(item);
        } else {
            getPresenter().setSelectedForReceipt(null);
        }
    }

    @OnClick(R.id.fragment_wallet_list_refund_two_next_step)
    public void nextStep() {
        // Nothing happens until a benefit has been selected.
        if(getPresenter().getSelectedForReceipt() != null) {
            // The year values and ids are forwarded as they arrived.
            ENavigationItem.WALLET_REFUND_RECEIPT.navigate(
                    getMenuCallback(),
                    CFragmentRefundReceipt.prepareBundle(getPresenter().getSelectedForReceipt(), getPresenter().getClenId(), getPresenter().getPoistenecId(), selectedYear, selectedYearTabWallet, getPresenter().isMini()),
                    true
            );
        }
    }

    /**
     * Resets the flag on every item in the presenter's full list, not only the filtered rows.
     */
    private void clearCheckedItems() {
        if(getPresenter().getResponseData().data == null)
            return;

        for(ResponseBenefitZiadostTyp type : getPresenter().getResponseData().data) {
            type.setSelectedBenefit(false);
        }
    }
}
