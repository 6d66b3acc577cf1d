package sk.fenvitix.vszp.patient.location

import android.content.Context
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Bundle

import sk.fenvitix.vszp.patient.util.post

/**
 * Implementation of generic location provider which doesn't depend on any type of google services
 */
class LocationGeneric(
    locAware: LocationAware,
    onFailure: (() -> Unit)? = null,
    private val frequencyMs: Int = 0,
    onCancel: (() -> Unit)? = null,
    private val callback: (Location) -> Unit
) : LocationProvider(onFailure, onCancel), LocationListener {

    //vars
    private val locMgr: LocationManager?
    private var dirtyLocation: Location? = null

    //class implementation
    init {
        locMgr = locAware.activity.getSystemService(Context.LOCATION_SERVICE) as LocationManager?
        if (locMgr == null) {
            stop()
            post { onFailure?.invoke() }
        } else {
            try {
                var loc = locMgr.getLastKnownLocation(LocationManager.NETWORK_PROVIDER)
                val gps = locMgr.getLastKnownLocation(LocationManager.GPS_PROVIDER)
                if (gps != null && loc == null) {
                    loc = gps
                } else if (gps != null && loc != null) {
                    if (isBetterLocation(gps, loc)) {
                        loc = gps
                    }
                }

                if (loc != null && isSufficientLocation(loc)) {
                    stop()
                    post { callback(loc!!) }
                } else {
                    dirtyLocation = loc

                    locMgr.requestLocationUpdates(
                        LocationManager.GPS_PROVIDER,
                        0L,
                        0f,
                        this
                    )
                }
            } catch (e: SecurityException) {
                stop()
                post { onFailure?.invoke() }
            }
        }
    }

    override fun onTimeout() {
        // stop() clears dirtyLocation, so keep it first
        val lastLocation = dirtyLocation
        stop()
        if (lastLocation != null) {
            callback(lastLocation)
        } else {
            super.onTimeout()
        }
    }

    override fun onLocationChanged(location: Location) {
        if (stopped) {
            return
        }

        if (location.accuracy < 100F) {
            stop()
            callback(location)
        } else if (isBetterLocation(location, dirtyLocation)) {
            dirtyLocation = location
        }
    }

    override fun stop() {
        super.stop()

        locMgr?.removeUpdates(this)
        dirtyLocation = null
    }

    override fun onProviderDisabled(provider: String) {}

    override fun onProviderEnabled(provider: String) {}

    override fun onStatusChanged(provider: String?, status: Int, extras: Bundle?) {}

    companion object {

        private const val TWO_MINUTES = 1000 * 60 * 2

        private fun isSufficientLocation(location: Location): Boolean {
            return System.currentTimeMillis() - location.time < 10000 && location.accuracy < 150F
        }

        /** Determines whether one Location reading is better than the current Location fix
         * @param location  The new Location that you want to evaluate
         * @param currentBestLocation  The current Location fix, to which you want to compare the new one
         */
        private fun isBetterLocation(location: Location, currentBestLocation: Location?): Boolean {
            if (currentBestLocation == null) {
                // A new location is always better than no location
                return true
            }

            // Check whether the new location fix is newer or older
            val timeDelta = location.time - currentBestLocation.time
            val isSignificantlyNewer = timeDelta > TWO_MINUTES
            val isSignificantlyOlder = timeDelta < -TWO_MINUTES
            val isNewer = timeDelta > 0

            // If it's been more than two minutes since the current location, use the new location
            // because the user has likely moved
            if (isSignificantlyNewer) {
                return true
                // If the new location is more than two minutes older, it must be worse
            } else if (isSignificantlyOlder) {
                return false
            }

            // Check whether the new location fix is more or less accurate
            val accuracyDelta = (location.accuracy - currentBestLocation.accuracy).toInt()
            val isLessAccurate = accuracyDelta > 0
            val isMoreAccurate = accuracyDelta < 0
            val isSignificantlyLessAccurate = accuracyDelta > 200

            // Check if the old and new location are from the same provider
            val isFromSameProvider = location.provider == currentBestLocation.provider

            // Determine location quality using a combination of timeliness and accuracy
            return when {
                isMoreAccurate -> true
                isNewer && !isLessAccurate -> true
                isNewer && !isSignificantlyLessAccurate && isFromSameProvider -> true
                else -> false
            }
        }
    }

}
