package sk.fenvitix.vszp.patient.location

import android.location.Location
import android.os.Looper
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.tasks.Task
import sk.fenvitix.vszp.patient.util.removePost

/**
 * The class is used for asking the current location using Google APIs.
 * @constructor The constructor will start asking process immediately.
 * @param onFailure The callback which will be called when implementation is not available or cannot be used.
 * @param onCancel The callback which will be called when the action is cancelled or timed out.
 * @param frequencyMs How often the location will be refreshed (in ms). 0 means return the first one.
 * @param callback The callback which is called with the location object.
 */
class LocationGoogle(locAware: LocationAware, onFailure: (() -> Unit)? = null, private val frequencyMs:Int = 0,
                onCancel: (() -> Unit)? = null, private val callback:(Location) -> Unit): LocationProvider(onFailure, onCancel) {
    private val locProvider: FusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(locAware.activity)

    private val locationCallback: LocationCallback = object: LocationCallback() {
        override fun onLocationResult(locationResult: LocationResult) {
            if(!stopped) {
                // frequencyMs 0 means a single fix. Calling stop() before the callback sets
                // stopped and removes the timeout, so any later result is ignored and the timeout
                // cannot report a failure after success. Otherwise a fix only removes the timeout.
                if(frequencyMs == 0) stop() else removePost(timeOutChecker) // Return the first value we got.
                // A null lastLocation skips the callback. In single-fix mode updates are already
                // stopped at that point.
                locationResult.lastLocation?.let(callback)
            }
        }
    }

    init {
        val request: LocationRequest = LocationRequest.create().apply {
            priority = LocationRequest.PRIORITY_HIGH_ACCURACY
            interval = frequencyMs.toLong()
        }
        val locationSettingsRequest: LocationSettingsRequest = LocationSettingsRequest.Builder().run {
            addLocationRequest(request)
            build()
        }

        // Updates are requested when the settings check completes, whether it succeeded or failed.
        // Only a failing request reaches onFailure.
        LocationServices.getSettingsClient(locAware.activity).checkLocationSettings(locationSettingsRequest).addOnCompleteListener {
            if(stopped) return@addOnCompleteListener
            try {
                val task: Task<Void> = locProvider.requestLocationUpdates(request, locationCallback, Looper.getMainLooper())
                task.addOnFailureListener { stop(); onFailure?.invoke() }
            } catch(ex: Exception) {
                stop()
                onFailure?.invoke()
            }
        }
    }

    /** Stop asking for the location if it is still asking for it. */
    override fun stop() {
        super.stop()
        // stop() can run more than once: on the first fix, on timeout and on cancel.
        locProvider.removeLocationUpdates(locationCallback)
    }
}
