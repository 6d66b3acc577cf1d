/*
 * Shows health service provider points on a Huawei map in Compose and reports the visible area so
 * new points can be requested. HuaweiMap wraps a MapView whose lifecycle calls come from the
 * composition's lifecycle owner. Once the map is ready, HuaweiMapContent moves the camera, sends a
 * first UpdateMap event and installs the camera and marker listeners. Whenever the camera settles
 * after a move, reloadMarkers reads the visible bounds into the four remembered corner states and
 * sends UpdateMap again. Each composition then runs loadMarkers, which redraws every marker and
 * refills the position-to-model map that the click listeners use to find the model behind a
 * marker.
 */
package com.telleza.ce.vszp.patient.presentation.ui.healthserviceproviders.map

import android.os.Bundle
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleObserver
import com.telleza.ce.vszp.patient.feature.healthserviceproviders.domain.model.HealthServiceProviderDetailShortModel
import com.telleza.ce.vszp.patient.feature.healthserviceproviders.domain.model.HealthServiceProviderMapType
import com.telleza.ce.vszp.patient.feature.healthserviceproviders.domain.model.PzsMapObjectModel
import com.telleza.ce.vszp.patient.presentation.model.BranchPharmacyState
import com.telleza.ce.vszp.patient.presentation.model.FilterData
import com.telleza.ce.vszp.patient.presentation.model.HealthServiceProvidersModel
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.CMarkerDrawer
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.getBitmapIcon
import com.telleza.ce.vszp.patient.presentation.ui.healthserviceproviders.HealthServiceProvidersContract
import com.huawei.hms.maps.CameraUpdateFactory
import com.huawei.hms.maps.HuaweiMap
import com.huawei.hms.maps.MapView
import com.huawei.hms.maps.model.BitmapDescriptorFactory
import com.huawei.hms.maps.model.LatLng
import com.huawei.hms.maps.model.MarkerOptions
import java.util.HashMap

