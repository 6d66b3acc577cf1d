/*
 * Shows the details of one Pzs record as a list and an embedded map, acting as the view for
 * CPresenterInNearbyDetail. The id from the arguments is handed to the presenter in onCreate. The
 * presenter then pushes Resource updates into setData, which fills the list and the options menu,
 * and into setDataForMap, which places a marker and moves the camera. The adapter calls back
 * through an IOnInNearbyDetailClickListener for navigation, calls, email, web, the claim report,
 * and attaching or removing the map child fragment. onMapReady tells the presenter to start
 * sending map data, and mNumber carries the phone number across the permission request.
 */
package sk.fenvitix.vszp.patient.ui.fragment.innearby.detail;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;

import com.telleza.ce.integrationapi.MapClient;
import com.telleza.ce.integrationapi.MapMarker;
import com.telleza.ce.integrationapi.MapProvider;
import com.telleza.ce.integrationapi.MarkerOpts;

import sk.fenvitix.vszp.patient.R;
import sk.fenvitix.vszp.patient.application.App;
import sk.fenvitix.vszp.patient.di.component.IComponentFragment;
import sk.fenvitix.vszp.patient.integration.service.api.error.EErrorCode;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.EPzsTypZariadenia;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.GeoPoint;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.Pzs;
import sk.fenvitix.vszp.patient.integration.service.resource.Resource;
import sk.fenvitix.vszp.patient.integration.service.resource.Status;
import sk.fenvitix.vszp.patient.ui.fragment.AFragmentDefault;
import sk.fenvitix.vszp.patient.ui.fragment.claimswithrequests.report.CFragmentReport;
import sk.fenvitix.vszp.patient.ui.navigation.ENavigationItem;
import sk.fenvitix.vszp.patient.util.CIntentUtils;
import sk.fenvitix.vszp.patient.util.CPermissionUtils;
import sk.fenvitix.vszp.patient.util.CVszpUtils;
import sk.fenvitix.vszp.patient.util.UtilsKt;

/**
 * Class for managing fragment support for nearby detail tab
 */
