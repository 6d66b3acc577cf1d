/*
 * Lets a blood donor choose how a reward is delivered: in person at a chosen branch, or by post to
 * an address picked on another screen. onCreate reads the reward id and allowed delivery types
 * from the arguments and registers two fragment-result listeners, then onViewCreated fills the
 * spinner. Each spinner choice reshapes the form through prapareFields. A branch picked on the
 * branch list comes back as a result into selectedBranch, which onSaveClicked sends to the
 * presenter. The postal path finishes on the address picker, whose success result pops back to the
 * pager. The fields spinnerPosition, deliveryTypeText and reloadSpinner outlive view recreation
 * and carry form state between these steps.
 */
package sk.fenvitix.vszp.patient.ui.fragment.blooddonors.pickuprequest;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.telleza.ce.vszp.patient.feature.healthserviceproviders.domain.model.BranchModel;
import com.telleza.ce.vszp.patient.presentation.model.BranchPharmacyState;
import com.telleza.ce.vszp.patient.presentation.ui.NavigationKt;
import com.telleza.ce.vszp.patient.presentation.ui.Screen;
import com.telleza.ce.vszp.patient.presentation.ui.healthserviceproviders.HealthServiceProvidersFragment;

import java.util.ArrayList;
import java.util.List;

import sk.fenvitix.vszp.patient.R;
import sk.fenvitix.vszp.patient.di.component.IComponentFragment;
import sk.fenvitix.vszp.patient.events.CEventBloodDonorRefreshHomeItems;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.response.ResponseBloodDonorDeliveryType;
import sk.fenvitix.vszp.patient.repository.model.CBloodDonorDeliveryTypeList;
import sk.fenvitix.vszp.patient.ui.custom.CCustomSpinner;
import sk.fenvitix.vszp.patient.ui.fragment.AFragmentDefault;
import sk.fenvitix.vszp.patient.ui.navigation.ENavigationItem;

