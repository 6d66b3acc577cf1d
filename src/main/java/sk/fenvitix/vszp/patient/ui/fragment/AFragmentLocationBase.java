/*
 * Base fragment for screens that need the user's position and its address. onCreate seeds
 * mLocation from the saved GPS preferences. Each onStart asks LocationAware for a location and
 * then checks mLocation: a non-zero fix goes to onLocationChanged, otherwise the picker dialog
 * opens. While the fragment is resumed, an event-bus handler takes either a location picked in
 * that dialog, which is saved and forwarded, or a "location enabled" event, which reruns the
 * check. CAsyncTaskGetLocation reads mLocation, reverse-geocodes it through the platform Geocoder
 * or a web maps call, and hands the text to onGetAddress.
 */
package sk.fenvitix.vszp.patient.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.telleza.ce.vszp.patient.presentation.ui.Screen;
import com.google.android.gms.tasks.Task;
import com.hwangjr.rxbus.annotation.Subscribe;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import retrofit2.Response;

import sk.fenvitix.vszp.patient.application.CApplication;
import sk.fenvitix.vszp.patient.database.pref.CGpsPreferences;
import sk.fenvitix.vszp.patient.events.CEventDialogLocationEnabled;
import sk.fenvitix.vszp.patient.events.CEventDialogLocationPick;
import sk.fenvitix.vszp.patient.integration.service.api.CRestAdapter;
import sk.fenvitix.vszp.patient.integration.service.api.model.maps.Result;
import sk.fenvitix.vszp.patient.integration.service.api.model.maps.response.ResponseGeocodeReverse;
import sk.fenvitix.vszp.patient.integration.synchronization.CAsyncTaskBaseContextReference;
import sk.fenvitix.vszp.patient.location.LocationAware;
import sk.fenvitix.vszp.patient.ui.IPresenterDefault;
import sk.fenvitix.vszp.patient.ui.IQViewDefault;
import sk.fenvitix.vszp.patient.ui.dialog.CDialogFragmentLocationPicker;
import sk.fenvitix.vszp.patient.util.CVszpUtils;

public abstract class AFragmentLocationBase <V extends IQViewDefault, P extends IPresenterDefault<V>> extends AFragmentDefault<V, P> implements ILocationHandler {

    public static final String TAG = "AFragmentLocationBase";
    protected static final int REQUEST_CODE_SETTINGS = 456;

    /**
     * Picker dialog shown when no usable location exists; showDialogLocationPicker fills it from
     * the fragment tag or a new instance, and onPause dismisses it.
     */
    private CDialogFragmentLocationPicker mDialogFragment;

    /**
     * Current position, from saved preferences in onCreate or from the picker via saveLocation;
     * CAsyncTaskGetLocation reads this field directly from the fragment reference.
     */
    private Location mLocation;

    /**
     * Created in onAttach and closed in onDestroy, so getLocation in onStart can rely on it being
     * set.
     */
    private LocationAware locationAware;
    private Task<Location> mLocationTask;

    /**
     * Coordinates and resolved address of the current location.
     */
    private static class CCurrentAddress {
        /**
         * Boxed Double so that doSomethingInUI can test for null and turn it into an empty string;
         * address stays null when no geocoder result is found.
         */
        private Double longitude;
        private Double latitude;
        private String address;
    }

    /**
     * Holds the fragment as its context reference; doSomething builds a CCurrentAddress and
     * doSomethingInUI passes it to the fragment's onGetAddress.
     */
    public static class CAsyncTaskGetLocation extends CAsyncTaskBaseContextReference<AFragmentLocationBase, Void, Void, CCurrentAddress> {

        /**
         * Filled by the component injection inside doSomething, not by the constructor; only the
         * web-geocoding branch uses it.
         */
        @Inject
        CRestAdapter mRestAdapter;

        public CAsyncTaskGetLocation(AFragmentLocationBase aFragmentLocationBase) {
            super(aFragmentLocationBase);
        }

