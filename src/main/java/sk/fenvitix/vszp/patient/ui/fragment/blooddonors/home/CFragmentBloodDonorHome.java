/*
 * Shows a blood donor's donations, acknowledgments or rewards as a list, depending on the type
 * passed in through newInstance, with a presenter supplying both the items and the codes for the
 * filter dialog. onCreate reads the type and donor from the arguments, and that type then decides
 * the filter menu item's visibility, the FAB's visibility and target, which filter dialog opens,
 * and which detail screen an item opens. Filter choices are kept per list type as section and row
 * pairs, so reopening the dialog shows them again. Confirming asks the presenter for a filtered
 * list and pushes it through setResourceData, while cancelling restores the full list and clears
 * the choices.
 */
package sk.fenvitix.vszp.patient.ui.fragment.blooddonors.home;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.ArrayList;
import java.util.List;

import sk.fenvitix.vszp.patient.R;
import sk.fenvitix.vszp.patient.application.App;
import sk.fenvitix.vszp.patient.di.component.IComponentFragment;
import sk.fenvitix.vszp.patient.integration.EFirebaseEvent;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.response.ResponseBloodDonor;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.response.ResponseCodeList;
import sk.fenvitix.vszp.patient.integration.service.resource.Resource;
import sk.fenvitix.vszp.patient.integration.service.resource.Status;
import sk.fenvitix.vszp.patient.ui.base.adapter.ResourceAdapterCallback;
import sk.fenvitix.vszp.patient.ui.base.resource.BaseResourceListFragment;
import sk.fenvitix.vszp.patient.ui.custom.CCheatSheet;
import sk.fenvitix.vszp.patient.ui.dialog.CDialogFilter;
import sk.fenvitix.vszp.patient.ui.dialog.CDialogFilter.ItemLocation;
import sk.fenvitix.vszp.patient.ui.dialog.CDialogFragmentBloodDonorThanks;
import sk.fenvitix.vszp.patient.ui.dialog.CDialogMultiselectFilter;
import sk.fenvitix.vszp.patient.ui.dialog.CDialogMultiselectFilter.MultiSelectSectionData;
import sk.fenvitix.vszp.patient.ui.fragment.blooddonors.add.acknowledgment.CFragmentBloodDonorAddAcknowledgment;
import sk.fenvitix.vszp.patient.ui.fragment.blooddonors.add.donation.CFragmentBloodDonorAddDonation;
import sk.fenvitix.vszp.patient.ui.fragment.blooddonors.data.CAcknowledgment;
import sk.fenvitix.vszp.patient.ui.fragment.blooddonors.data.CDonation;
import sk.fenvitix.vszp.patient.ui.fragment.blooddonors.data.CReward;
import sk.fenvitix.vszp.patient.ui.fragment.blooddonors.data.EAcknowledgmentState;
import sk.fenvitix.vszp.patient.ui.fragment.blooddonors.data.EBloodDonorHomeItemType;
import sk.fenvitix.vszp.patient.ui.fragment.blooddonors.data.EDonationState;
import sk.fenvitix.vszp.patient.ui.fragment.blooddonors.data.ERewardStatus;
import sk.fenvitix.vszp.patient.ui.fragment.blooddonors.data.IBloodDonorHomeItem;
import sk.fenvitix.vszp.patient.ui.fragment.blooddonors.detail.acknowledgment.CFragmentBloodDonorAcknowledgmentDetail;
import sk.fenvitix.vszp.patient.ui.fragment.blooddonors.detail.donation.CFragmentBloodDonorDonationDetail;
import sk.fenvitix.vszp.patient.ui.fragment.blooddonors.detail.reward.tabs.CFragmentBloodDonorRewardDetailTabs;
import sk.fenvitix.vszp.patient.ui.navigation.ENavigationItem;
import sk.fenvitix.vszp.patient.util.CVszpUtils;

