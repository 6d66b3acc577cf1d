/*
 * Shows the "my health" list of visits, medicaments and ratings for the selected user. The base
 * class loads CHealthCare through the presenter and fills CAdapterMyHealth; this fragment adds the
 * options menu, bottom-sheet filters, a starting filter taken from notification arguments, a
 * savings banner and an info banner. The info banner hides itself after a delay, using a runnable
 * posted on a shared global handler. That runnable is scheduled in onViewCreated and onResume and
 * removed in onPause. Every filter goes through reloadMyHealth, which empties the adapter before
 * asking the presenter for new data. setResourceData then updates the savings banner each time a
 * result arrives.
 */
package sk.fenvitix.vszp.patient.ui.fragment.myhealth;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import sk.fenvitix.vszp.patient.R;
import sk.fenvitix.vszp.patient.di.component.IComponentFragment;
import sk.fenvitix.vszp.patient.integration.EFirebaseEvent;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.CHealthCare;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.EKodTypZmeny;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.VseobecnaReklamacia;
import sk.fenvitix.vszp.patient.integration.service.resource.CLazy;
import sk.fenvitix.vszp.patient.integration.service.resource.Resource;
import sk.fenvitix.vszp.patient.repository.model.request.CRequestMyHealth;
import sk.fenvitix.vszp.patient.ui.base.lazy.ResourceAdapterLazyCallback;
import sk.fenvitix.vszp.patient.ui.base.users.BaseLazyResourceUsersFragment;
import sk.fenvitix.vszp.patient.ui.custom.CBottomSheetDialogMyHealth;
import sk.fenvitix.vszp.patient.ui.fragment.EMyHealthMenuType;
import sk.fenvitix.vszp.patient.ui.fragment.claimswithrequests.form.CFragmentClaimForm;
import sk.fenvitix.vszp.patient.ui.fragment.myhealth.cheapermedicaments.CFragmentMyMedicamentsCheaper;
import sk.fenvitix.vszp.patient.ui.fragment.myhealth.examinations.CFragmentMyExaminations;
import sk.fenvitix.vszp.patient.ui.fragment.myhealth.interaction.CFragmentInteraction;
import sk.fenvitix.vszp.patient.ui.fragment.myhealth.medicaments.CFragmentMyMedicaments;
import sk.fenvitix.vszp.patient.ui.fragment.myhealth.search.CFragmentMyHealthSearch;
import sk.fenvitix.vszp.patient.ui.fragment.rating.CFragmentRating;
import sk.fenvitix.vszp.patient.ui.navigation.ENavigationItem;
import sk.fenvitix.vszp.patient.util.CViewUtils;
import sk.fenvitix.vszp.patient.util.UtilsKt;

/**
 * Fragment class for zoznam zdravotnych sluzieb (Moje zdravie)
 */
public class CFragmentMyHealth extends BaseLazyResourceUsersFragment<IViewMyHealth, IPresenterMyHealth, CRequestMyHealth, CHealthCare, CAdapterMyHealth> implements IViewMyHealth {

    public static final String TAG = "CFragmentMyHealth";
    /**
     * The delay is in milliseconds: 10 * 1000 = 10000, which is 10 seconds.
     */
    private static final int INFO_LAYOUT_DISPLAY_TIME = 10 * 1000; // 10 seconds

    @SuppressWarnings({"unused", "squid:S1450"})
    @BindView(R.id.fragment_my_health_layout_spared)
    LinearLayout mLayoutSavings;

    @SuppressWarnings({"unused", "squid:S1450"})
    @BindView(R.id.fragment_my_health_text_spared_sum)
    TextView mTextSavings;

    @SuppressWarnings({"unused", "squid:S1450"})
    @BindView(R.id.fragment_my_health_layout_info)
    View mLayoutInfo;

    private CBottomSheetDialogMyHealth mBottomSheetDialog;

    /**
     * Set only by the timed hide, not by the close button. Because it lives on the fragment, it
     * outlasts view recreation, and onViewCreated uses it to hide the banner at once.
     */
    private boolean mWasInfoHidden = false;

    /**
     * The handler is shared across the app, which is why only this runnable is removed and the
     * handler is never cleared as a whole.
     */
    private final Handler handler = UtilsKt.getGlobalHandler();

    private final Runnable runnableHideInfoLayout = new Runnable() {
        @Override
        public void run() {
            // The runnable can fire after the view binding has set mLayoutInfo to null, so the
            // null check skips the hide in that case.
            if (mLayoutInfo != null) {
                mLayoutInfo.setVisibility(View.GONE);
                mWasInfoHidden = true;
            }
        }
    };

