/*
 * Base for the location sources. It holds the listener and a started flag, so the subclass start
 * runs once per tracking session and a repeated start only swaps the listener.
 */
package com.telleza.ce.vszp.patient.presentation.utils.location

abstract class VszpLocationProvider {

    var locationListener: LocationListener? = null
    private var startedLocationTracking: Boolean = false

    fun startLocationTracking(locationListener: LocationListener) {
        this.locationListener = locationListener

        if (!startedLocationTracking) {
            startLocationTrackingInternal()
            startedLocationTracking = true
        }

    }

    /**
     * The subclass stop runs even when tracking was never started.
     */
    fun stopLocationTracking() {
        locationListener = null
        stopLocationTrackingInternal()
        startedLocationTracking = false
    }

    protected abstract fun startLocationTrackingInternal()

    protected abstract fun stopLocationTrackingInternal()

    companion object {
        const val LOCATION_INTERVAL_MINUTES: Long = 300_000 // 5 minutes
        const val FASTEST_LOCATION_INTERVAL_MINUTES: Long = 150_000 // 2 minutes 30 seconds
    }

}