public class CFragmentBloodDonorPickupRequest extends AFragmentDefault<IViewBloodDonorPickupRequest, IPresenterBloodDonorPickupRequest>
    implements IViewBloodDonorPickupRequest {

    // CONSTANTS AND ATTRIBUTES

    public static final String TAG = CFragmentBloodDonorPickupRequest.class.getSimpleName();

    /**
     * Result key the address picker flow reports on; the listener in onCreate reacts only when the
     * bundle's ADDRESS_DELIVERY_KEY boolean is true.
     */
    public static final String ADDRESS_DELIVERY_SUCCESS = "ADDRESS_DELIVERY_SUCCESS";
    private static final String ADDRESS_DELIVERY_KEY = "ADDRESS_DELIVERY_KEY";
    private static final String REWARD_ID_KEY = "REWARD_ID_KEY";
    private static final String DELIVERY_TYPES = "DELIVERY_TYPES";
    /**
     * Result key on which the branch list returns the picked branch, packed as a Parcelable under
     * BRANCH_MODEL.
     */
    private static final String BRANCH_ITEM_RESULT = "BRANCH_ITEM_RESULT";
    private static final String BRANCH_MODEL = "BRANCH_MODEL";
    /**
     * Stays null until a branch result arrives, and is reset to null whenever the user picks a
     * spinner entry, so save shows an error until a branch is chosen for the current delivery
     * type.
     */
    private BranchModel selectedBranch = null;

    @BindView(R.id.progress)
    View progress;

    @BindView(R.id.selected_type)
    TextView selectedTypeText;

    @BindView(R.id.selected_branch)
    TextView selectedBranchText;

    @BindView(R.id.select_branch_label)
    TextView selectedBranchLabel;

    @BindView(R.id.relative_layout_address)
    RelativeLayout addressFieldLayout;

    @BindView(R.id.relative_layout_delivery_type)
    RelativeLayout deliveryTypeLayout;

    @BindView(R.id.save_btn)
    Button saveButton;

    @BindView(R.id.spinner_select_address_type)
    CCustomSpinner selectTypeSpinner;

    @BindView(R.id.blood_donor_pickup_divider)
    View divider;

    /**
     * Zero when the fragment has no arguments, since Bundle.getLong defaults to 0.
     */
    private long rewardId;

    private CBloodDonorDeliveryTypeList deliveryTypesOptions;

    /**
     * Display text of the last spinner choice taken while reloadSpinner was true; it is compared
     * against the localized option strings to decide where a click on the address row leads.
     */
    private String spinnerPosition;

    /**
     * Display text of the last selected spinner entry; onViewCreated uses a non-null value to
     * restore the form after the view is rebuilt.
     */
    private String deliveryTypeText;

    /**
     * Set to false when a branch result arrives, so the next onItemSelected only re-arms the flag
     * and does not wipe the branch just chosen.
     */
    private Boolean reloadSpinner = true;

    // METHODS

    public static Bundle prepareBundle(final long rewardId, final CBloodDonorDeliveryTypeList deliveryTypes) {
        final Bundle bundle = new Bundle();
        bundle.putLong(REWARD_ID_KEY, rewardId);
        bundle.putSerializable(DELIVERY_TYPES, deliveryTypes);
        return bundle;
    }

    public static Bundle createAddressBundle(final long rewardId) {
        final Bundle bundle = new Bundle();
        // This bundle is passed to the address picker, and its key differs from REWARD_ID_KEY used
        // by prepareBundle.
        bundle.putLong("REWARD_ID_EXTRA_KEY", rewardId);
        return bundle;
    }

    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setTitle(R.string.blood_donor_pickup_request_title);

        final Bundle args = getArguments();
        if (args != null) {
            rewardId = args.getLong(REWARD_ID_KEY);
            deliveryTypesOptions = (CBloodDonorDeliveryTypeList) args.getSerializable(DELIVERY_TYPES);
        }

        final FragmentActivity activity = getActivity();

        if (activity != null) {
            final FragmentManager fm = activity.getSupportFragmentManager();

            // Registered on the activity's fragment manager with this fragment as lifecycle owner,
            // so results are delivered while it is at least started and the listener is removed
            // when it is destroyed.
            fm.setFragmentResultListener(BRANCH_ITEM_RESULT, this, (requestKey, bundle) -> {
                final Parcelable branchData = bundle.getParcelable(BRANCH_MODEL);
                // Cleared before the branch is handled, so the next spinner selection callback
                // leaves this branch in place instead of resetting it.
                reloadSpinner = false;

                handleSelectedBranch((BranchPharmacyState.Branch) branchData);
            });

            fm.setFragmentResultListener(ADDRESS_DELIVERY_SUCCESS, this, (requestKey, bundle) -> {
                if(bundle.getBoolean(ADDRESS_DELIVERY_KEY)) {
                    mBus.post(new CEventBloodDonorRefreshHomeItems());

                    // Returns to the pager screen and then shows a confirmation; the posted event
                    // lets subscribers refresh the home items.
                    NavigationKt.popBackTo(getActivity(), R.id.blood_donor_pager_fragment);
                    showSnackBarSuccess(R.string.blood_donor_pickup_postal_success);
                }
            });
        }
    }

    @Override
    public Class<CPresenterBloodDonorPickupRequest> getPresenterClass() {
        return CPresenterBloodDonorPickupRequest.class;
    }

    @Override
    protected void injectDependencies(final IComponentFragment viewComponent) {
        viewComponent.inject(this);
    }

    @Override
    public void onViewCreated(final View view, @Nullable final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        setUpSpinner();

        // The view is rebuilt after returning from another screen, but these fields survive, so an
        // earlier choice is re-applied to the fresh views.
        if (deliveryTypeText != null) {
            prapareFields(deliveryTypeText, spinnerPosition);
        }
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_blood_donor_pickup_request;
    }

    @OnClick(R.id.save_btn)
    void onSaveClicked() {
        // No request is sent until a branch result has been received since the last spinner
        // change.
        if (selectedBranch == null) {
            showSnackBarError(R.string.blood_donor_pickup_delivery_no_branch_selected);
        } else {
            String branchCode = null;
            String officeCode = null;

            // Exactly one of the two codes is filled: an expositure sends its office code, any
            // other branch sends its branch code, and the other stays null.
            if (selectedBranch.isExpositure()) {
                officeCode = selectedBranch.getOfficeCode();
            } else {
                branchCode = selectedBranch.getBranchCode();
            }

            getPresenter().requestBloodDonorBenefit(
                new CPresenterBloodDonorPickupRequest.RequestBenefitData(
                    rewardId, branchCode, officeCode
                )
            );
        }
    }

    @OnClick(R.id.relative_layout_address)
    void onSelectBranchClicked() {
        // Compares display strings, which match because prepareSpinnerFields builds the spinner
        // entries from the same resources. The placeholder entry matches neither branch, so the
        // click does nothing.
        if (spinnerPosition.equals(getContext().getString(R.string.blood_donor_pickup_delivery_option_personal))) {
            NavigationKt.navigate(this, new Screen.BranchList(HealthServiceProvidersFragment.BranchScreenType.BRANCH_ACTIVATION, true), Screen.Back.INSTANCE);
        } else if (spinnerPosition.equals(getContext().getString(R.string.blood_donor_pickup_delivery_option_post))) {
            // The postal path leaves this fragment; its outcome comes back through the
            // ADDRESS_DELIVERY_SUCCESS listener registered in onCreate.
            ENavigationItem.ADDRESS_PICKER.navigate(getMenuCallback(), createAddressBundle(rewardId), true);
        }
    }

    @Override
    public void showLoading(boolean loading) {
        progress.setVisibility(loading ? View.VISIBLE : View.GONE);
    }

    @Override
    public void success() {
        // Unlike the postal success listener, this path posts no refresh event before returning to
        // the pager.
        NavigationKt.popBackTo(getActivity(), R.id.blood_donor_pager_fragment);
        showSnackBarSuccess(R.string.blood_donor_pickup_delivery_success);
    }

    private void handleSelectedBranch(BranchPharmacyState.Branch branch) {
        if (branch != null) {
            selectedBranch = branch.getItem();

            // Falls back to the office name when the branch name is empty; for example, branch
            // name "" and office name "X" shows "X".
            final String branchTitle = selectedBranch.getBranchName().isEmpty() ? selectedBranch.getOfficeName() : selectedBranch.getBranchName();
            // Re-applies the layout for the current delivery type first, because prapareFields
            // overwrites selectedBranchText with a prompt. The branch title and black colour are
            // set afterwards so they take effect.
            prapareFields(deliveryTypeText, spinnerPosition);

            selectedBranchText.setText(branchTitle);
            selectedBranchText.setTextColor(getResources().getColor(R.color.black));
        }
    }

    private void setUpSpinner() {
        List<String> deliveryOptions = new ArrayList<>();
        // Index 0 is the placeholder, and delivery types follow in list order, so codes [P, L]
        // give [placeholder, personal, post].
        deliveryOptions.add(getContext().getString(R.string.blood_donor_pickup_delivery_option_default));

        if (deliveryTypesOptions != null) {
            for (ResponseBloodDonorDeliveryType type : deliveryTypesOptions.getDeliveryTypeList()) {
                deliveryOptions.add(prepareSpinnerFields(type.getCode()));
            }
        }

        ArrayAdapter<String> dataAdapter = new ArrayAdapter<>(requireContext(), R.layout.item_spinner, deliveryOptions);
        dataAdapter.setDropDownViewResource(R.layout.item_spinner_dropdown);

        selectTypeSpinner.setAdapter(dataAdapter);

        selectTypeSpinner.post(() -> {
            selectTypeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapter, View view, int position, long id) {
                    // Recorded on every selection, including the one skipped below, so
                    // onViewCreated can restore the shown text.
                    deliveryTypeText = deliveryOptions.get(position);
                    if (reloadSpinner) {
                        selectedBranchText.setTextColor(getResources().getColor(R.color.color_gray_text_dark2));
                        // A new delivery type invalidates the branch: the row turns grey and save
                        // refuses until a branch is picked again.
                        selectedBranch = null;
                        spinnerPosition = deliveryOptions.get(position);
                        prapareFields(deliveryTypeText, spinnerPosition);
                    } else {
                        // Consumes the one skipped callback, so the next user choice resets the
                        // branch as normal.
                        reloadSpinner = true;
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapter) {
                    // Not implemented
                }
            });
        });

        // Tapping the text view opens the spinner's dropdown, so the text view serves as the
        // spinner's visible face.
        selectedTypeText.setOnClickListener(view -> selectTypeSpinner.performClick());
    }

    /**
     * spinnerText is the label to show and code is the option to compare; callers pass display
     * strings, not raw delivery codes. Shared settings are applied first, then per-option changes.
     */
    private void prapareFields(String spinnerText, String code) {
        selectedTypeText.setText(spinnerText);
        addressFieldLayout.setVisibility(View.VISIBLE);
        deliveryTypeLayout.setBackground(getContext().getDrawable(R.drawable.background_round_top_white));
        // Hidden here so that only the personal option shows it again; the postal option completes
        // on the address picker instead.
        saveButton.setVisibility(View.GONE);
        selectedTypeText.setTextColor(getResources().getColor(R.color.black));
        if (code.equals(getContext().getString(R.string.blood_donor_pickup_delivery_option_personal))) {
            selectedBranchText.setText(getContext().getString(R.string.blood_donor_pickup_delivery_pick_branch));
            selectedBranchLabel.setText(getContext().getString(R.string.blood_donor_pickup_delivery_pick_branch_label));
            divider.setVisibility(View.VISIBLE);
            saveButton.setVisibility(View.VISIBLE);
        } else if (code.equals(getString(R.string.blood_donor_pickup_delivery_option_post))) {
            selectedBranchText.setText(getContext().getString(R.string.blood_donor_pickup_delivery_pick_address));
            selectedBranchLabel.setText(getContext().getString(R.string.blood_donor_pickup_delivery_pick_address_label));
            divider.setVisibility(View.VISIBLE);
            saveButton.setVisibility(View.GONE);
        } else if (code.equals(getString(R.string.blood_donor_pickup_delivery_option_default))) {
            addressFieldLayout.setVisibility(View.GONE);
            deliveryTypeLayout.setBackground(getContext().getDrawable(R.drawable.background_round_full_white_16dp));
            divider.setVisibility(View.GONE);
            selectedTypeText.setTextColor(getResources().getColor(R.color.color_gray_text_dark));
        }
    }

    private String prepareSpinnerFields(String code) {
        // Maps a delivery code to its option label; any other code becomes an empty spinner entry.
        switch (code) {
            case "P":
                return getContext().getString(R.string.blood_donor_pickup_delivery_option_personal);
            case "L":
                return getContext().getString(R.string.blood_donor_pickup_delivery_option_post);
            default:
                return "";
        }
    }
}