    public static CFragmentMyHealth newInstance(Bundle arguments) {
        CFragmentMyHealth fragment = new CFragmentMyHealth();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    protected void injectDependencies(IComponentFragment component) {
        component.inject(this);
    }

    /**
     * The close button hides the banner without setting mWasInfoHidden, so a later onResume
     * schedules the timed hide again.
     */
    @OnClick(R.id.fragment_my_health_image_close)
    void hideInfo() {
        mLayoutInfo.setVisibility(View.GONE);
    }

    @Override
    public Class getPresenterClass() {
        return CPresenterMyHealth.class;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mFirebaseManager.logEventClick(getString(EFirebaseEvent.MY_HEALTH_SECTION.getEventName()));
    }

    @Override
    protected CAdapterMyHealth createAdapter(ResourceAdapterLazyCallback callback) {
        // Each case logs an analytics event only when its key value exists, but it navigates
        // either way, passing the clicked entry and the selected user in the target's bundle.
        return new CAdapterMyHealth(callback, (type, zdravotnaStarostlivost) -> {
            switch (type) {
                case VISIT:
                    if (zdravotnaStarostlivost.getNavstevaLekara() != null && zdravotnaStarostlivost.getNavstevaLekara().getMenoPriezviskoOsetrujuceho() != null) {
                        mFirebaseManager.logEventDetailClick(getString(EFirebaseEvent.EXAMINATION_DETAIL.getEventName()), zdravotnaStarostlivost.getNavstevaLekara().getMenoPriezviskoOsetrujuceho());
                    }
                    ENavigationItem.MY_EXAMINATIONS.navigate(getMenuCallback(), CFragmentMyExaminations.prepareBundle(zdravotnaStarostlivost.getNavstevaLekara(), getSelectedUser()), true);
                    break;
                case MEDICAMENT:
                    if (zdravotnaStarostlivost.getLiek() != null && zdravotnaStarostlivost.getLiek().getKodLieku() != null) {
                        mFirebaseManager.logEventDetailClick(getString(EFirebaseEvent.MEDICAMENT_DETAIL.getEventName()), zdravotnaStarostlivost.getLiek().getKodLieku());
                    }
                    ENavigationItem.MY_MEDICAMENTS.navigate(getMenuCallback(), CFragmentMyMedicaments.prepareBundle(zdravotnaStarostlivost.getLiek(), getSelectedUser()), true);
                    break;
                case RATING:
                    ENavigationItem.RATING.navigate(getMenuCallback(), CFragmentRating.prepareBundle(zdravotnaStarostlivost.getHodnotenie()), true);
                    break;
                case INTERACTION:
                    // The entry is null for the interaction row, so the bundle takes the relation
                    // id from the selected user's response.
                    ENavigationItem.INTERACTIONS.navigate(getMenuCallback(), CFragmentInteraction.prepareBundle(getSelectedUser().responseEs.getVztahKVsZPId()), true);
                    break;
                default:
                    break;
            }
        });
    }

    @Override
    protected String getTitle() {
        return getString(R.string.examinations_screen_title);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // After the view is recreated, a banner that already timed out is hidden at once;
        // otherwise the 10-second countdown starts.
        if (mWasInfoHidden) {
            hideInfo();
        } else {
            startHidingInfoLayout();
        }
        Bundle bundle = getArguments();

        if (bundle != null) {
            // A missing extra becomes an empty string so the equals comparisons below never see
            // null.
            String typeStr = bundle.getString("myHealthNavigateFromNotification");
            if (typeStr == null) {
                typeStr = "";
            }
            // "DrugsDelivered" filters by prescription validity with the VYBRATY state name, and
            // "ReceiptValidity" does the same with NEVYBRATY; any other value keeps the unfiltered
            // load.
            if (typeStr.equals("DrugsDelivered")) {
                reloadMyHealth(EMyHealthMenuType.RECIPE_VALIDITY, EMedicamentState.VYBRATY.toString());
            } else if (typeStr.equals("ReceiptValidity")) {
                reloadMyHealth(EMyHealthMenuType.RECIPE_VALIDITY, EMedicamentState.NEVYBRATY.toString());
            }
        }

        mLayoutSavings.setOnClickListener(v -> {
            mFirebaseManager.logEventClick(getString(EFirebaseEvent.CHEAPER_MEDS_TOTAL_SAVING_SECTION.getEventName()));
            // The cheaper-medicaments screen receives the savings text as it is displayed, already
            // formatted.
            ENavigationItem.MY_MEDICAMENTS_CHEAPER.navigate(getMenuCallback(), CFragmentMyMedicamentsCheaper.prepareBundle(mTextSavings.getText().toString()), true);
        });
    }

    @Override
    public void onPause() {
        // Removes only runnableHideInfoLayout from this shared handler.
        clearInfoLayoutHandler();
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The timer is restarted on every resume until the timed hide has run once.
        if (!mWasInfoHidden) {
            startHidingInfoLayout();
        }
    }

    private void startHidingInfoLayout() {
        // Removing the runnable before posting leaves at most one pending hide, so calling this
        // from both onViewCreated and onResume restarts the countdown instead of stacking two.
        clearInfoLayoutHandler();
        handler.postDelayed(runnableHideInfoLayout, INFO_LAYOUT_DISPLAY_TIME);
    }

    private void clearInfoLayoutHandler() {
        handler.removeCallbacks(runnableHideInfoLayout);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.menu_my_health, menu);
    }

