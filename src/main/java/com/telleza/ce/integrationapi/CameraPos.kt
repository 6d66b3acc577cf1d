/*
 * A read-only camera position: coordinates plus zoom, as returned by
 * MapProvider.getCameraPosition.
 */
package com.telleza.ce.integrationapi

interface CameraPos {
    val lat: Double
    val lon: Double
    val zoom: Float
}