@Composable
fun HuaweiMapContent(
    onEvent: (HealthServiceProvidersContract.Event) -> Unit,
    mapPoints: List<PzsMapObjectModel>,
    otherFilterData: FilterData,
    showMyLocation: Boolean,
    appointmentOption: Boolean,
) {
    // Camera target used only when the map first becomes ready, so the first UpdateMap carries the
    // bounds around it at the saved zoom.
    val defaultLocation = LatLng(48.7363, 18.9068)
    // The corner states stay null until reloadMarkers reads real bounds, and they keep their last
    // values when the projection is unavailable, so an UpdateMap can repeat old bounds or carry
    // nulls.
    val neLat = remember { mutableStateOf<Double?>(null) }
    val neLon = remember { mutableStateOf<Double?>(null) }
    val swLat = remember { mutableStateOf<Double?>(null) }
    val swLon = remember { mutableStateOf<Double?>(null) }
    // Saveable, so the zoom survives recreation and onMapReady restores the camera to it; it
    // changes only on a camera idle that follows a move.
    val currentZoom = rememberSaveable { mutableStateOf(6f) }
    // Keyed by marker position, so two points at the same coordinates keep only the last model,
    // and the click listeners find an entry only when their rebuilt LatLng equals a key.
    val mapMarkerObj = remember { HashMap<LatLng, PzsMapObjectModel>() }
    // Set by any camera move and cleared on the next idle, so an idle with no move before it does
    // not send another request.
    val cameraMoved = remember { mutableStateOf(false) }
    val map = remember { mutableStateOf<HuaweiMap?>(null) }
    val maxZoomLevel = 18f
    // The listeners are created once, so the idle listener reads the filter through this state to
    // use the latest value rather than the one captured when the map became ready.
    val currentFilterData = rememberUpdatedState(otherFilterData)

    HuaweiMap(
        modifier = Modifier.fillMaxSize(),
        onMapReady = {
            map.value = it

            map.value?.apply {
                clear()
                // Runs after the camera is moved to defaultLocation, so the first request uses
                // the default location's visible region.
                moveCamera(defaultLocation, currentZoom.value)
                reloadMarkers(map.value, onEvent, neLat, neLon, swLat, swLon, otherFilterData, appointmentOption)

                setOnCameraMoveListener {
                    cameraMoved.value = true
                }

                setOnCameraIdleListener {
                    if (cameraMoved.value) {
                        reloadMarkers(map.value, onEvent, neLat, neLon, swLat, swLon, currentFilterData.value, appointmentOption)
                        // Here `it` is the HuaweiMap passed to onMapReady, because the idle
                        // listener takes no parameter.
                        currentZoom.value = it.cameraPosition.zoom
                        cameraMoved.value = false
                    }
                }

                setOnMarkerClickListener { marker ->
                    val item = mapMarkerObj[LatLng(marker.position.latitude, marker.position.longitude)]
                    when (item?.type) {
                        HealthServiceProviderMapType.POI -> {
                            marker.showInfoWindow()
                        }
                        HealthServiceProviderMapType.CLUSTER -> {
                            // Zoom into the cluster until the maximum zoom level is reached, then open it
                            when {
                                // For example, from zoom 6 a tap animates to 8, and idle then
                                // stores the new zoom; once the stored zoom is 18 or more, a tap
                                // sends OpenCluster with the cluster's geohash instead.
                                currentZoom.value < maxZoomLevel -> {
                                    it.animateCameraToMarker(item.location.latitude, item.location.longitude, currentZoom.value + 2)
                                }
                                else -> {
                                    onEvent(HealthServiceProvidersContract.Event.OpenCluster(item.geohash))
                                }
                            }
                        }
                        else -> { }
                    }
                    // Returning true consumes the click, so the map skips its default marker
                    // handling; this is why the POI branch opens the info window itself.
                    true
                }
                setOnInfoWindowClickListener {
                    val item = mapMarkerObj[LatLng(it.position.latitude, it.position.longitude)]
                    when (item?.type) {
                        HealthServiceProviderMapType.POI -> {
                            // Builds a short detail model from the few fields on the map object:
                            // missing strings become empty, and a missing contract flag becomes
                            // true.
                            onEvent(
                                HealthServiceProvidersContract.Event.ItemSelected(
                                    BranchPharmacyState.Pharmacy(
                                        HealthServiceProviderDetailShortModel(
                                            item.id ?: "",
                                            "",
                                            null,
                                            item.location,
                                            item.name ?: "",
                                            "",
                                            "",
                                            item.fieldGroup ?: "",
                                            item.healthServiceType?.value ?: "",
                                            item.isContractCreated ?: true,
                                            null,
                                        ),
                                        appointmentOption,
                                    ),
                                ),
                            )
                        }
                        else -> { }
                    }
                }
                // Applied once when the map is ready, so later changes to showMyLocation reach the
                // map only if onMapReady runs again.
                isMyLocationEnabled = showMyLocation
            }
        },
    )
    // Reading map.value subscribes this composition, so the first run with a null map only clears
    // the lookup, and the recomposition after onMapReady draws the markers.
    loadMarkers(map.value, onEvent, mapPoints, mapMarkerObj)
}

@Composable
fun HuaweiMap(
    modifier: Modifier = Modifier,
    onMapReady: (HuaweiMap) -> Unit,
) {
    val context = LocalContext.current
    // Remembered, so recompositions reuse the same view and its map, created with the first
    // composition's context.
    val mapView = remember { MapView(context) }

    val lifecycleOwner = LocalLifecycleOwner.current
    val lifecycleObserver = rememberMapLifecycle(mapView)
    // Adding an observer to a lifecycle that is already started replays the missed events in
    // order, so the MapView still gets onCreate, onStart and onResume when composed late.
    DisposableEffect(lifecycleOwner) {
        lifecycleOwner.lifecycle.addObserver(lifecycleObserver)
        onDispose {
            lifecycleOwner.lifecycle.removeObserver(lifecycleObserver)
            // Left without the owner's events, the map is released here unless the owner's
            // destroy has already reached it.
            if (lifecycleOwner.lifecycle.currentState != Lifecycle.State.DESTROYED) mapView.onDestroy()
        }
    }

    // The factory runs only when AndroidView first creates the view, so onMapReady is registered
    // once per MapView.
    AndroidView(
        factory = {
            mapView.getMapAsync(onMapReady)
            mapView
        },
        modifier = modifier,
    )
}

