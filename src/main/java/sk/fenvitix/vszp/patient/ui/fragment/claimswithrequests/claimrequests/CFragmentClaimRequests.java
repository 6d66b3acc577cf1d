/*
 * Shows the list of benefit requests for the user whose id arrives in the fragment arguments, with
 * a header of sums, a strip of filter chips and a filter action in the toolbar. The presenter owns
 * the filter state. A submitted MultiSelectDialog result comes back through a fragment result
 * listener and goes to updateFilterData, and the chips and the count badge are always rebuilt from
 * getSelectedItems. The presenter fills the header by calling setZiadostSumarClen. Whether the
 * chip strip is expanded is kept in a local flag that survives recreation through the saved
 * instance state.
 */
package sk.fenvitix.vszp.patient.ui.fragment.claimswithrequests.claimrequests;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.telleza.ce.vszp.patient.presentation.ui.compose.custom.dialog.multiselect.MultiSelectDialog;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

import java.util.ArrayList;
import java.util.List;

import sk.fenvitix.vszp.patient.R;
import sk.fenvitix.vszp.patient.di.component.IComponentFragment;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.BenefitZiadost;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.request.ResponseBenefitZiadostSumarClen;
import sk.fenvitix.vszp.patient.ui.base.adapter.ResourceAdapterCallback;
import sk.fenvitix.vszp.patient.ui.base.users.BaseResourceUsersFragment;
import sk.fenvitix.vszp.patient.ui.custom.CDividerItemDecoration;
import sk.fenvitix.vszp.patient.ui.dialog.CDialogFragmentClaimAlert;
import sk.fenvitix.vszp.patient.ui.fragment.claimswithrequests.claimrequests.detailhome.CFragmentClaimRequestDetailHome;
import sk.fenvitix.vszp.patient.ui.navigation.ENavigationItem;
import sk.fenvitix.vszp.patient.util.CTextUtils;
import sk.fenvitix.vszp.patient.util.CViewUtils;

/**
 * Třída reprezentující Fragment pro zobrazení výplatních žádostí
 */
public class CFragmentClaimRequests extends BaseResourceUsersFragment<IViewClaimRequests, IPresenterClaimRequests, List<BenefitZiadost>, CAdapterClaimRequests> implements IViewClaimRequests {

    public static final String TAG = "CFragmentClaimRequests";
    private static final String UNIQUE_ID_KEY = "UNIQUE_ID_KEY";

    /**
     * Height of the collapsed chip group in dp, so only one row of chips shows; setupExpandLayout
     * converts it to pixels.
     */
    private static final int CHIP_GROUP_SINGLE_LINE_HEIGHT_DP = 34;

    @BindView(R.id.fragment_base_user_list_claim_requests_sum)
    TextView mTextSum;
    @BindView(R.id.fragment_base_user_list_claim_requests_sum_one)
    TextView mTextSumOne;
    @BindView(R.id.fragment_base_user_list_claim_requests_sum_two)
    TextView mTextSumTwo;
    @BindView(R.id.fragment_base_user_list_claim_requests_image)
    ImageView mImageInfo;
    @BindView(R.id.fragment_base_user_list_claim_requests_layout_spravca)
    LinearLayout mLayoutSpravca;
    @BindView(R.id.fragment_base_user_list_claim_requests_layout_clen)
    LinearLayout mLayoutClen;
    @BindView(R.id.fragment_base_user_list_claim_requests_layout)
    RelativeLayout mLayoutHeader;

    /**
     * Warnings shown by the info icon; set only when an administrator's balance is below the sum
     * of pending requests.
     */
    private List<String> upozornenia = null;
    private CDialogFragmentClaimAlert mDialogFragment;

    @BindView(R.id.filter_group)
    ChipGroup filterGroup;

    @BindView(R.id.filter_layout)
    View filterLayout;

    @BindView(R.id.expand_icon)
    ImageView expandIcon;

    /**
     * Exists only after onCreateOptionsMenu has run, so every use checks it for null.
     */
    private TextView filterCountTextView;
    /**
     * Assigned in onPrepareOptionsMenu; before that showFilterIcon does nothing.
     */
    private MenuItem filterMenuItem;

