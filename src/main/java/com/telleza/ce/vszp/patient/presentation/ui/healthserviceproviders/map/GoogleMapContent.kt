/*
 * Renders a full-screen Google Map of provider points supplied by the caller and reports the
 * visible area back through onEvent. Each point is either a single location, drawn with a shared
 * bitmap icon and an info window, or a cluster, drawn with a bitmap showing its count. Whenever
 * the map finishes loading or the camera stops moving, reloadMarkers copies the visible bounds
 * into four remembered states and sends UpdateMap with them plus the filter data; mapPoints is
 * rendered exactly as given. Tapping a cluster either zooms two levels toward it or, at zoom 18
 * and above, sends OpenCluster with its geohash.
 */
package com.telleza.ce.vszp.patient.presentation.ui.healthserviceproviders.map

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext

import com.telleza.ce.vszp.patient.feature.healthserviceproviders.domain.model.HealthServiceProviderDetailShortModel
import com.telleza.ce.vszp.patient.feature.healthserviceproviders.domain.model.HealthServiceProviderMapType
import com.telleza.ce.vszp.patient.feature.healthserviceproviders.domain.model.PzsMapObjectModel
import com.telleza.ce.vszp.patient.presentation.model.BranchPharmacyState
import com.telleza.ce.vszp.patient.presentation.model.FilterData
import com.telleza.ce.vszp.patient.presentation.model.HealthServiceProvidersModel
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.CMarkerDrawer
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.getBitmapIcon
import com.telleza.ce.vszp.patient.presentation.ui.healthserviceproviders.HealthServiceProvidersContract
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.maps.android.compose.CameraPositionState
import com.google.maps.android.compose.GoogleMap
import com.google.maps.android.compose.MapProperties
import com.google.maps.android.compose.Marker
import com.google.maps.android.compose.MarkerState
import com.google.maps.android.compose.rememberCameraPositionState

