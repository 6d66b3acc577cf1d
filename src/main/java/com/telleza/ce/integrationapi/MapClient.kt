/*
 * Map event callbacks. Implementers must supply onMapReady; the rest default to no-ops, and
 * onMarkerClick defaults to returning false.
 */
package com.telleza.ce.integrationapi

interface MapClient {
    fun onMapReady()
    fun onMarkerClick(marker: MapMarker): Boolean = false
    fun onInfoWindowClick(marker: MapMarker) {}
    fun onCameraIdle() {}
    fun onMyLocationClicked() {}
    fun onCameraMove() {}
}
