/*
 * Turns each location update into a LocationState and passes it to the fragment's
 * sendLocationState.
 */
package com.telleza.ce.vszp.patient.presentation.ui.healthserviceproviders

import android.location.Location
import com.telleza.ce.vszp.patient.presentation.model.LocationState
import com.telleza.ce.vszp.patient.presentation.utils.location.LocationListener

private fun HealthServiceProvidersFragment.RequestPermissionLocationListener(): LocationListener =
    object : LocationListener {
        override fun onLocationChanged(location: Location) {
            // If either coordinate is NaN, the position counts as unknown. For example, latitude
            // NaN with longitude 17.1 gives Unknown.
            val state = if (location.latitude.isNaN() || location.longitude.isNaN()) {
                LocationState.Unknown
            } else {
                LocationState.Value(location)
            }
            sendLocationState(
                state
            )
        }
    }