        @Override
        protected CCurrentAddress doSomething(AFragmentLocationBase contextReference, Void... params) {

            // Stays null when the fragment has no context or no mLocation, and doSomethingInUI
            // then skips the callback.
            CCurrentAddress result = null;

            if (contextReference != null && contextReference.getContext() != null && contextReference.getContext().getApplicationContext() != null) {
                final Context context = contextReference.getContext();
                final Context applicationContext = context.getApplicationContext();
                // The task is built with new, so its fields are injected here before mRestAdapter
                // can be used.
                CApplication.getComponent(context).inject(this);
                if (contextReference.mLocation != null) {
                    final double longitude = contextReference.mLocation.getLongitude();
                    final double latitude = contextReference.mLocation.getLatitude();
                    // Created before any lookup, so the coordinates still reach the UI when both
                    // address lookups fail and address stays null.
                    result = new CCurrentAddress();
                    result.longitude = longitude;
                    result.latitude = latitude;
                    // When no Geocoder backend is present, the address comes from the REST maps
                    // API instead.
                    if (Geocoder.isPresent()) {
                        final Geocoder geocoder = new Geocoder(applicationContext, Locale.getDefault());
                        try {
                            // Geocoder takes latitude first; only one candidate is requested and
                            // only the first entry is used.
                            final List<Address> addresses = geocoder.getFromLocation(latitude, longitude, 1);
                            if (addresses != null && addresses.size() > 0) {
                                final Address address = addresses.get(0);
                                if (address != null) {
                                    result.address = CVszpUtils.formatAddress(address);
                                }
                            }
                        } catch (IllegalArgumentException | IOException e) {
                            // IllegalArgumentException covers out-of-range coordinates and
                            // IOException covers backend or network failure; both leave address
                            // null but keep the coordinates.
                            Log.e(TAG, "Cannot read location.");
                        }
                    } else {
                        // Plain string concatenation of the doubles, for example 48.15 and 17.11
                        // give "48.15,17.11".
                        String latlng = latitude + "," + longitude;
                        String APIkey = "YOUR_MAPS_API_KEY";
                        String language = CVszpUtils.getAppLanguage(contextReference.getContext());
                        try {
                            // execute() runs the call synchronously in this method and returns the
                            // full Retrofit response.
                            Response<ResponseGeocodeReverse> responseGeocodeReverseResponse = mRestAdapter.getMapsApi().geocodeReverse(latlng, APIkey, language).execute();

                            // Every link of the chain is checked, so an HTTP error, empty body or
                            // empty result list only logs and leaves address null.
                            if (responseGeocodeReverseResponse != null && responseGeocodeReverseResponse.isSuccessful() &&
                                    responseGeocodeReverseResponse.body() != null && responseGeocodeReverseResponse.body().getResults() != null &&
                                    responseGeocodeReverseResponse.body().getResults().size() > 0) {

                                Log.d(TAG, "Geocode success ");
                                Result geocodeReverseResult = responseGeocodeReverseResponse.body().getResults().get(0);
                                // A first result with an empty formatted address is ignored rather
                                // than stored as "".
                                if (geocodeReverseResult != null && !TextUtils.isEmpty(geocodeReverseResult.getFormattedAddress())) {
                                    result.address = geocodeReverseResult.getFormattedAddress();
                                }
                            } else {
                                Log.e(TAG, "Geocode failed ");
                            }

                        } catch (IOException e) {
                            Log.e(TAG, "Cannot read location.");
                        }
                    }
                }
            }
            return result;
        }