    private String uniqueIdentifier;

    private static final String EXPANDED_KEY = "EXPANDED_KEY";
    /**
     * When false the chip group is clipped to a single row; when true it wraps all rows.
     */
    private boolean filterExpanded = false;

    /**
     * Konstruktor
     */
    public CFragmentClaimRequests() {
        this.handlePresenterDestroy = false;
    }

    /**
     * Vytvoří instanci fragmentu s neopakujícím se id objektu
     *
     * @param uniqueId unikátni id objeku
     * @return instance fragmentu
     */
    public static CFragmentClaimRequests newInstance(String uniqueId) {
        // The id travels in the arguments bundle rather than a field, so a fragment the system
        // recreates still finds it in onCreate.
        CFragmentClaimRequests instance = new CFragmentClaimRequests();
        Bundle args = new Bundle();
        args.putString(UNIQUE_ID_KEY, uniqueId);
        instance.setArguments(args);
        return instance;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Read before super.onCreate so getUniqueIdentifier already returns the id while the base
        // class runs; getArguments must be non-null, which newInstance guarantees.
        uniqueIdentifier = getArguments().getString(UNIQUE_ID_KEY);
        super.onCreate(savedInstanceState);
        getPresenter().restartData();
        // The request key equals the tag showFilterDialog uses on the same parent fragment
        // manager; passing this as the lifecycle owner ties the listener to the fragment's
        // lifecycle.
        getParentFragmentManager().setFragmentResultListener(
                "MULTI_SELECT_DIALOG_REQUEST",
                this,
                (requestKey, bundle) -> {
                    MultiSelectDialog.Result result = (MultiSelectDialog.Result) bundle.getParcelable("ARG_RESULT");
                    // Only a submit is forwarded to the presenter; any other result leaves the
                    // filter unchanged.
                    if (result instanceof MultiSelectDialog.Result.OnSubmitClicked) {
                        List items = ((MultiSelectDialog.Result.OnSubmitClicked) result).getItems();
                        getPresenter().updateFilterData(items);
                    }
                });
    }

    @Override
    protected void injectDependencies(IComponentFragment viewComponent) {
        viewComponent.inject(this);

    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_base_user_list_claim_requests;
    }

    @Override
    public String getUniqueIdentifier() {
        return uniqueIdentifier;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupFilterLayout();
        setupExpandLayout();

        // Restores the filter UI from presenter state after a view rebuild; the menu item may not
        // exist yet, in which case onPrepareOptionsMenu sets its visibility later.
        if (!getPresenter().isFilteredDataEmpty()) {
            showFilterIcon();
            setSelectedItems(getPresenter().getSelectedItems());
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Only the expand flag is saved; the chips themselves are rebuilt from the presenter.
        outState.putBoolean(EXPANDED_KEY, filterExpanded);
    }

    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        // Runs after onViewCreated, so reapplying the layout here replaces the collapsed default
        // that onViewCreated set up.
        super.onViewStateRestored(savedInstanceState);
        if (savedInstanceState != null) {
            filterExpanded = savedInstanceState.getBoolean(EXPANDED_KEY, false);
            setupExpandLayout();
        }
    }