@Composable
fun GoogleMapContent(
    onEvent: (HealthServiceProvidersContract.Event) -> Unit,
    mapPoints: List<PzsMapObjectModel>,
    otherFilterData:FilterData,
    showMyLocation: Boolean,
    appointmentOption: Boolean,
) {

    // Starting camera target and zoom for the first composition; clusterPosition also starts at
    // this point until a cluster is tapped.
    val defaultLocation = LatLng(48.7363, 18.9068)
    val defaultZoom = 6f
    val cameraPositionState: CameraPositionState = rememberCameraPositionState {
        position = CameraPosition.fromLatLngZoom(defaultLocation, defaultZoom)
    }

    // The four bounds are remembered so that a reload made while the projection is unavailable
    // resends the last known bounds, which are null before any bounds have been read.
    var neLat: MutableState<Double?> = remember {
        mutableStateOf(null)
    }
    var neLon: MutableState<Double?> = remember {
        mutableStateOf(null)
    }
    var swLat: MutableState<Double?> = remember {
        mutableStateOf(null)
    }
    var swLon: MutableState<Double?> = remember {
        mutableStateOf(null)
    }
    val context = LocalContext.current
    // Set by the cluster click handler and consumed by the LaunchedEffect keyed on it, which
    // animates the camera and then resets it to false so the next tap changes the key again.
    val clusterIsClicked: MutableState<Boolean> = remember {
        mutableStateOf(false)
    }
    val clusterPosition: MutableState<LatLng> = remember {
        mutableStateOf(defaultLocation)
    }
    // Read only once from the camera here; after that it is overwritten while each cluster marker
    // is composed, so the click handler compares against the zoom of the latest composition.
    val currentZoom: MutableState<Float> = remember {
        mutableStateOf(cameraPositionState.position.zoom)
    }

    // The key changes both when a move starts and when it ends, but only the stop triggers a
    // reload, so one pan or zoom gesture sends a single UpdateMap once it settles.
    LaunchedEffect(cameraPositionState.isMoving) {

        if (!cameraPositionState.isMoving) {
            reloadMarkers(
                cameraPositionState,
                onEvent,
                neLat,
                neLon,
                swLat,
                swLon,
                otherFilterData,
                appointmentOption,
            )
        }
    }

    LaunchedEffect(clusterIsClicked.value) {
        if (clusterIsClicked.value) {
            // Suspends for the 1000 ms animation; for example, a tap at zoom 12 moves to zoom 14
            // centred on the cluster. When the animation ends, isMoving turns false, which causes
            // another reload with the new bounds.
            cameraPositionState.animate(
                CameraUpdateFactory.newLatLngZoom(clusterPosition.value,currentZoom.value+2), 1000
            )
            clusterIsClicked.value = false
        }
    }

    GoogleMap(
        modifier = Modifier.fillMaxSize(),
        cameraPositionState = cameraPositionState,
        properties = MapProperties(
            isMyLocationEnabled = showMyLocation
        ),
        onMapLoaded = {
            reloadMarkers(
                cameraPositionState,
                onEvent,
                neLat,
                neLon,
                swLat,
                swLon,
                otherFilterData,
                appointmentOption,
            )
        }
    ) {

        // Each point becomes at most one marker according to its type; any other type is skipped
        // and draws nothing.
        mapPoints.forEach { marker ->
            when (marker.type) {
                HealthServiceProviderMapType.POI -> {
                    val markerState = MarkerState(
                        position = LatLng(
                            marker.location.latitude,
                            marker.location.longitude
                        )
                    )
                    // Returning true consumes the tap so the map's default marker handling does
                    // not run, and the info window is opened explicitly instead.
                    val markerClickHandler: (Marker) -> Boolean = {
                        it.showInfoWindow()
                        true
                    }
                    // Builds a short detail model from the few fields a map point carries. A
                    // missing id, name, group or service type becomes an empty string, a missing
                    // contract flag becomes true, and address, city and expertise are left blank.
                    val infoWindowClickHandler: (Marker) -> Unit = {
                        onEvent(
                            HealthServiceProvidersContract.Event.ItemSelected(
                                BranchPharmacyState.Pharmacy(
                                    item = HealthServiceProviderDetailShortModel(
                                        id = marker.id ?: "",
                                        address = "",
                                        distanceInMeters = null,
                                        location = marker.location,
                                        title = marker.name ?: "",
                                        city = "",
                                        expertise = "",
                                        expertiseGroup = marker.fieldGroup ?: "",
                                        healthServiceType = marker.healthServiceType?.value?: "",
                                        isContractCreated = marker.isContractCreated ?: true,
                                        isOnlineReservationPaid = null,
                                    ),
                                    isPartnerList = appointmentOption
                                )
                            )
                        )
                    }
                    // If no bitmap is returned, customMarkerIcon stays null and the Marker falls
                    // back to the default pin.
                    val icon = getBitmapIcon(context)
                    val customMarkerIcon: BitmapDescriptor? = icon?.let {
                        BitmapDescriptorFactory.fromBitmap(
                            it
                        )
                    }

                    Marker(
                        state = markerState,
                        icon = customMarkerIcon,
                        title = marker.name,
                        onClick = markerClickHandler,
                        onInfoWindowClick = infoWindowClickHandler
                    )
                }

                HealthServiceProviderMapType.CLUSTER -> {

                    // Written during composition so the click handler below sees the zoom of the
                    // latest render.
                    currentZoom.value = cameraPositionState.position.zoom
                    val position = LatLng(marker.location.latitude, marker.location.longitude)
                    val markerState = MarkerState(
                        position = position
                    )

                    // Below zoom 18 the tap records the target, raises the animation flag and
                    // reloads at once with the current bounds. For example, at 17.5 the camera
                    // goes to 19.5, and the next tap on a cluster there sends OpenCluster instead.
                    val markerClickHandler: (mar: Marker) -> Boolean = {
                        if (currentZoom.value < 18f) {
                            clusterPosition.value = position
                            clusterIsClicked.value = true
                            reloadMarkers(
                                cameraPositionState,
                                onEvent,
                                neLat,
                                neLon,
                                swLat,
                                swLon,
                                otherFilterData,
                                appointmentOption,
                            )
                        } else {
                            onEvent(HealthServiceProvidersContract.Event.OpenCluster(marker.geohash))
                        }
                        true
                    }
                    // The count is both drawn into the marker bitmap and used as the marker title.
                    val icon = CMarkerDrawer(context).getBitmap(
                        marker.count.toString()
                    )
                    val customMarkerIcon: BitmapDescriptor =
                        BitmapDescriptorFactory.fromBitmap(icon)
                    Marker(
                        state = markerState,
                        icon = customMarkerIcon,
                        title = marker.count.toString(),
                        onClick = markerClickHandler
                    )
                }

                else -> {

                }
            }

        }

    }
}

/**
 * Always sends UpdateMap, even when bounds cannot be read. Northeast maps to top and right and
 * southwest maps to bottom and left, so NE (10.0, 20.0) and SW (5.0, 15.0) give topLat 10.0,
 * rightLon 20.0, bottomLat 5.0 and leftLon 15.0.
 */
private fun reloadMarkers(
    cameraPositionState: CameraPositionState,
    onEvent: (HealthServiceProvidersContract.Event) -> Unit,
    neLat: MutableState<Double?>,
    neLon: MutableState<Double?>,
    swLat: MutableState<Double?>,
    swLon: MutableState<Double?>,
    otherFilterData: FilterData,
    appointmentOption: Boolean,
) {
    // Any link in this chain can be null before the map is laid out; in that case the states keep
    // their previous values.
    cameraPositionState.projection?.visibleRegion?.latLngBounds?.apply {
        neLat.value = this.northeast.latitude
        neLon.value = this.northeast.longitude
        swLat.value = this.southwest.latitude
        swLon.value = this.southwest.longitude
    }

    onEvent(
        HealthServiceProvidersContract.Event.UpdateMap(
            HealthServiceProvidersModel(
                topLat = neLat.value,
                leftLon = swLon.value,
                bottomLat = swLat.value,
                rightLon = neLon.value,
                otherFilterData = otherFilterData,
                appointmentOption = appointmentOption
            )
        )
    )
}
