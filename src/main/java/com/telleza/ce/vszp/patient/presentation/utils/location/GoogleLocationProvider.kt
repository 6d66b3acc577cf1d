/*
 * Delivers fused location updates from Google Play services to the base class's listener, with
 * high-accuracy priority, a 300_000 ms interval and a 150_000 ms fastest interval. The request is
 * configured once at construction. Each start removes any callback kept from an earlier start,
 * registers a fresh one on the main looper and keeps it so that stop can unregister it.
 */
package com.telleza.ce.vszp.patient.presentation.utils.location

import android.content.Context
import android.os.Looper
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices

class GoogleLocationProvider(private val context: Context) : VszpLocationProvider() {

    private val fusedLocationClient: FusedLocationProviderClient by lazy {
        LocationServices.getFusedLocationProviderClient(context)
    }
    private val locationRequest: LocationRequest by lazy { LocationRequest.create() }

    private var locationCallback: LocationCallback? = null

    init {
        configureLocationRequest()
    }

    private fun configureLocationRequest() {
        locationRequest.apply {
            interval = LOCATION_INTERVAL_MINUTES
            fastestInterval = FASTEST_LOCATION_INTERVAL_MINUTES
            priority = LocationRequest.PRIORITY_HIGH_ACCURACY
        }
    }

    override fun startLocationTrackingInternal() {
        // Drops the callback from an earlier start so that only the new one stays registered.
        removeLocationUpdates()
        val callback = object : LocationCallback() {
            override fun onLocationResult(locationResult: LocationResult) {
                // Results that carry no last location are not passed on.
                locationResult.lastLocation?.let { locationListener?.onLocationChanged(it) }
            }
        }

        fusedLocationClient.requestLocationUpdates(
            locationRequest, callback, Looper.getMainLooper()
        )
        locationCallback = callback
    }

    override fun stopLocationTrackingInternal() {
        removeLocationUpdates()
    }

    private fun removeLocationUpdates() {
        // Before the first start no callback exists, so nothing is removed.
        locationCallback?.let {
            fusedLocationClient.removeLocationUpdates(it)
        }
    }

}