public class CFragmentInNearbyDetail extends AFragmentDefault<IViewInNearbyDetail, IPresenterInNearbyDetail>
	implements IViewInNearbyDetail, MapClient {
	/**
	 * TAG of this class
	 */
	public static final String TAG = CFragmentInNearbyDetail.class.getSimpleName();

	/**
	 * Tag of the map child fragment; prepareMapFragment looks it up so the map is not added twice,
	 * and clearMapFragment looks it up to remove it.
	 */
	private static final String TAG_MAP = TAG + ".map";

	/**
	 * Both argument keys must be present, or onCreate never passes an id to the presenter and no
	 * detail is requested.
	 */
	private static final String KEY_PZS_ID = "KEY_PZS_ID";
	private static final String KEY_TYP_ZARIADENIA = "KEY_TYP_ZARIADENIA";

	@BindView(R.id.fragment_nearby_detail_recycler_view)
	RecyclerView mRecyclerView;

	private final Handler mHandlerMap = UtilsKt.getGlobalHandler();

	/**
	 * Built in setDataForMap just before the marker is added, so it is set whenever an info window
	 * can be clicked.
	 */
	private Intent mIntentMap;
	private String mNumber;
	private CAdapterInNearbyDetail mAdapter;
	/**
	 * Last non-loading result; onCreateOptionsMenu reads it, and it stays unchanged while a reload
	 * is in progress.
	 */
	private Pzs mPzs;
	/**
	 * Created in prepareMapFragment and stays null until then, or if the App returns none;
	 * setDataForMap adds no marker while it is null.
	 */
	private MapProvider map;

	/**
	 * Create instance of this fragment using pzsId
	 *
	 * @param pzsId PzdId which will be set
	 * @param typZariadenia type of location
	 * @return Instance of fragment
	 */
	public static CFragmentInNearbyDetail newInstance(String pzsId, EPzsTypZariadenia typZariadenia) {
		return newInstance(prepareBundle(pzsId, typZariadenia));
	}

	/**
	 * Create instance of this fragment using pzsId
	 *
	 * @param bundle Extra which holds argument
	 * @return Instance of fragment
	 */
	public static CFragmentInNearbyDetail newInstance(Bundle bundle) {
		final CFragmentInNearbyDetail fragment = new CFragmentInNearbyDetail();
		fragment.setArguments(bundle);
		return fragment;
	}

	/**
	 * Prepare bundle using KEY_PZS_ID to set pzsId which will be set. MUST HAVE
	 *
	 * @param pzsId pzsId
	 * @return Bundle which holds argument
	 */
	public static Bundle prepareBundle(String pzsId, EPzsTypZariadenia typZariadenia) {
		final Bundle bundle = new Bundle();
		bundle.putString(KEY_PZS_ID, pzsId);
		// The enum is stored as a Serializable; only the id is read back in onCreate.
		bundle.putSerializable(KEY_TYP_ZARIADENIA, typZariadenia);
		return bundle;
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		final Bundle bundle = getArguments();

		// Only the id is passed on, but both keys are required, so a bundle built without
		// prepareBundle shows nothing.
		if (bundle != null && bundle.containsKey(KEY_PZS_ID) && bundle.containsKey(KEY_TYP_ZARIADENIA)) {
			getPresenter().setPzsCriteria(bundle.getString(KEY_PZS_ID));
		}
		// Needed for onCreateOptionsMenu to run, which shows the opening-state item.
		setHasOptionsMenu(true);
	}

	@Override
	protected int getLayoutResource() {
		return R.layout.fragment_nearby_detail;
	}

	@Override
	public Class getPresenterClass() {
		return CPresenterInNearbyDetail.class;
	}

	@Override
	protected void injectDependencies(IComponentFragment component) {
		component.inject(this);
	}

	@Nullable
	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
		@Nullable Bundle savedInstanceState) {
		// mRecyclerView is used right after this call, so the superclass must have bound the views
		// by the time it returns.
		final View view = super.onCreateView(inflater, container, savedInstanceState);
		setTitle("");
		((SimpleItemAnimator) mRecyclerView.getItemAnimator()).setSupportsChangeAnimations(false);

		final LinearLayoutManager manager = new LinearLayoutManager(getContext());
		mRecyclerView.setLayoutManager(manager);
		// The first argument is the retry action; restart re-emits the presenter's last request so
		// the repository is asked again.
		mAdapter = new CAdapterInNearbyDetail(() -> getPresenter().restart(), new IOnInNearbyDetailClickListener() {
			@Override
			public void navigateTo(Pzs pzs) {
				// Any missing piece, whether the record, the location or either coordinate, shows
				// a missing-data snackbar instead of starting navigation.
				if (pzs == null || pzs.getLocation() == null || pzs.getLocation().getLon() == null
					|| pzs.getLocation().getLat() == null) {
					showSnackBarError(EErrorCode.MISSING_DATA);
				} else {
					CIntentUtils.startActivityNavigate(getActivity(), pzs.getLocation().getLat(),
						pzs.getLocation().getLon());
				}
			}

			@Override
			public void onPhoneClick(String number) {
				showCallDialog(number);
			}

			@Override
			public void onEmailWrite(String email) {
				final Intent intentChooser =
					CIntentUtils.getIntentChooser(CIntentUtils.getIntentEmail(email),
						getString(R.string.fragment_in_nearby_text_send_email));

				CIntentUtils.startActivitySafely(getContext(), intentChooser);

			}

			@Override
			public void onWebOpenClick(String webPageUrl) {
				final Intent intentChooser = CIntentUtils.getIntentChooser(CIntentUtils.getIntentOpenWebsite(webPageUrl),
					null);
				CIntentUtils.startActivitySafely(getContext(), intentChooser);

			}

			// The given layout is ignored; the map is placed by container id through the child
			// fragment manager.
			@Override
			public void prepareMap(FrameLayout layout) {
				prepareMapFragment();
			}

			@Override
			public void clearMap() {
				clearMapFragment();
			}

			@Override
			public void onClaimDataClick(Pzs pzs) {
				// Removes the map and marks it not ready before navigating, so the map path stops
				// delivering to this view.
				clearMapFragment();
				ENavigationItem.CLAIM_REPORT.navigate(getMenuCallback(),
					CFragmentReport.prepareBundle(pzs.getKodNZ(), pzs.getNazov()), true);
			}
		});

		// Scrolls only when exactly one item is inserted. Inserting a single row at position 3
		// scrolls to 3, while a bulk insert of several rows does not scroll.
		mAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
			@Override
			public void onItemRangeInserted(int positionStart, int itemCount) {
				if (itemCount == 1) {
					manager.smoothScrollToPosition(mRecyclerView, null, positionStart);
				}
			}
		});
		mRecyclerView.setAdapter(mAdapter);
		return view;
	}

	@Override
	public void onDestroyView() {
		// Marks the map not ready before the view goes away, so the map path switches to a loading
		// resource, which setDataForMap ignores.
		getPresenter().setMapIsReady(false);
		super.onDestroyView();
	}

	@Override
	public void onInfoWindowClick(MapMarker marker) {
		// mIntentMap opens an external map at the marker's coordinates and name.
		CIntentUtils.startActivitySafely(getContext(), mIntentMap);
	}

	@Override
	public void onMapReady() {
		// While the map is touched, the list must not take over the gesture, or dragging the map
		// would scroll the list instead.
		map.setTouchListener(() -> {
			// Disallow the touch request for parent scroll/gesture
			mRecyclerView.requestDisallowInterceptTouchEvent(true);
			return null;
		});
		// Switches the presenter's map path onto the detail data, which then reaches
		// setDataForMap.
		getPresenter().setMapIsReady(true);
	}

	private void prepareMapFragment() {
		// When the map fragment is already attached, for example after the adapter rebinds its
		// header, nothing new is created and the map is only marked ready.
		if (getChildFragmentManager().findFragmentByTag(TAG_MAP) != null) {
			getPresenter().setMapIsReady(true);
			return;
		}
		// This fragment is passed as the MapClient, so the map callbacks such as onMapReady and
		// onInfoWindowClick arrive here.
		map = ((App) requireContext().getApplicationContext()).createMapProvider(this);
		if (map != null) {
			Fragment mapFragment = map.getFragment();
			if (mapFragment != null) {
				// The commit is asynchronous; readiness is reported later through onMapReady, not
				// here.
				getChildFragmentManager()
					.beginTransaction()
					.replace(R.id.item_in_nearby_detail_header_layout_map, mapFragment, TAG_MAP)
					.commit();
			}
		}
	}

	private void clearMapFragment() {
		final FragmentManager fragmentManager = getChildFragmentManager();
		final Fragment mapFragment = fragmentManager.findFragmentByTag(TAG_MAP);
		if (mapFragment != null) {
			fragmentManager
				.beginTransaction()
				.remove(mapFragment)
				.commit();
		}
		// The map is marked not ready even when no map fragment was found.
		getPresenter().setMapIsReady(false);
	}

	private void showCallDialog(String number) {
		mNumber = number;
		// The dialog's click handler leads to makeCall with the stored number.
		CVszpUtils.createPhoneDialog(getContext(), mNumber, (dialog, which) -> makeCall(mNumber));
	}

	private void makeCall(String number) {
		mNumber = number;
		// Without CALL_PHONE, the permission is requested only while the stored preference allows
		// it; otherwise a snackbar points the user to settings.
		if (!CPermissionUtils.hasPermissionsAtLeastOne(getContext(), Manifest.permission.CALL_PHONE)) {
			if (mAppPreferences.getPermsPrefs().shouldShowRationale("show_call_permission")) {
				// This request code is the one matched in onRequestPermissionsResult.
				requestPermissions(new String[]{Manifest.permission.CALL_PHONE}, 118);
				// Records the request under the same key that shouldShowRationale checks on later
				// calls.
				mAppPreferences.getPermsPrefs().setRationaleShown("show_call_permission");
			} else {
				showSnackBarSettings(R.string.fragment_emergency_info_text_call_permissions_denied);
			}
		} else {
			CIntentUtils.startActivitySafely(getContext(), CIntentUtils.getCallIntent(number));
		}
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		if (requestCode == 118) {
			if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
				// The permission result does not carry the number, so the one kept in mNumber by
				// makeCall is used; a denial or an empty result does nothing.
				CIntentUtils.startActivitySafely(getContext(), CIntentUtils.getCallIntent(mNumber));
			}
		}
	}

	@Override
	public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
		super.onCreateOptionsMenu(menu, inflater);
		inflater.inflate(R.menu.menu_in_nearby_detail, menu);
		MenuItem menuItem = menu.findItem(R.id.action_in_nearby_opened);
		// The item is hidden with no data or no opening hours. A null open flag counts as closed
		// because of Boolean.TRUE.equals.
		if (mPzs == null || mPzs.getOtvaracieHodiny().isEmpty()) {
			menuItem.setVisible(false);
		} else {
			menuItem.setTitle(
				EPzsTypZariadenia.parseOpenStringRes(mPzs.getTypZariadenia(), Boolean.TRUE.equals(mPzs.getPriznakOtvorene())));
			menuItem.setVisible(true);
		}
	}

	@Override
	public void setData(Resource<Pzs> data) {
		// The adapter gets every status, including LOADING, so it can show progress and retry.
		mAdapter.setResource(data);
		if (data.status != Status.LOADING) {
			mPzs = data.data;
			refreshOptionsMenu();
		}
	}

	@Override
	public void setDataForMap(Resource<Pzs> data) {
		// A marker is added only for SUCCESS with data, an existing map and both coordinates; any
		// other case leaves the map unchanged.
		if (Status.SUCCESS.equals(data.status)) {
			if (data.data != null && map != null) {
				final Pzs pzs = data.data;
				final GeoPoint geoPoint = pzs.getLocation();
				if (geoPoint != null) {
					final Double latitude = geoPoint.getLat();
					final Double longitude = geoPoint.getLon();
					if (latitude != null && longitude != null) {
						mIntentMap = CIntentUtils.getMapIntent(latitude, longitude, pzs.getNazov());
						MarkerOpts options = new MarkerOpts(geoPoint.getLat(), geoPoint.getLon());
						if (pzs.getTypZariadenia() != null) {
							// The icon depends on the facility type and its eRecept flag; when the
							// type is null, no icon resource is set on the options.
							options.setMarkerRes(pzs.getTypZariadenia().getDrawableResDetail(pzs.geteRecept()));
						}
						options.setTitle(pzs.getNazov());
						MapMarker marker = map.addMarker(options);
						marker.showInfoWindow();
						// Centres the camera on the marker at zoom 18.
						map.moveCamera(geoPoint.getLat(), geoPoint.getLon(), 18.0f);
					}
				}
			}
		}
	}

	@Override
	public void onPause() {
		super.onPause();
	}

	@Override
	public void onMyLocationClicked() {

	}

	@Override
	public void onCameraMove() {

	}

	@Override
	public void onCameraIdle() {

	}

	@Override
	public boolean onMarkerClick(MapMarker marker) {
		return false;
	}
}
