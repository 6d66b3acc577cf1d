/*
 * Shows the map of care providers (pzs) for the visible area and turns the user's map gestures
 * into requests. Each time the camera comes to rest, the visible bounds go to the presenter as a
 * request. The presenter's LiveData later calls setData. setData redraws every marker and keeps
 * mMapMarkerObj in step with them, so the click handlers can go from a marker back to its object.
 * The map provider's readiness is pushed to the presenter from onMapReady and setMapFragment, and
 * reset in onDestroyView. The presenter gates requests on that readiness.
 */
package sk.fenvitix.vszp.patient.ui.fragment.innearby.map;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RadialGradient;
import android.graphics.Rect;
import android.graphics.Shader;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.telleza.ce.integrationapi.LocationRegion;
import com.telleza.ce.integrationapi.MapClient;
import com.telleza.ce.integrationapi.MapMarker;
import com.telleza.ce.integrationapi.MapProvider;
import com.telleza.ce.integrationapi.MarkerOpts;

import java.util.HashMap;

import sk.fenvitix.vszp.patient.R;
import sk.fenvitix.vszp.patient.application.App;
import sk.fenvitix.vszp.patient.di.component.IComponentFragment;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.EPzsTypZariadenia;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.GeoPoint;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.PzsMapObject;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.PzsPOI;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.response.ResponsePzsMap;
import sk.fenvitix.vszp.patient.integration.service.resource.Resource;
import sk.fenvitix.vszp.patient.integration.service.resource.Status;
import sk.fenvitix.vszp.patient.repository.model.request.CRequestPzsMap;
import sk.fenvitix.vszp.patient.ui.fragment.AFragmentDefault;
import sk.fenvitix.vszp.patient.ui.fragment.innearby.detail.CFragmentInNearbyDetail;
import sk.fenvitix.vszp.patient.ui.fragment.innearby.filter.CPzsFilter;
import sk.fenvitix.vszp.patient.ui.fragment.innearby.list.CFragmentInNearbyList;
import sk.fenvitix.vszp.patient.ui.navigation.ENavigationItem;
import sk.fenvitix.vszp.patient.util.CViewUtils;
import sk.fenvitix.vszp.patient.util.UtilsKt;

/**
 * Fragment map, shows pzs in map form
 */
public class CFragmentInNearbyMap extends AFragmentDefault<IViewInNearbyMap, IPresenterInNearbyMap> implements IViewInNearbyMap, MapClient {
    private static final String TAG = "CFragmentInNearbyMap";
    /**
     * Tag of the child map fragment, so setMapFragment can find an existing one after the view is
     * recreated instead of adding a second.
     */
    private static final String TAG_MAP = TAG + ".map";

    /**
     * Highest zoom a cluster tap zooms to; a cluster tapped at this zoom opens the list instead.
     */
    public static final float MAX_ZOOM_LEVEL = 18f;

    @BindView(R.id.fragment_in_nearby_map_layout_main) RelativeLayout mLayoutMain;
    @BindView(R.id.fragment_in_nearby_map_layout_map) FrameLayout mLayoutMap;
    @BindView(R.id.fragment_in_nearby_map_progress) ProgressBar mProgress;

    private MapProvider map;

    private final Handler mHandlerMap = UtilsKt.getGlobalHandler();
    /**
     * Links each marker on the map to the object it was drawn from; it is cleared and refilled
     * together with the map on every successful response.
     */
    private final HashMap<MapMarker, PzsMapObject> mMapMarkerObj = new HashMap<>();
    /**
     * Makes the initial camera move happen only once per fragment instance, so later onMapReady
     * calls keep the camera where it is.
     */
    private boolean mIsFirstTime = true;

    private CMarkerDrawer mMarkerDrawer;

    // ==============================================
    // Life Cycle
    // ==============================================

    public static CFragmentInNearbyMap newInstance() {
        return new CFragmentInNearbyMap();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setTitle(getString(R.string.toolbar_title_in_nearby));

        setMapFragment();
    }

    @Override
    protected void injectDependencies(IComponentFragment viewComponent) {
        viewComponent.inject(this);
    }

    @Override
    public Class getPresenterClass() {
        return CPresenterInNearbyMap.class;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Built here because it needs a Context; setData uses it for cluster icons, so it must
        // exist before data arrives.
        mMarkerDrawer = new CMarkerDrawer(getContext());
    }

    @Override
    public void onDestroyView() {
        // Readiness goes false before the view is torn down, so the presenter's chain falls back
        // to a loading resource instead of calling the repository.
        getPresenter().setMapIsReady(false);
        super.onDestroyView();
    }

    // ==============================================
    // map settings
    // ==============================================

