/*
 * Returns the straight-line distance in meters from this location to the given coordinates, read
 * from the first slot that Location.distanceBetween fills.
 */
package com.telleza.ce.vszp.patient.feature.healthserviceproviders

import android.location.Location

fun Location.getDistance(latitude: Double, longitude: Double): Double {
    val results = FloatArray(size = 2)

    Location.distanceBetween(
        this.latitude,
        this.longitude,
        latitude,
        longitude,
        results,
    )

    return results.first().toDouble()
}