@Composable
fun rememberMapLifecycle(mapView: MapView): LifecycleObserver = remember {
    LifecycleEventObserver { _, event ->
        when (event) {
            // An empty Bundle is passed, so no saved map view state is restored.
            Lifecycle.Event.ON_CREATE -> mapView.onCreate(Bundle())
            Lifecycle.Event.ON_START -> mapView.onStart()
            Lifecycle.Event.ON_RESUME -> mapView.onResume()
            Lifecycle.Event.ON_PAUSE -> mapView.onPause()
            Lifecycle.Event.ON_STOP -> mapView.onStop()
            Lifecycle.Event.ON_DESTROY -> mapView.onDestroy()
            // Keeps the when exhaustive; ON_ANY is the only remaining constant and is not expected
            // as a dispatched event.
            Lifecycle.Event.ON_ANY -> throw IllegalStateException()
        }
    }
}

private fun reloadMarkers(
    map: HuaweiMap?,
    onEvent: (HealthServiceProvidersContract.Event) -> Unit,
    neLat: MutableState<Double?>,
    neLon: MutableState<Double?>,
    swLat: MutableState<Double?>,
    swLon: MutableState<Double?>,
    otherFilterData: FilterData,
    appointmentOption: Boolean,
) {
    // If the map, its projection or the visible region is null, the corner states keep their
    // previous values.
    map?.projection?.visibleRegion?.latLngBounds?.apply {
        neLat.value = northeast.latitude
        neLon.value = northeast.longitude
        swLat.value = southwest.latitude
        swLon.value = southwest.longitude
    }
    // The corners go in the order north, west, south, east: bounds with NE (49.6, 22.6) and SW
    // (47.7, 16.8) give 49.6, 16.8, 47.7, 22.6.
    onEvent(
        HealthServiceProvidersContract.Event.UpdateMap(
            HealthServiceProvidersModel(
                neLat.value,
                swLon.value,
                swLat.value,
                neLon.value,
                otherFilterData,
                appointmentOption,
            ),
        ),
    )
}

/**
 * The default zoom of 6 matches the initial value of currentZoom.
 */
fun HuaweiMap.moveCamera(latLng: LatLng, zoom: Float = 6f) {
    moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, zoom))
}

fun HuaweiMap.animateCameraToMarker(lat: Double, lon: Double, zoom: Float) {
    // The camera is animated rather than jumped, so the move and idle listeners fire, and the
    // markers reload for the zoomed-in area.
    animateCamera(CameraUpdateFactory.newLatLngZoom(LatLng(lat, lon), zoom))
}

/**
 * Composable only so it can read LocalContext; each call rebuilds all markers and the lookup from
 * mapPoints.
 */
@Composable
fun loadMarkers(
    map: HuaweiMap?,
    onEvent: (HealthServiceProvidersContract.Event) -> Unit,
    mapPoints: List<PzsMapObjectModel>,
    mapMarkerObj: HashMap<LatLng, PzsMapObjectModel>,
) {
    val context = LocalContext.current
    // Removes the markers drawn by the previous call, so stale points do not stay on the map.
    map?.clear()
    mapMarkerObj.clear()

    mapPoints.forEach { m ->
        map?.apply {
            when (m.type) {
                HealthServiceProviderMapType.POI -> {
                    val markerOpts = MarkerOptions().apply {
                        title(m.name)
                        position(LatLng(m.location.latitude, m.location.longitude))
                        // The bitmap is requested again for every POI.
                        val bitmap = getBitmapIcon(context)
                        icon(if (bitmap != null) BitmapDescriptorFactory.fromBitmap(bitmap) else null)
                        // Anchoring at (0.5, 1) puts the icon's bottom centre on the point.
                        anchorMarker(.5f, 1f)
                    }
                    addMarker(markerOpts)
                }
                HealthServiceProviderMapType.CLUSTER -> {
                    val markerOpts = MarkerOptions().apply {
                        title(m.name)
                        position(LatLng(m.location.latitude, m.location.longitude))
                        // Each cluster icon is drawn with the cluster's count as its text.
                        icon(BitmapDescriptorFactory.fromBitmap(CMarkerDrawer(context).getBitmap("${m.count}")))
                        anchorMarker(.5f, 1f)
                    }
                    addMarker(markerOpts)
                }
                else -> { }
            }
            // Types other than POI and CLUSTER are stored without a marker, and the click
            // listeners ignore them.
            mapMarkerObj[LatLng(m.location.latitude, m.location.longitude)] = m
        }
    }
}