    /**
     * Set map fragment
     */
    private void setMapFragment() {
        // If the child map fragment and its provider already exist, no new provider is created and
        // readiness is set here directly rather than waiting for onMapReady.
        final Fragment fragmentByTag = getChildFragmentManager().findFragmentByTag(TAG_MAP);

        if (fragmentByTag != null && map != null) {
            getPresenter().setMapIsReady(true);
            return;
        }

        App app = (App) requireContext().getApplicationContext();

        // The provider reports map events back to this fragment as the MapClient; when it is null,
        // downloadData and setData do nothing.
        map = app.createMapProvider(this);

        if (map != null) {
            Fragment mapFragment = map.getFragment();
            if (mapFragment != null) {
                // Replaced under TAG_MAP so a later setMapFragment call can find it with
                // findFragmentByTag.
                getChildFragmentManager()
                        .beginTransaction()
                        .replace(R.id.fragment_in_nearby_map_layout_map, mapFragment, TAG_MAP)
                        .commit();
            }
        }
    }

    @Override
    public void onMapReady() {

        if (mIsFirstTime) {
            mIsFirstTime = false;
            // Fixed starting position at zoom level 6.
            map.moveCamera(48.7363, 18.9068, 6f);
        }
        // Setting readiness lets a request already held by the presenter go to the repository.
        getPresenter().setMapIsReady(true);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onCameraMove() {
    }

    /**
     * Get pzs in map area
     */
    @Override
    public void onCameraIdle() {
        // Every time the camera stops, a request for the newly visible area is issued.
        downloadData();
    }

    @Override
    public void onMyLocationClicked() {
    }

    @Override
    public boolean onMarkerClick(MapMarker marker) {
        // Markers not in the lookup, or objects with no type, return false and are left to the
        // map's default handling.
        PzsMapObject pzsMapObject = mMapMarkerObj.get(marker);
        if (pzsMapObject != null && pzsMapObject.getType() != null) {
            switch (pzsMapObject.getType()) {
                case POI:
                    marker.showInfoWindow();
                    return true;
                case CLUSTER:
                    float zoom = map.getCameraPosition().getZoom();
                    if (zoom < MAX_ZOOM_LEVEL) {
                        GeoPoint location = pzsMapObject.getLocation();
                        // Zooms in by 2 levels, capped at MAX_ZOOM_LEVEL: zoom 17 gives min(19,
                        // 18) = 18, and zoom 12 gives 14.
                        map.animateCamera(location.getLat(), location.getLon(), Math.min(zoom + 2f, MAX_ZOOM_LEVEL));
                        return true;
                    } else {
                        // At maximum zoom the cluster is opened as a list, filtered by its geohash
                        // together with the current filter.
                        CPzsFilter pzsFilter = getPresenter().getPzsFilter(pzsMapObject.getPzsCluster().getGeohash());
                        ENavigationItem.IN_NEARBY_LIST.navigate(getMenuCallback(), CFragmentInNearbyList.prepareBundle(pzsFilter), true);
                        return true;
                    }
            }
        }
        return false;
    }

    @Override
    public void onInfoWindowClick(MapMarker marker) {
        PzsMapObject pzsMapObject = mMapMarkerObj.get(marker);
        if (pzsMapObject != null && pzsMapObject.getType() != null) {
            switch (pzsMapObject.getType()) {
                case POI:
                    final PzsPOI pzsPOI = pzsMapObject.getPzsPOI();

                    // Opens the detail screen using the POI's id and its facility type.
                    ENavigationItem.IN_NEARBY_DETAIL.navigate(getMenuCallback(), CFragmentInNearbyDetail.prepareBundle(pzsPOI.getId(), pzsPOI.getTypZariadenia()), true);
                    break;
            }
        }
    }

    /**
     * Search current map area
     */
    private void downloadData() {
        if (map != null) {
            final LocationRegion locationRegion = map.getLocationRegion();
            CRequestPzsMap.CBuilder builder = new CRequestPzsMap.CBuilder();
            // The north-east corner gives the top latitude and right longitude; the south-west
            // corner gives the bottom and left.
            builder.setTopLat(locationRegion.getNeLat());
            builder.setBottomLat(locationRegion.getSwLat());
            builder.setRightLon(locationRegion.getNeLon());
            builder.setLeftLon(locationRegion.getSwLon());
            // The presenter copies these bounds into its current request and keeps the filter
            // fields already set there.
            getPresenter().setRequest(builder.create());
        }
    }

    // ==============================================
    // show data
    // ==============================================

    /**
     * show pzs markers on the map
     * @param pzsResource pzs api response
     */
    @Override
    public void setData(Resource<ResponsePzsMap> pzsResource) {
        if (Status.SUCCESS.equals(pzsResource.status) && map != null) {
            // The map and the lookup are cleared together, so no stale marker can resolve to an
            // old object.
            map.clear();
            mMapMarkerObj.clear();
            if (pzsResource.data != null && pzsResource.data.getObjects() != null) {

                for (PzsMapObject obj : pzsResource.data.getObjects()) {
                    // Objects without a type, a location or both coordinates are skipped and get
                    // no marker.
                    if (obj != null && obj.getType() != null) {
                        GeoPoint location = obj.getLocation();
                        if (location == null) {
                            continue;
                        }
                        Double latitude = location.getLat();
                        Double longitude = location.getLon();
                        if (latitude == null || longitude == null) {
                            continue;
                        }
                        MarkerOpts markerOpts = new MarkerOpts(latitude, longitude);
                        switch (obj.getType()) {
                            case POI:
                                final EPzsTypZariadenia typZariadenia = obj.getPzsPOI().getTypZariadenia();
                                if (typZariadenia != null) {
                                    // The pin drawable depends on the facility type and the
                                    // eRecept flag; with no type, the provider's default marker is
                                    // used.
                                    markerOpts.setMarkerRes(typZariadenia.getDrawableResPin(obj.getPzsPOI().geteRecept()));
                                }
                                markerOpts.setTitle(obj.getPzsPOI().getNazov());

                                break;
                            case CLUSTER:
                                // A cluster icon is a bitmap showing the number of items in the
                                // cluster.
                                markerOpts.setMarker(mMarkerDrawer.getBitmap(String.valueOf(obj.getPzsCluster().getCount())));
                                break;
                        }

                        MapMarker mapMarker = map.addMarker(markerOpts);

                        mMapMarkerObj.put(mapMarker, obj);
                    }
                }
            }

            dismissSnackBar();
            setLoadingVisible(false);
        } else if (Status.LOADING.equals(pzsResource.status)) {
            dismissSnackBar();
            setLoadingVisible(true);
        } else if (Status.ERROR.equals(pzsResource.status)) {
            // The retry action calls restartRequest, which re-emits the last request.
            showSnackBarNoConnection();
            setLoadingVisible(false);
        }
    }

    /**
     * set visibility of loading bar
     * @param visible status
     */
    private void setLoadingVisible(boolean visible) {
        mProgress.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * Show snack bar about connection error
     */
    private void showSnackBarNoConnection() {
        // Kept in mSnackBar so a later dismissSnackBar can hide it.
        mSnackBar = CViewUtils.showSnackBarRetry(mLayoutMap,
                                                 getString(R.string.snackbar_no_connection),
                                                 view -> getPresenter().restartRequest());
        mSnackBar.show();
    }

    // ==============================================
    // implement UI interaction
    // ==============================================

    /**
     * get XML resource
     * @return layout resource
     */
    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_in_nearby_map;
    }

    /**
     * Draws round cluster icons: a dark radial shadow, a filled circle in the primary color and
     * centred white text. The paints are reused for every bitmap.
     */
    private static class CMarkerDrawer {
        private final Paint mPaint;
        private final Paint mPaintText;
        private final Paint mPaintShadow;
        private final int mClusterPadding;

        CMarkerDrawer(Context context) {
            mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            mPaint.setColor(ContextCompat.getColor(context, R.color.color_primary));
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setAntiAlias(true);
            mPaintText = new Paint(Paint.ANTI_ALIAS_FLAG);
            mPaintText.setColor(ContextCompat.getColor(context, R.color.color_white));
            mPaintText.setTextSize(context.getResources().getDimensionPixelSize(R.dimen.cluster_text_size));
            mPaintText.setTextAlign(Paint.Align.CENTER);
            mPaintText.setAntiAlias(true);

            // The shader is set later, in getBitmap, because its radius depends on each bitmap's
            // size.
            mPaintShadow = new Paint(Paint.ANTI_ALIAS_FLAG);

            mClusterPadding = context.getResources().getDimensionPixelSize(R.dimen.cluster_padding);
        }

        /**
         * Sizes the circle to fit the text. For example, with text 20 px wide, 14 px high and
         * padding 8: diameter = max(14, 20) + 16 = 36, size = 44, shadowSize = 22, bitmapSize =
         * 18. The result is a 44 px square, a shadow of radius 22 and a circle of radius 18, both
         * centred at 22.
         */
        private Bitmap getBitmap(String text) {
            Rect fontBounds = new Rect();
            mPaintText.getTextBounds(text, 0, text.length(), fontBounds);

            float textWidth = mPaintText.measureText(text);

            int diameter = (int) Math.max(fontBounds.height(), textWidth);

            diameter = diameter + 2 * mClusterPadding;

            final int size = diameter + mClusterPadding;
            final int shadowSize = size / 2;
            final int bitmapSize = diameter / 2;

            Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);

            // Goes from black at the centre to transparent at radius shadowSize, so the shadow
            // fades out at the bitmap's edge.
            mPaintShadow.setShader(
                    new RadialGradient(shadowSize, shadowSize, shadowSize, Color.BLACK, 0, Shader.TileMode.MIRROR)
            );

            canvas.drawCircle(shadowSize, shadowSize, shadowSize, mPaintShadow);

            canvas.drawCircle(shadowSize, shadowSize, bitmapSize, mPaint);

            // Subtracting half of descent + ascent centres the text vertically around the middle
            // of the canvas.
            float textY = (canvas.getHeight() / 2f) - ((mPaintText.descent() + mPaintText.ascent()) / 2);
            canvas.drawText(text, canvas.getWidth() / 2f, textY, mPaintText);

            return bitmap;
        }
    }
}