        @Override
        protected void doSomethingInUI(AFragmentLocationBase contextReference, CCurrentAddress result) {
            if (contextReference != null && result != null) {

                // Example: latitude 48.1, longitude 17.1, no address gives onGetAddress("48.1,
                // 17.1", "").
                String strLatitude = result.latitude != null ? Double.toString(result.latitude) : "";
                String strLongitude = result.longitude != null ? Double.toString(result.longitude) : "";
                String strAddress = !TextUtils.isEmpty(result.address) ? result.address : "";

                //vykonam callback v ktorom je premenna result
                contextReference.onGetAddress(strLatitude+", "+strLongitude, strAddress);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final CGpsPreferences gpsPreferences = mAppPreferences.getGpsPrefs();
        // A stored 0 in either coordinate counts as unset, the same rule hasValidLocation applies,
        // so mLocation stays null and the picker appears on start.
        if (gpsPreferences.getGpsLat() != null && gpsPreferences.getGpsLon() != null && gpsPreferences.getGpsLat() != 0 && gpsPreferences.getGpsLon() != 0) {
            // The "network" provider string is only a label for this Location object built from
            // stored coordinates.
            mLocation = new Location("network");
            mLocation.setLatitude(gpsPreferences.getGpsLat());
            mLocation.setLongitude(gpsPreferences.getGpsLon());
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The fragment is passed both as the owner and as the ILocationHandler that receives
        // location callbacks.
        this.locationAware = new LocationAware(this, activity, this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start, so returning to the screen re-checks the location and may reopen
        // the picker.
        getLocation();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registered only between onResume and onPause, so picker events arriving while paused are
        // not handled.
        mBus.register(this.mEventHandler);
    }

    @Override
    public void onPause() {
        // Dismissed before unregistering, so a picker left open cannot post events the fragment
        // would miss.
        dismissDialogLocationPicker();

        mBus.unregister(this.mEventHandler);

        if (this.mLocationTask == null) {
            this.mLocationTask = null;
        }

        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Pairs with the creation in onAttach and releases LocationAware when the fragment is
        // destroyed.
        this.locationAware.close();
    }

    //####################################################
    // Private and protected methods
    //####################################################
    protected void getLocation() {
        // The check right after this call reads whatever mLocation holds at that moment, which may
        // be the value restored in onCreate or picked earlier.
        getLastLocationFromFusedApi();
        if (hasValidLocation()) {
            onLocationChanged(mLocation);
        } else {
            showDialogLocationPicker();
        }
    }

    private void getLastLocationFromFusedApi() {
        this.locationAware.getLocation(Screen.Back.INSTANCE);
    }

    private boolean hasValidLocation() {
        // Zero latitude or zero longitude is treated as missing, so a real fix exactly on the
        // equator or prime meridian also opens the picker.
        return mLocation != null && mLocation.getLatitude() != 0 && mLocation.getLongitude() != 0;
    }

    /**
     * Keeps the field, the repository copy and the onLocationChanged notification in step for a
     * location chosen in the picker.
     */
    private void saveLocation(Location location) {
        mLocation = location;
        mRepository.saveLocation(location);
        onLocationChanged(mLocation);
    }

    private void showDialogLocationPicker() {
        FragmentManager fm = this.requireActivity().getSupportFragmentManager();
        // Looking up by tag first means a dialog that already exists, for example after
        // recreation, is reused instead of shown twice.
        mDialogFragment = (CDialogFragmentLocationPicker) fm.findFragmentByTag("TAG_DIALOG_LOCATION_PICKER");
        if (mDialogFragment == null) {
            mDialogFragment = CDialogFragmentLocationPicker.newInstance();
            mDialogFragment.show(fm, "TAG_DIALOG_LOCATION_PICKER");
        }
    }

    protected void dismissDialogLocationPicker() {
        // Only the instance remembered in mDialogFragment is dismissed; the field is not cleared
        // afterwards.
        if (mDialogFragment != null) {
            mDialogFragment.dismiss();
        }
    }

    protected boolean allowLocationDialog() {
        return true;
    }

    //####################################################
    // Event Bus
    //####################################################
    private final Object mEventHandler = new Object() {
        @Subscribe
        public void onEventDialogLocationPick(CEventDialogLocationPick event) {
            saveLocation(event.getLocation());
        }

        @Subscribe
        public void onEventDialogLocationEnabled(CEventDialogLocationEnabled event) {
            getLocation();
        }
    };

}
