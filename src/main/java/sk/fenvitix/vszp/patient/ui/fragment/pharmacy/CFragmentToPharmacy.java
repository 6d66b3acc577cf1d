/*
 * Screen listing the user's unclaimed prescriptions, with a banner about the nearest pharmacy. The
 * presenter delivers the prescription response through setResourceData, which caches it in
 * mExaminations, and the click handlers later need that cache to work out a visit's index.
 * Nearby-pharmacy results arrive through setNearbyInfo and only set the banner's visibility and
 * text. When the fragment is created from notification arguments, onCreate passes the codes to the
 * presenter and sets a flag. The first data load then opens the matching examination detail and
 * clears the flag, so this happens only once.
 */
package sk.fenvitix.vszp.patient.ui.fragment.pharmacy;

import android.location.Location;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.telleza.ce.vszp.patient.presentation.ui.NavigationKt;
import com.telleza.ce.vszp.patient.presentation.ui.Screen;
import com.telleza.ce.vszp.patient.presentation.ui.healthserviceproviders.HealthServiceProvidersFragment;

import sk.fenvitix.vszp.patient.R;
import sk.fenvitix.vszp.patient.application.App;
import sk.fenvitix.vszp.patient.di.component.IComponentFragment;
import sk.fenvitix.vszp.patient.integration.EFirebaseEvent;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.response.ResponsePzsList;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.response.ResponseUnclaimedMedicaments;
import sk.fenvitix.vszp.patient.integration.service.resource.Resource;
import sk.fenvitix.vszp.patient.integration.service.resource.Status;
import sk.fenvitix.vszp.patient.ui.base.adapter.ResourceAdapterCallback;
import sk.fenvitix.vszp.patient.ui.base.users.BaseResourceUsersFragment;
import sk.fenvitix.vszp.patient.ui.custom.CCheatSheet;
import sk.fenvitix.vszp.patient.ui.fragment.ILocationHandler;
import sk.fenvitix.vszp.patient.ui.fragment.myhealth.interaction.CFragmentInteraction;
import sk.fenvitix.vszp.patient.ui.fragment.pharmacy.detailexamination.CFragmentToPharmacyExamination;
import sk.fenvitix.vszp.patient.ui.navigation.ENavigationItem;

/**
 * User e-recipes fragment.
 */
public class CFragmentToPharmacy extends BaseResourceUsersFragment<IViewToPharmacy, IPresenterToPharmacy, ResponseUnclaimedMedicaments, CAdapterToPharmacy> implements IViewToPharmacy {

    public static final String TAG = CFragmentToPharmacy.class.getSimpleName();
    /**
     * Bundle keys shared by prepareBundle and onCreate. KEY_NZ_CODE holds the examination code
     * even though its stored string differs from its name.
     */
    private static final String KEY_PRESCRIPTION_DATE = "KEY_PRESCRIPTION_DATE";
    private static final String KEY_MEDICAMENT_CODE = "KEY_MEDICAMENT_CODE";
    private static final String KEY_NZ_CODE = "KEY_EXAMINATIONS";

    /**
     * Last non-null prescription response. The click handler and the notification jump compute
     * visit indices against it.
     */
    private ResponseUnclaimedMedicaments mExaminations;
    /**
     * Set only when arguments were passed and cleared after the first successful jump to an
     * examination.
     */
    private boolean openExaminationFromPush = false;

    @BindView(R.id.fragment_to_pharmacy_text_info) TextView mTextNearbyInfo;
    @BindView(R.id.fragment_to_pharmacy_layout_info) RelativeLayout mLayoutNearbyInfo;

    /**
     * Used to create instance of this fragment
     *
     * @return CFragmentToPharmacy instance
     */
    public static CFragmentToPharmacy newInstance() {
        return new CFragmentToPharmacy();
    }

