/*
 * Lets the user pick a point on a map inside a dialog that cannot be cancelled, then posts that
 * point on the event bus. onCreateView asks the application for a map provider and adds the
 * provider's fragment. Once the map reports ready, each tap places a single marker and remembers
 * its coordinates; the accept button then cancels the dialog and posts a pick event with those
 * coordinates. A second button opens the location settings. If location is enabled when that
 * screen returns, the next onResume posts a location-enabled event and cancels the dialog.
 */
package sk.fenvitix.vszp.patient.ui.dialog;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Point;
import android.graphics.PointF;
import android.location.Location;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialog;
import androidx.fragment.app.DialogFragment;

import com.telleza.ce.integrationapi.MapClient;
import com.telleza.ce.integrationapi.MapMarker;
import com.telleza.ce.integrationapi.MapProvider;
import com.telleza.ce.integrationapi.MarkerOpts;
import com.hwangjr.rxbus.Bus;

import kotlin.Lazy;

import org.koin.java.KoinJavaComponent;

import sk.fenvitix.vszp.patient.R;
import sk.fenvitix.vszp.patient.application.App;
import sk.fenvitix.vszp.patient.events.CEventDialogLocationEnabled;
import sk.fenvitix.vszp.patient.events.CEventDialogLocationPick;
import sk.fenvitix.vszp.patient.util.CIntentUtils;
import sk.fenvitix.vszp.patient.util.CPermissionUtils;

public class CDialogFragmentLocationPicker extends DialogFragment implements MapClient {
	
	private static final String TAG = "CDialogFragmentLoc";
	private static final String TAG_MAP = "";
	public static final String TAG_DIALOG_LOCATION_PICKER = "TAG_DIALOG_LOCATION_PICKER";

	public static final String KEY_BUNDLE_LOCATION = "KEY_BUNDLE_LOCATION";

	/**
	 * Initial camera position and zoom applied in onMapReady. No marker exists until the user taps
	 * the map.
	 */
	public static final double DEFAULT_LATITUDE = 48.7363;
	public static final double DEFAULT_LONGITUDE = 18.9068;
	public static final float DEFAULT_ZOOM = 6.0f;

	private Lazy<Bus> mBus = KoinJavaComponent.inject(Bus.class);

	private MapProvider map;
	private MapMarker marker;
	private View mButtonAcceptLocation;
	/**
	 * Holds latitude in x and longitude in y, stored as floats. It is replaced on each tap and
	 * read by the accept button.
	 */
	private PointF markPos;
	/**
	 * Set in onActivityResult and consumed in onResume, because the settings result arrives before
	 * the fragment resumes. It is cleared before the event is posted, so the event goes out only
	 * once.
	 */
	private boolean needSendEvent = false;
	
	public static CDialogFragmentLocationPicker newInstance() {
		CDialogFragmentLocationPicker frag = new CDialogFragmentLocationPicker();
		
		return frag;
	}

