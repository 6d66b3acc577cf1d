/*
 * Feeds platform LocationManager fixes to the listener set on the base class, dropping any fix
 * whose accuracy radius is 100 m or more. On start it first reports the better of the last known
 * GPS and network fixes, then asks for GPS updates at least 150_000 ms apart with no minimum
 * distance, passing itself as the callback that stop later removes. A null LocationManager makes
 * start and stop do nothing, and a SecurityException from missing permission is logged instead of
 * being thrown.
 */
package com.telleza.ce.vszp.patient.presentation.utils.location

import android.location.Location
import android.location.LocationManager
import com.telleza.ce.core.extensions.TAG
import timber.log.Timber

internal class DefaultLocationProvider(
    private val locationManager: LocationManager?
) : VszpLocationProvider(), android.location.LocationListener {

    override fun onLocationChanged(location: Location) {
        if (location.accuracy < 100)
            locationListener?.onLocationChanged(location)
    }

    override fun startLocationTrackingInternal() {
        try {
            locationManager?.also { lm ->
                val lastLocationNetwork = lm.getLastKnownLocation(LocationManager.NETWORK_PROVIDER)
                getBetterLocation(
                    lm.getLastKnownLocation(LocationManager.GPS_PROVIDER),
                    lastLocationNetwork
                )?.let {
                    if (it.accuracy < 100)
                        locationListener?.onLocationChanged(it)
                }

                lm.requestLocationUpdates(
                    LocationManager.GPS_PROVIDER,
                    FASTEST_LOCATION_INTERVAL_MINUTES, 0.0f, this
                )
            }
        } catch (e: SecurityException) {
            Timber.tag(TAG).w(e)
        }
    }

    override fun stopLocationTrackingInternal() {
        locationManager?.removeUpdates(this)
    }

    // Chooses one of two locations by age, accuracy and provider
    private fun getBetterLocation(location: Location?, currentBestLocation: Location?): Location? {
        if (location == null && currentBestLocation == null) return null
        if (location == null) return currentBestLocation
        if (currentBestLocation == null) return location
        // Fix times are in milliseconds, so 150_000 marks a gap of two and a half minutes in
        // either direction, which settles the choice on age alone.
        val timeDelta = location.time - currentBestLocation.time
        val isSignificantlyNewer: Boolean = timeDelta > 150_000
        var isSignificantlyLessAccurate = false
        val isSignificantlyOlder: Boolean = timeDelta < -150_000
        val isNewer = timeDelta > 0
        if (isSignificantlyNewer) return location
        else if (isSignificantlyOlder) return currentBestLocation
        // Accuracy is a radius, so a positive delta means the first fix is worse: 300 m against 40
        // m gives 260, which is over 200 and counts as significantly less accurate.
        val accuracyDelta = (location.accuracy - currentBestLocation.accuracy).toInt()
        val isLessAccurate: Boolean = accuracyDelta > 0
        val isMoreAccurate: Boolean = accuracyDelta < 0
        if (accuracyDelta > 200)
            isSignificantlyLessAccurate = true
        val isFromSameProvider: Boolean = location.provider == currentBestLocation.provider
        // A fix 60 s newer from the same provider whose radius grew from 20 m to 150 m (delta 130)
        // still wins through the last clause; the same fix from another provider, or one grown by
        // 260 m, loses.
        return if (isMoreAccurate || isNewer && !isLessAccurate || isNewer && !isSignificantlyLessAccurate && isFromSameProvider) location
        else currentBestLocation
    }

    private fun isSufficientLocation(location: Location): Boolean {
        return (System.currentTimeMillis() - location.time < 10000 && location.accuracy < 150)
    }

}