    /**
     * Opens examination from bundle data
     *
     * @param bundle that contains prescription code
     * @return instance of {@link CFragmentToPharmacy}
     */
    public static CFragmentToPharmacy newInstance(Bundle bundle) {
        // Any bundle passed in is read in onCreate, and its mere presence turns on the
        // notification jump.
        CFragmentToPharmacy fragment = new CFragmentToPharmacy();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Used to prepare bundle data for notifications
     *
     * @param medicamentCode medicament code
     * @param nzCode examination code
     * @param prescriptionDate prescription date
     * @return bundle with the given values
     */
    public static Bundle prepareBundle(String medicamentCode, String nzCode, Long prescriptionDate) {
        // prescriptionDate is unboxed by putLong, so a null value throws NullPointerException.
        Bundle bundle = new Bundle();
        bundle.putString(KEY_MEDICAMENT_CODE, medicamentCode);
        bundle.putString(KEY_NZ_CODE, nzCode);
        bundle.putLong(KEY_PRESCRIPTION_DATE, prescriptionDate);
        return bundle;
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_to_pharmacy;
    }

    @Override
    protected void injectDependencies(IComponentFragment component) {
        component.inject(this);
    }

    @Override
    public Class getPresenterClass() {
        return CPresenterToPharmacy.class;
    }

    /**
     * Create adapter and set OnClickListener
     *
     * @param callback adapter callback
     * @return created adapter
     */
    @Override
    protected CAdapterToPharmacy createAdapter(ResourceAdapterCallback callback) {
        // Visit rows open the examination detail with the whole response and the visit's position
        // in it. The summary row opens interactions for the selected user's relation id. Both
        // navigations pass true as their last argument.
        return new CAdapterToPharmacy(callback, interactions -> {
            if (interactions.navsteva != null) {
                // indexOf finds the visit by equals in the cached list. mExaminations is already
                // set, because rows only exist after setResourceData has run.
                ENavigationItem.TO_PHARMACY_EXAMINATION.navigate(getMenuCallback(), CFragmentToPharmacyExamination.prepareBundle(mExaminations, mExaminations.getNavstevy().indexOf(interactions.navsteva)), true);
            } else if (interactions.interactionCount != null) {
                ENavigationItem.INTERACTIONS.navigate(getMenuCallback(), CFragmentInteraction.prepareBundle(getSelectedUser().responseEs.getVztahKVsZPId()), true);
            }
        });
    }

    /**
     * Used to set title
     *
     * @return String title
     */
    @Override
    protected String getTitle() {
        return getString(R.string.erecipes_screen_title);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Arguments appear only when the fragment is built with a bundle. getLong returns 0 when
        // the date key is missing.
        if (getArguments() != null) {
            getPresenter().setNzCode(getArguments().getString(KEY_NZ_CODE));
            getPresenter().setPrescriptionDate(getArguments().getLong(KEY_PRESCRIPTION_DATE));
            openExaminationFromPush = true;
        }

        mFirebaseManager.logEventClick(getString(EFirebaseEvent.TO_PHARMACY_SECTION.getEventName()));

        // The last location cached on the application seeds the presenter before any location
        // update arrives.
        Location location = ((App) requireContext().getApplicationContext()).getCurrentLocation();
        getPresenter().setLocation(location);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = super.onCreateView(inflater, container, savedInstanceState);

        // Tapping the banner opens the pharmacy list in the e-receipt mode.
        mLayoutNearbyInfo.setOnClickListener(v -> NavigationKt.navigate(this,
                new Screen.PharmacyList(new HealthServiceProvidersFragment.HealthServiceProvidersScreenType.PharmaciesEReceipt(), true),
                Screen.Back.INSTANCE));

        return view;
    }

    @Override
    public void setResourceData(Resource<ResponseUnclaimedMedicaments> resource) {
        // The base class updates the list first. The cache and the notification jump follow, and
        // only for non-null data.
        super.setResourceData(resource);

        if (resource.data != null) {
            mExaminations = resource.data;
            openExaminationFromPushNotification(mExaminations);
        }
    }

    @Override
    public void setNearbyInfo(Resource<ResponsePzsList> resourceNearbyPharmacy) {
        if (resourceNearbyPharmacy != null) {
            if (Status.SUCCESS.equals(resourceNearbyPharmacy.status)) {

                // This means that there is no pharmacy in range
                Double distance = null;
                // Uses the distance of the first entry in the returned list. An empty or missing
                // list leaves distance null.
                if (resourceNearbyPharmacy.data != null &&
                    resourceNearbyPharmacy.data.getContent() != null &&
                    !resourceNearbyPharmacy.data.getContent().isEmpty()) {

                    distance = resourceNearbyPharmacy.data.getContent().get(0).getDistance();
                }
                // Even on success the banner stays hidden when distance is null, because
                // showNearbyInfoLayout hides it in that case.
                showNearbyInfoLayout(true, distance);
            } else if (Status.ERROR.equals(resourceNearbyPharmacy.status)) {
                // Both error and loading hide the banner. Other statuses, and a null resource,
                // leave it as it was.
                showNearbyInfoLayout(false, null);
            } else if (Status.LOADING.equals(resourceNearbyPharmacy.status)) {
                showNearbyInfoLayout(false, null);
            }
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.menu_to_pharmacy, menu);
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);

        // The info icon shows a tooltip from its own action view rather than from the menu
        // selection.
        MenuItem item = menu.findItem(R.id.action_show_info);

        ImageView menuItem = (ImageView) item.getActionView();

        if (menuItem != null) {
            menuItem.setOnClickListener(view -> CCheatSheet.showTooltip(getActivity(), view, getString(R.string.item_to_pharmacy_info)));
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_show_info:
                // Selecting the item is consumed so the base handling does not run. The tooltip
                // listener does the actual work.
                return true;

            default:
                return super.onOptionsItemSelected(item);
        }
    }