	@NonNull
	@Override
	public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
		return new AppCompatDialog(getActivity());
	}
	
    @Nullable
	@Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

        // requestFeature must be called before the dialog's content is set, which is why the title
        // is removed here, before the layout is returned.
        Window window = getDialog().getWindow();
        if (window != null) {
			window.requestFeature(Window.FEATURE_NO_TITLE);
		}
        
		Dialog dialog = getDialog();
		// Neither back press nor outside touches close the dialog, so it ends only through the
		// accept button or a settings result.
		dialog.setCancelable(false);
		dialog.setCanceledOnTouchOutside(false);
		// The fragment transaction is committed, not executed immediately, so the map fragment is
		// placed into its container after the layout below has been returned.
		setupMapFragment();
        return inflater.inflate(R.layout.dialog_location_picker, container);
    }

    @Override
	public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		View buttonOpenGps = view.findViewById(R.id.dialog_location_picker_button_accept_gps);
		mButtonAcceptLocation = view.findViewById(R.id.dialog_location_picker_image_send_location);
		// The request code 127 is the one that onActivityResult checks.
		buttonOpenGps.setOnClickListener(v -> CIntentUtils.startActivityForResultSafely(this, CIntentUtils.getSettingsLocationIntent(), 127, null));
		mButtonAcceptLocation.setOnClickListener(v -> {
			getDialog().cancel();

			Location l = new Location("map-picker");
			// The accept button uses the last tapped point, which addMarkerPicker stores together
			// with the marker.
			l.setLatitude(markPos.x);
			l.setLongitude(markPos.y);
			mBus.getValue().post(new CEventDialogLocationPick(l));
		});
	}

	@Override
	public void onResume() {
		Window window = getDialog().getWindow();
		Point size = new Point();

		Display display = window.getWindowManager().getDefaultDisplay();
		display.getSize(size);

		// The window is set to full width and three quarters of the screen height; on a screen
		// 2000 px high it is 1500 px tall.
		window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, (int) (size.y * 0.75));
		window.setGravity(Gravity.CENTER);
		// This runs on every resume, so a pending settings result is handled as soon as the dialog
		// returns to the foreground.
		sendEventIfNeed();
		super.onResume();
	}

	private void sendEventIfNeed() {
		if (needSendEvent) {
			needSendEvent = false;
			mBus.getValue().post(new CEventDialogLocationEnabled());
			getDialog().cancel();
		}
	}

	@Override
	public void onDestroyView() {
		// Removes the marker from the map before the views go away. Dropping the button reference
		// means a later tap no longer touches a destroyed view.
		clearMarkerPicker();
		mButtonAcceptLocation = null;
		super.onDestroyView();
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (requestCode == 127 && getContext() != null && CPermissionUtils.isLocationEnabled(getContext())) { // back from location settings and location is enabled
			needSendEvent = true;
		}
	}

	@Override
	public void onMapReady() {
		// Each tap on the map replaces the previous marker with a new one at the tapped
		// coordinates.
		map.setOnClickListener((lat, lng) -> {
			addMarkerPicker(lat, lng);
			return null;
		});

		map.setMapToolbarEnabled(false);
		map.setZoomControlsEnabled(true);

		// The map only gets its tap handler, controls and camera here, once the provider reports
		// it is ready.
		map.moveCamera(DEFAULT_LATITUDE, DEFAULT_LONGITUDE, DEFAULT_ZOOM);
	}

	@Override
	public void onInfoWindowClick(MapMarker marker) {

	}

	@Override
	public boolean onMarkerClick(MapMarker marker) {
		return false;
	}

	@Override
	public void onCameraMove() {

	}

	@Override
	public void onMyLocationClicked() {

	}

	@Override
	public void onCameraIdle() {

	}

	private void clearMarkerPicker() {
		if (marker != null) {
			marker.remove();
			marker = null;
		}
	}

	private void addMarkerPicker(double lat, double lng) {
		// Clearing first keeps at most one marker on the map.
		clearMarkerPicker();
		MarkerOpts markerOpts = new MarkerOpts(lat, lng);
		// Anchoring at the centre of the icon puts its middle on the tapped point.
		markerOpts.setAnchor(new PointF(0.5f, 0.5f));
		markerOpts.setMarkerRes(R.drawable.my_position);
		marker = map.addMarker(markerOpts);
		markPos = new PointF((float) lat, (float) lng);

		// The accept button becomes visible only once a point has been chosen.
		if (mButtonAcceptLocation != null) mButtonAcceptLocation.setVisibility(View.VISIBLE);
	}

	private void setupMapFragment() {
		// If the provider has no map fragment (no Google or Huawei services), none is added and
		// onMapReady never configures the map.
		map = ((App)requireContext().getApplicationContext()).createMapProvider(this);
		if (map != null && map.getFragment() != null) {
			getChildFragmentManager().beginTransaction().replace(R.id.dialog_location_picker_fragment_map, map.getFragment(), TAG_MAP).commit();
		}
	}

}