    @Override
    public Class getPresenterClass() {
        return CPresenterClaimRequests.class;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_claims_requests, menu);
        // The filter item uses a custom action view, so its count badge and click handling are
        // attached to that view rather than relying on onOptionsItemSelected.
        filterCountTextView = menu.findItem(R.id.action_claims_requests_filter).getActionView().findViewById(R.id.count);
        menu.findItem(R.id.action_claims_requests_filter).getActionView().setOnClickListener(v -> showFilterDialog());
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        filterMenuItem = menu.findItem(R.id.action_claims_requests_filter);
        // The filter action is offered only when the presenter has filter data.
        filterMenuItem.setVisible(!getPresenter().isFilteredDataEmpty());
        setupFilterCount();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Consumes the selection for the filter item; the real handling is the action view's own
        // click listener.
        if (item.getItemId() == R.id.action_claims_requests_filter) {
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public ArrayList<MultiSelectDialog.Section<?>> getFilterData() {
        return null;
    }

    @Override
    protected CAdapterClaimRequests createAdapter(ResourceAdapterCallback resourceAdapterCallback) {
        // A tapped row opens the detail screen with a bundle built from that request.
        return new CAdapterClaimRequests(resourceAdapterCallback, item -> ENavigationItem.CLAIM_REQUEST_DETAIL_HOME.navigate(getMenuCallback(),
                CFragmentClaimRequestDetailHome.prepareBundle(item), true));
    }

    @Override
    protected String getTitle() {
        return getString(R.string.toolbar_title_claims_with_requests);
    }

    @Override
    protected void addItemDecorations(RecyclerView recyclerView, CDividerItemDecoration decoration) {
        recyclerView.addItemDecoration(decoration);
    }

    /**
     * Chooses the header layout by the administrator flag. For an administrator, balance 20 with
     * pending sum 50 gives compareTo below zero, so the warnings are stored and the info icon
     * shows; balance 50 with pending 20 hides it. In either branch a null pending sum hides the
     * whole header, as does a null response.
     */
    @Override
    public void setZiadostSumarClen(ResponseBenefitZiadostSumarClen zoznam) {
        if (zoznam != null) {
            mLayoutHeader.setVisibility(View.VISIBLE);
            // spravca
            if (zoznam.isPriznakSpravca()) {

                // The administrator view shows balance and pending sum; the single-sum member
                // layout is hidden.
                mLayoutClen.setVisibility(View.GONE);
                // zostatok
                if (zoznam.getPenazenkaZostatok() != null) {
                    mTextSumOne.setText(getString(R.string.fragment_base_list_payments_header_sum, CTextUtils.formatSum(zoznam.getPenazenkaZostatok())));
                }
                if (zoznam.getSumaNevybaveneZiadosti() != null) {
                    mLayoutSpravca.setVisibility(View.VISIBLE);
                    mTextSumTwo.setText(getString(R.string.fragment_base_list_payments_header_sum, CTextUtils.formatSum(zoznam.getSumaNevybaveneZiadosti())));
                } else {
                    mLayoutHeader.setVisibility(View.GONE);
                }
                // zobrazenie info
                if (zoznam.getPenazenkaZostatok() != null && zoznam.getSumaNevybaveneZiadosti() != null
                        && zoznam.getPenazenkaZostatok().compareTo(zoznam.getSumaNevybaveneZiadosti()) < 0) {
                    upozornenia = zoznam.getUpozornenia();
                    mImageInfo.setVisibility(View.VISIBLE);
                } else {
                    mImageInfo.setVisibility(View.GONE);
                }
            } else {
                // A member sees only the pending sum, with no balance and no warnings.
                mLayoutSpravca.setVisibility(View.GONE);
                mImageInfo.setVisibility(View.GONE);
                // suma
                if (zoznam.getSumaNevybaveneZiadosti() != null) {
                    mLayoutClen.setVisibility(View.VISIBLE);
                    mTextSum.setText(getString(R.string.fragment_base_list_payments_header_sum, CTextUtils.formatSum(zoznam.getSumaNevybaveneZiadosti())));
                } else {
                    mLayoutHeader.setVisibility(View.GONE);
                }
            }
        } else {
            mLayoutHeader.setVisibility(View.GONE);
        }
    }

    @Override
    public void showFilterIcon() {
        if (filterMenuItem != null) {
            filterMenuItem.setVisible(true);
        }
    }

    @Override
    public void setSelectedItems(List<MultiSelectDialog.SectionItem<?>> items) {
        // Rebuilds every chip from scratch so the strip matches the given list exactly.
        setupFilterLayout();
        filterGroup.removeAllViews();

        for (MultiSelectDialog.SectionItem<?> item : items) {
            // Inflated without a parent; the chip is then added to the ChipGroup directly.
            View view = getLayoutInflater().inflate(R.layout.item_chip, null);
            Chip oneChip = view.findViewById(R.id.root);
            oneChip.setText(item.getTitle());
            // Items that cannot be removed get no close icon, so the user cannot drop them.
            oneChip.setCloseIconVisible(item.getCanBeRemoved());
            filterGroup.addView(oneChip);

            oneChip.setOnCloseIconClickListener(view1 -> {
                // Removing a chip updates the view and the presenter, then refreshes the strip
                // visibility and the badge count, since the filter may now be empty.
                filterGroup.removeView(oneChip);
                getPresenter().removeFilterItem(item);
                setupFilterLayout();
            });
        }
    }

    @OnClick(R.id.fragment_base_user_list_claim_requests_image)
    public void onInfoClick() {
        // Warnings are joined with a newline after each, so ["A", "B"] becomes "A\nB\n".
        if (upozornenia != null && upozornenia.size() > 0) {
            StringBuilder builder = new StringBuilder();
            for (String upozornenie : upozornenia) {
                builder.append(upozornenie);
                builder.append("\n");
            }
            // získam dialog
            mDialogFragment = (CDialogFragmentClaimAlert)requireActivity().getSupportFragmentManager()
                    .findFragmentByTag("TAG_DIALOG_CLAIM_ALERT");
            // overím já existuje instance
            if (mDialogFragment == null) {
                // vytvorenie dialogu
                mDialogFragment = CDialogFragmentClaimAlert.newInstance(getString(R.string.fragment_base_user_list_claim_requests_info_title), builder.toString());
                mDialogFragment.show(requireActivity().getSupportFragmentManager(), "TAG_DIALOG_CLAIM_ALERT");
            }
        }
    }

    @OnClick(R.id.expand_view)
    public void onExpandViewClicked() {
        // Flips between one row and all rows of chips.
        filterExpanded = !filterExpanded;
        setupExpandLayout();
    }

    private void setupFilterLayout() {
        // Hides the whole filter strip when the presenter has no filter data.
        filterLayout.setVisibility(getPresenter().isFilteredDataEmpty() ? View.GONE : View.VISIBLE);
        setupFilterCount();
    }

    private void setupFilterCount() {
        // Counts only removable items: three selected with one fixed gives a badge of 2, and zero
        // hides the badge.
        int removableCount = 0;
        for (MultiSelectDialog.SectionItem<?> sectionItem : getPresenter().getSelectedItems()) {
            if (sectionItem.getCanBeRemoved()) {
                removableCount++;
            }
        }

        if (filterCountTextView != null) {
            if (removableCount == 0) {
                filterCountTextView.setVisibility(View.GONE);
            } else {
                filterCountTextView.setVisibility(View.VISIBLE);
                filterCountTextView.setText(String.format("%d", removableCount));
            }
        }
    }

    private void showFilterDialog() {
        List multiSelectData = getPresenter().getFilterData();
        // The dialog gets the presenter's current data and is shown on the parent manager, where
        // onCreate registered the result listener.
        MultiSelectDialog multiSelectDialog = MultiSelectDialog.Companion.createDialog(multiSelectData);
        multiSelectDialog.show(getParentFragmentManager(), "MULTI_SELECT_DIALOG_REQUEST");
    }

    private void setupExpandLayout() {
        float singleLineHeight = CViewUtils.dpToPx(requireContext(), CHIP_GROUP_SINGLE_LINE_HEIGHT_DP);
        // Assumes the chip group sits in a ConstraintLayout, or the cast fails.
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) filterGroup.getLayoutParams();
        // WRAP_CONTENT shows every row; otherwise the fixed single-row height clips the rest.
        params.height = filterExpanded ? ConstraintLayout.LayoutParams.WRAP_CONTENT : (int) singleLineHeight;
        filterGroup.setLayoutParams(params);
        // An upward arrow marks the expanded state, a downward arrow the collapsed one.
        expandIcon.setImageResource(filterExpanded ? R.drawable.ic_arrow_top_white : R.drawable.ic_arrow_bottom_white);
    }
}