    private void showNearbyInfoLayout(boolean isVisible, Double distance) {
        // Distances are treated as metres. For example, 850.7 shows as 850 through intValue, and
        // 2500 becomes 2.5 in the kilometre string.
        mLayoutNearbyInfo.setVisibility(isVisible ? View.VISIBLE : View.GONE);

        if (distance != null) {
            if (distance < 1000) {
                mTextNearbyInfo.setText(getString(R.string.fragment_to_pharmacy_info_nearby_pharmacy_meters, distance.intValue()));
            } else {
                distance /= 1000;
                mTextNearbyInfo.setText(getString(R.string.fragment_to_pharmacy_info_nearby_pharmacy_kilometers, distance));
            }
        } else {
            // Without a distance the layout is hidden whatever isVisible requested.
            mLayoutNearbyInfo.setVisibility(View.GONE);
        }
    }

    /**
     * Checks whether user clicked on notification and opens examination data
     *
     * @param examinations examinations data
     */
    private void openExaminationFromPushNotification(ResponseUnclaimedMedicaments examinations) {
        // The presenter lookup runs twice, once to test for a match and once for indexOf. If
        // nothing matches, the flag stays set and a later load tries again.
        if (openExaminationFromPush && getPresenter().getExaminationFromPushNotification(examinations) != null) {
            ENavigationItem.TO_PHARMACY_EXAMINATION.navigate(getMenuCallback(), CFragmentToPharmacyExamination.prepareBundle(examinations, examinations.getNavstevy().indexOf(getPresenter().getExaminationFromPushNotification(examinations))), true);
            // Clearing the flag stops later data reloads from reopening the detail.
            openExaminationFromPush = false;
        }
    }

    @Override
    protected ILocationHandler getLocationHandler() {
        // Each call builds a new handler. Address results are ignored, and only location changes
        // are used.
        return new ILocationHandler() {

            @Override
            public void onGetAddress(String gps, String location) {

            }

            @Override
            public void onLocationChanged(Location location) {
                // A non-null location updates both the application cache, which onCreate reads,
                // and the presenter. A null location is only logged.
                if (location != null) {

                ((App) requireContext().getApplicationContext()).setCurrentLocation(location);
                getPresenter().setCurrentLocation(location);
                }
                else {
                    Log.d(TAG, "New location is null");
                }
            }
        };
    }
}