public class CFragmentBloodDonorHome extends BaseResourceListFragment<IViewBloodDonorHome, IPresenterBloodDonorHome, List<IBloodDonorHomeItem<?>>, CAdapterBloodDonorHome>
    implements IViewBloodDonorHome {

    public static final String TAG = CFragmentBloodDonorHome.class.getSimpleName();

    /**
     * Bundle keys written by newInstance and read back in onCreate.
     */
    static final String EXISTING_DONOR_TYPE_KEY = "EXISTING_DONOR_TYPE_KEY";
    static final String BLOOD_DONOR_KEY = "BLOOD_DONOR_KEY";
    /**
     * Tags for the filter dialogs, which are shown in this fragment's child fragment manager.
     */
    private static final String DONATION_FILTER_DIALOG_TAG = "DONATION_FILTER_DIALOG_TAG";
    private static final String ACKNOWLEDGMENT_FILTER_DIALOG_TAG = "ACKNOWLEDGMENT_FILTER_DIALOG_TAG";
    private static final String REWARDS_FILTER_DIALOG_TAG = "REWARDS_FILTER_DIALOG_TAG";
    /**
     * Each list holds the dialog selections for one list type as ItemLocation pairs, where section
     * 0 is the type or code section and section 1 is the state section. They persist between
     * dialog openings and are reset to empty on cancel.
     */
    private List<ItemLocation> selectedDonationFilterItems = new ArrayList<>();
    private List<ItemLocation> selectedAcknowledgmentFilterItems = new ArrayList<>();
    private List<ItemLocation> selectedRewardFilterItems = new ArrayList<>();

    @BindView(R.id.fab)
    FloatingActionButton fab;

    /**
     * Donor from the arguments. It decides FAB visibility, supplies the URLs opened from the menu
     * and is passed to the add screens.
     */
    private ResponseBloodDonor bloodDonor;
    private EBloodDonorHomeItemType type;
    /**
     * Cached in onPrepareOptionsMenu and null until the menu is first prepared, which is why
     * setResourceData checks it.
     */
    private MenuItem filterItem;
    /**
     * Holds the thanks dialog that was last shown, or the existing one found by its tag.
     */
    private CDialogFragmentBloodDonorThanks mDialogFragment;

    public CFragmentBloodDonorHome() {
        super(false);
    }

    /**
     * Both values go into the fragment arguments, which the framework restores when it recreates
     * the fragment, so onCreate can read them back then too.
     */
    public static CFragmentBloodDonorHome newInstance(EBloodDonorHomeItemType type, ResponseBloodDonor bloodDonor) {
        CFragmentBloodDonorHome fragment = new CFragmentBloodDonorHome();

        Bundle bundle = new Bundle();
        bundle.putSerializable(EXISTING_DONOR_TYPE_KEY, type);
        bundle.putSerializable(BLOOD_DONOR_KEY, bloodDonor);
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, type stays null, and the later switch statements on it would throw a
        // NullPointerException. The fragment therefore has to be built through newInstance.
        if (getArguments() != null) {
            this.type = (EBloodDonorHomeItemType) getArguments().getSerializable(EXISTING_DONOR_TYPE_KEY);
            this.bloodDonor = (ResponseBloodDonor) getArguments().getSerializable(BLOOD_DONOR_KEY);
        }

        // Logs the click event every time onCreate runs, including when the fragment is recreated.
        mFirebaseManager.logEventClick(getString(EFirebaseEvent.BLOOD_DONOR.getEventName()));
    }

    @Override
    public Class<CPresenterBloodDonorHome> getPresenterClass() {
        return CPresenterBloodDonorHome.class;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_blood_donor_home, menu);
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);

        // The filter item is shown only when the presenter has filter codes for the current list
        // type. setResourceData repeats this check after each successful load.
        this.filterItem = menu.findItem(R.id.action_blood_donor_home_filter);

        switch (type) {
            case DONATION:
                this.filterItem.setVisible(!getPresenter().getDonationFilterCodes().isEmpty());
                break;
            case ACKNOWLEDGMENT:
                this.filterItem.setVisible(!getPresenter().getAcknowledgmentFilterCodes().isEmpty());
                break;
            case REWARD:
                this.filterItem.setVisible(!getPresenter().getRewardFilterCodes().isEmpty());
                break;
        }

        // The info item uses an action view, so taps on it go to this listener, which shows the
        // tooltip text belonging to the current list type.
        ImageView infoView = (ImageView) menu.findItem(R.id.action_info).getActionView();
        if (infoView != null) {
            infoView.setOnClickListener(v -> CCheatSheet.showTooltip(getActivity(), v, getString(type.getTooltipRes())));
        }
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == R.id.action_blood_donor_home_filter) {
            showFilter();
            return true;
        }

        // The tooltip is handled by the action view listener set in onPrepareOptionsMenu, so a
        // selection here is only consumed.
        if (item.getItemId() == R.id.action_info) {
            return true;
        }

        if (item.getItemId() == R.id.action_blood_donor_profile) {
            ENavigationItem.BLOOD_DONOR_PROFIL.navigate(getMenuCallback(), null, true);
            return true;
        }

        if (item.getItemId() == R.id.action_vop) {
            CVszpUtils.startWebBrowser(requireContext(), bloodDonor.getUrlVOP());
            return true;
        }

        if (item.getItemId() == R.id.action_thanks) {
            showThanksDialog();
            return true;
        }

        if (item.getItemId() == R.id.action_benefits) {
            CVszpUtils.startWebBrowser(requireContext(), bloodDonor.getUrlBenefits());
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        setTitle(R.string.blood_donor_title);

        // The FAB is visible only when the donor may create the current kind of entry, and it is
        // never shown for rewards. bloodDonor must be non-null by this point.
        switch (type) {
            case DONATION:
                fab.setVisibility(!bloodDonor.canCreateDonation() ? View.GONE : View.VISIBLE);
                break;
            case ACKNOWLEDGMENT:
                fab.setVisibility(!bloodDonor.canCreateAcknowledgment() ? View.GONE : View.VISIBLE);
                break;
            case REWARD:
                fab.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public void setResourceData(Resource<List<IBloodDonorHomeItem<?>>> resourceData) {
        // The base class updates the list first, and only then is the filter item's visibility
        // refreshed. Loading and error states leave its visibility as it was.
        super.setResourceData(resourceData);

        // Any successful load re-shows the filter item if the current list has filter codes.
        // Loading and error states leave its visibility as it was.
        if (resourceData.status == Status.SUCCESS && filterItem != null) {
            filterItem.setVisible(hasFilterCodes());
        }
    }

    /**
     * Same test as in onPrepareOptionsMenu. Any type other than the three cases returns false.
     */
    private boolean hasFilterCodes() {
        switch (type) {
            case DONATION:
                return !getPresenter().getDonationFilterCodes().isEmpty();
            case ACKNOWLEDGMENT:
                return !getPresenter().getAcknowledgmentFilterCodes().isEmpty();
            case REWARD:
                return !getPresenter().getRewardFilterCodes().isEmpty();
            default:
                return false;
        }
    }

    /**
     * Opens the filter dialog that matches the current list type. For any other type nothing is
     * shown.
     */
    private void showFilter() {
        switch (type) {
            case DONATION:
                setDonationFilter();
                break;
            case ACKNOWLEDGMENT:
                setAcknowledgmentFilter();
                break;
            case REWARD:
                setRewardFilter();
                break;
        }
    }

    /**
     * Builds a two-section dialog. Section 0 lists the presenter's donation code names in the
     * presenter's order, and section 1 has two fixed state labels. A state row is turned back into
     * EDonationState.values()[row], so the labels must follow that enum's declaration order; for
     * example, row 0 (confirmed) maps to the first constant.
     */
    private void setDonationFilter() {
        List<String> donationFilterNames = getFilterSectionNames(getPresenter().getDonationFilterCodes());
        // Reselects the rows chosen last time. For instance, stored pairs (0,2) and (1,0) give [2]
        // here and [0] for the state section.
        List<Integer> selectedTypesIdx = getSelectedIdxForSection(0, selectedDonationFilterItems);

        MultiSelectSectionData donationTypeSection = new MultiSelectSectionData(getString(R.string.blood_donor_donation_type_filter_section_title),
            donationFilterNames, true, selectedTypesIdx, false);

        List<String> donationStates = new ArrayList<>();
        donationStates.add(getString(R.string.blood_donor_confirmed));
        donationStates.add(getString(R.string.blood_donor_not_processed));
        List<Integer> selectedStatesIdx = getSelectedIdxForSection(1, selectedDonationFilterItems);

        MultiSelectSectionData donationStateSection = new MultiSelectSectionData(getString(R.string.blood_donor_donation_state_filter_section_title),
            donationStates, true, selectedStatesIdx, false);

        List<MultiSelectSectionData> listOfSections = new ArrayList<>();
        listOfSections.add(donationTypeSection);
        listOfSections.add(donationStateSection);

        CDialogMultiselectFilter dialog = new CDialogMultiselectFilter();
        dialog.setData(listOfSections);
        dialog.setListener(new CDialogFilter.Listener() {
            @Override
            public boolean onConfirmPressed(List<ItemLocation> selectedItems) {
                // Stores the dialog's selection as it is, so the next opening preselects the same
                // rows.
                selectedDonationFilterItems = selectedItems;

                List<String> selectedTypes = new ArrayList<>();
                List<EDonationState> selectedStates = new ArrayList<>();

                // Row indexes point into the same lists the dialog was built from. Any section
                // other than 0 is treated as the state section.
                for (ItemLocation item : selectedItems) {
                    int section = item.getSection();
                    int row = item.getRow();

                    if (section == 0) {
                        selectedTypes.add(donationFilterNames.get(row));
                    } else {
                        selectedStates.add(EDonationState.values()[row]);
                    }
                }

                // The filtered list goes through setResourceData as a success, so the filter item
                // visibility is refreshed too.
                List donations = getPresenter().filterByDonation(selectedTypes, selectedStates);
                setResourceData(Resource.success(donations));

                return true;
            }


            @Override
            public boolean onCancelPressed() {
                // Restores the presenter's unfiltered donations and clears the stored selection,
                // so the next opening starts with nothing checked.
                setResourceData(Resource.success(getPresenter().getDonations()));
                selectedDonationFilterItems = new ArrayList<>();

                return true;
            }
        });
        // Using the child fragment manager ties the dialog to this fragment's lifecycle.
        dialog.show(getChildFragmentManager(), DONATION_FILTER_DIALOG_TAG);
    }

    /**
     * Same structure as the donation filter. Section 0 lists acknowledgment code names, and
     * section 1 rows map to EAcknowledgmentState.values()[row], so the two labels must follow that
     * enum's declaration order.
     */
    private void setAcknowledgmentFilter() {
        List<String> acknowledgmentFilterNames = getFilterSectionNames(getPresenter().getAcknowledgmentFilterCodes());
        List<Integer> selectedTypesIdx = getSelectedIdxForSection(0, selectedAcknowledgmentFilterItems);

        MultiSelectSectionData acknowledgmentTypeSection = new MultiSelectSectionData(getString(R.string.blood_donor_acknowledgment_type_filter_section_title),
            acknowledgmentFilterNames, true, selectedTypesIdx, true);

        List<String> acknowledgmentStates = new ArrayList<>();
        acknowledgmentStates.add(getString(R.string.blood_donor_confirmed));
        acknowledgmentStates.add(getString(R.string.blood_donor_not_processed));

        List<Integer> selectedStatesIdx = getSelectedIdxForSection(1, selectedAcknowledgmentFilterItems);

        MultiSelectSectionData donationStateSection = new MultiSelectSectionData(getString(R.string.blood_donor_acknowledgment_state_filter_section_title),
            acknowledgmentStates, true, selectedStatesIdx, true);

        List<MultiSelectSectionData> listOfSections = new ArrayList<>();
        listOfSections.add(acknowledgmentTypeSection);
        listOfSections.add(donationStateSection);

        CDialogMultiselectFilter dialog = new CDialogMultiselectFilter();
        dialog.setData(listOfSections);
        dialog.setListener(new CDialogFilter.Listener() {
            @Override
            public boolean onConfirmPressed(List<ItemLocation> selectedItems) {
                selectedAcknowledgmentFilterItems = selectedItems;

                List<String> selectedTypes = new ArrayList<>();
                List<EAcknowledgmentState> selectedStates = new ArrayList<>();

                // Splits the selection into type names (section 0) and acknowledgment states
                // (every other section) before asking the presenter to filter.
                for (ItemLocation item : selectedItems) {
                    int section = item.getSection();
                    int row = item.getRow();

                    if (section == 0) {
                        selectedTypes.add(acknowledgmentFilterNames.get(row));
                    } else {
                        selectedStates.add(EAcknowledgmentState.values()[row]);
                    }
                }

                List acknowledgmentList = getPresenter().filterByAcknowledgment(selectedTypes, selectedStates);
                setResourceData(Resource.success(acknowledgmentList));

                return true;
            }

            @Override
            public boolean onCancelPressed() {
                // Restores all acknowledgments from the presenter and forgets the selection.
                setResourceData(Resource.success(getPresenter().getAcknowledgments()));
                selectedAcknowledgmentFilterItems = new ArrayList<>();

                return true;
            }
        });
        dialog.show(getChildFragmentManager(), ACKNOWLEDGMENT_FILTER_DIALOG_TAG);
    }

    /**
     * Reward filter. The type section comes from the presenter's reward codes.
     */
    private void setRewardFilter() {
        List<String> rewardTypes = getFilterSectionNames(getPresenter().getRewardFilterCodes());
        List<Integer> selectedRewardTypesIdx = getSelectedIdxForSection(0, selectedRewardFilterItems);

        MultiSelectSectionData rewardTypeSection = new MultiSelectSectionData(getString(R.string.blood_donor_reward_type_filter_section_title),
            rewardTypes, true, selectedRewardTypesIdx, true);

        // State labels are built by iterating ERewardStatus.values(), so each row index equals the
        // constant's ordinal, and the mapping on confirm holds however many statuses exist.
        List<String> rewardStates = new ArrayList<>();
        for (ERewardStatus it : ERewardStatus.values()) {
            rewardStates.add(getString(it.getTitleShortRes()));
        }

        List<Integer> selectedStatesIdx = getSelectedIdxForSection(1, selectedRewardFilterItems);

        MultiSelectSectionData donationStateSection = new MultiSelectSectionData(getString(R.string.blood_donor_acknowledgment_state_filter_section_title),
            rewardStates, true, selectedStatesIdx, true);

        List<MultiSelectSectionData> listOfSections = new ArrayList<>();
        listOfSections.add(rewardTypeSection);
        listOfSections.add(donationStateSection);

        CDialogMultiselectFilter dialog = new CDialogMultiselectFilter();
        dialog.setData(listOfSections);
        dialog.setListener(new CDialogFilter.Listener() {
            @Override
            public boolean onConfirmPressed(List<ItemLocation> selectedItems) {
                selectedRewardFilterItems = selectedItems;

                List<String> selectedTypes = new ArrayList<>();
                List<ERewardStatus> selectedStates = new ArrayList<>();

                for (ItemLocation item : selectedItems) {
                    int section = item.getSection();
                    int row = item.getRow();

                    // Section 0 rows index rewardTypes, and other rows index
                    // ERewardStatus.values(), matching the order in which the labels were added.
                    if (section == 0) {
                        selectedTypes.add(rewardTypes.get(row));
                    } else {
                        selectedStates.add(ERewardStatus.values()[row]);
                    }
                }

                List rewards = getPresenter().filterByReward(selectedTypes, selectedStates);
                setResourceData(Resource.success(rewards));

                return true;
            }

            @Override
            public boolean onCancelPressed() {
                // Restores all rewards from the presenter and forgets the selection.
                setResourceData(Resource.success(getPresenter().getRewards()));
                selectedRewardFilterItems = new ArrayList<>();

                return true;
            }
        });
        dialog.show(getChildFragmentManager(), REWARDS_FILTER_DIALOG_TAG);
    }

    /**
     * The adapter shows the type's no-data text and routes item clicks by list type. Each item is
     * cast to the model class of the current type (CDonation, CAcknowledgment or CReward), so the
     * list contents must match the type.
     */
    @Override
    protected CAdapterBloodDonorHome createAdapter(ResourceAdapterCallback callback) {
        return new CAdapterBloodDonorHome(callback, type.getNoDataString(),
            item -> {
                switch (type) {
                    case DONATION:
                        ENavigationItem.TO_BLOOD_DONOR_DONATION_DETAIL.navigate(getMenuCallback(), CFragmentBloodDonorDonationDetail.prepareBundle(((CDonation) item)), true);
                        break;
                    case ACKNOWLEDGMENT:
                        ENavigationItem.TO_BLOOD_DONOR_ACKNOWLEDGMENT_DETAIL.navigate(getMenuCallback(), CFragmentBloodDonorAcknowledgmentDetail.prepareBundle((CAcknowledgment) item), true);
                        break;
                    case REWARD:
                        ENavigationItem.TO_BLOOD_DONOR_REWARD_DETAIL_TABS.navigate(getMenuCallback(), CFragmentBloodDonorRewardDetailTabs.prepareBundle((CReward) item), true);
                        break;
                }
            });
    }

    @Override
    protected String getTitle() {
        return getString(R.string.blood_donor_title);
    }

    @Override
    protected void injectDependencies(IComponentFragment viewComponent) {
        viewComponent.inject(this);
    }

    @Override
    public void setActualFragmentTag(String actualFragmentTag) {

    }

    /**
     * Opens the add screen for donations or acknowledgments. Rewards have no add screen, and
     * nothing happens if no donor was passed.
     */
    @OnClick(R.id.fab)
    void onFabClicked() {
        if (bloodDonor != null) {
            switch (type) {
                case DONATION:
                    ENavigationItem.BLOOD_DONOR_ADD_DONATION.navigate(getMenuCallback(), CFragmentBloodDonorAddDonation.prepareBundle(bloodDonor, false), true);
                    break;
                case ACKNOWLEDGMENT:
                    ENavigationItem.BLOOD_DONOR_ADD_ACKNOWLEDGMENT.navigate(getMenuCallback(), CFragmentBloodDonorAddAcknowledgment.prepareBundle(bloodDonor, false), true);
                    break;
            }
        }
    }

    /**
     * Maps codes to their names while keeping their order, so index i in the result belongs to
     * code i; an empty input gives an empty list. The confirm handlers rely on this to turn a row
     * back into a name.
     */
    private List<String> getFilterSectionNames(List<ResponseCodeList> items) {
        List<String> list = new ArrayList<>();

        for (ResponseCodeList item : items) {
            list.add(item.getName());
        }

        return list;
    }

    /**
     * Collects, in selection order, the rows of the selected items that lie in the given section.
     * For example, [(0,2),(1,0),(0,4)] with sectionIdx 0 gives [2,4], and an empty selection gives
     * an empty list.
     */
    private List<Integer> getSelectedIdxForSection(int sectionIdx, List<ItemLocation> selectedItems) {
        List<Integer> selectedItemsIdx = new ArrayList<>();

        for (ItemLocation item : selectedItems) {
            int section = item.getSection();

            if (section == sectionIdx) {
                selectedItemsIdx.add(item.getRow());
            }
        }

        return selectedItemsIdx;
    }

    private void showThanksDialog() {
        // Looks up the thanks dialog by tag in the activity's fragment manager, so repeated taps
        // do not stack a second copy. If one exists, only the reference is updated.
        FragmentManager fragmentManager = requireActivity().getSupportFragmentManager();
        Fragment prev = fragmentManager.findFragmentByTag("TAG_DIALOG_DONOR_THANKS");
        if (prev == null) {
            mDialogFragment = CDialogFragmentBloodDonorThanks.newInstance();
            mDialogFragment.show(fragmentManager, "TAG_DIALOG_DONOR_THANKS");
        } else {
            mDialogFragment = (CDialogFragmentBloodDonorThanks) prev;
        }
    }

    // region LIFE CYCLE

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Clears the application-wide cache every time onDestroy runs for this fragment.
        App app = (App) requireContext().getApplicationContext();
        app.clearCache();
    }

    @Override
    protected int getLayoutResource() {
        // This layout must contain the R.id.fab view that is bound to the fab field.
        return R.layout.fragment_blood_donor_home_list;
    }

    // endregion
}