    /**
     * Gets item from Menu.
     *
     * @param item clicked item
     * @return boolean true if clicked item is handled
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // The three "by ..." actions open a bottom sheet to pick a value. The only-medicaments,
        // only-examinations and show-all actions reload at once with a null name. Claim form and
        // search navigate away. Unknown ids go to the base class.
        switch (item.getItemId()) {
            case R.id.action_by_medicament_type:
                setBottomSheetDialog(EMyHealthMenuType.MEDICAMENT_TYPE);
                break;
            case R.id.action_by_doctor_expertise:
                setBottomSheetDialog(EMyHealthMenuType.DOCTOR_EXPERTISE);
                break;
            case R.id.action_by_recipe_validation:
                setBottomSheetDialog(EMyHealthMenuType.RECIPE_VALIDITY);
                break;
            case R.id.action_only_medicaments:
                this.reloadMyHealth(EMyHealthMenuType.ONLY_MEDICAMENTS, null);
                break;
            case R.id.action_only_examinations_visits:
                this.reloadMyHealth(EMyHealthMenuType.ONLY_EXAMINATIONS, null);
                break;
            case R.id.action_open_claim_form:
                mFirebaseManager.logEventClick(getString(EFirebaseEvent.CLAIM_FORM_OPEN.getEventName()));
                ENavigationItem.CLAIM_FORM.navigate(getMenuCallback(), CFragmentClaimForm.prepareBundle(EKodTypZmeny.rvs, new VseobecnaReklamacia(), getSelectedUser()), true);
                break;
            case R.id.action_search:
                ENavigationItem.MY_HEALTH_SEARCH.navigate(getMenuCallback(), CFragmentMyHealthSearch.createBundle(getSelectedUser()), true);
                break;
            case R.id.action_show_all:
                this.reloadMyHealth(EMyHealthMenuType.SHOW_ALL, null);
                break;
            default:
                return super.onOptionsItemSelected(item);
        }
        return true;
    }

    private void setBottomSheetDialog(final EMyHealthMenuType type) {
        // A new dialog is built on each call and stored in the field so the selection callback can
        // dismiss it before reloading with the menu type and the picked item name.
        mBottomSheetDialog = new CBottomSheetDialogMyHealth(
                requireContext(),
                type,
                itemName -> {
                    mBottomSheetDialog.dismiss();
                    reloadMyHealth(type, itemName);
                });
        // Each filter type provides its own bottom-sheet layout, inflated without a parent.
        View bottomSheetDialogContainer = LayoutInflater.from(requireContext()).inflate(type.getBottomSheetLayoutId(), null);
        mBottomSheetDialog.setContentView(bottomSheetDialogContainer);
        mBottomSheetDialog.show();
    }

    private void reloadMyHealth(EMyHealthMenuType type, String name) {
        // The current rows are cleared before the presenter loads, so the list does not show old
        // and filtered results together.
        this.adapter.clear(false);
        this.getPresenter().loadMyHealth(type, name);
    }

    @Override
    public void setResourceData(@NonNull Resource<CLazy<CRequestMyHealth, CHealthCare>> resourceData) {
        // The base class handles the list update; here the response is only read for the total
        // saving, and a null data or payload leaves the banner unchanged.
        super.setResourceData(resourceData);
        CHealthCare healthCareData = resourceData.data != null ? resourceData.data.data : null;
        if (healthCareData != null) {
            setSavingSum(healthCareData.getCelkovaUspora());
        }
    }

    private void setSavingSum(Double savingSum) {
        // A positive sum such as 12.5 is formatted by CViewUtils.getPrice and shown. A null, zero
        // or negative sum clears the text and makes the layout INVISIBLE, so it still takes up its
        // space.
        if (savingSum != null && savingSum > 0d) {
            String price = CViewUtils.getPrice(savingSum);
            mTextSavings.setText(price);
            mLayoutSavings.setVisibility(View.VISIBLE);
        } else {
            mTextSavings.setText(null);
            mLayoutSavings.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_my_health;
    }
}
