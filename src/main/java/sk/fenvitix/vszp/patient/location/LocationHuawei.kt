package sk.fenvitix.vszp.patient.location

import android.location.Location
import android.os.Looper
import com.huawei.hms.location.FusedLocationProviderClient
import com.huawei.hms.location.LocationCallback
import com.huawei.hms.location.LocationRequest
import com.huawei.hms.location.LocationResult
import com.huawei.hms.location.LocationServices
import com.huawei.hms.location.LocationSettingsRequest
import sk.fenvitix.vszp.patient.util.removePost

/**
 * The class is used for asking the current location using Huawei HMS APIs.
 * @constructor The constructor will start asking process immediately.
 * @param onFailure The callback which will be called when implementation is not available or cannot be used.
 * @param onCancel The callback which will be called when the action is cancelled or timed out.
 * @param frequencyMs How often the location will be refreshed (in ms). 0 means return the first one.
 * @param callback The callback which is called with the location object.
 */
class LocationHuawei(locAware: LocationAware, onFailure: (() -> Unit)? = null, private val frequencyMs:Int = 0,
						onCancel: (() -> Unit)? = null, private val callback:(Location) -> Unit): LocationProvider(onFailure, onCancel) {
	private val locProvider: FusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(locAware.activity)

	private val locationCallback: LocationCallback = object:LocationCallback() {
		override fun onLocationResult(lr: LocationResult) {
			if(!stopped) {
				// With frequencyMs 0, stop() runs before the callback, so only the first fix is
				// delivered and the timeout is cancelled; otherwise a fix only cancels the timeout.
				if(frequencyMs == 0) stop() else removePost(timeOutChecker) // Return the first value we got.
				// The non-null type adds a runtime null check on the value returned by HMS.
				val lastLocation: Location = lr.lastLocation
				callback(lastLocation)
			}
		}
	}

	init {
		val request:LocationRequest = LocationRequest.create().apply {
			priority = LocationRequest.PRIORITY_HIGH_ACCURACY
			interval = frequencyMs.toLong()
		}
		val locationSettingsRequest:LocationSettingsRequest = LocationSettingsRequest.Builder().run {
			addLocationRequest(request)
			build()
		}

		// Updates are requested once the settings check completes, regardless of its outcome.
		LocationServices.getSettingsClient(locAware.activity).checkLocationSettings(locationSettingsRequest).addOnCompleteListener {
			if(stopped) return@addOnCompleteListener
			try {
				// Asynchronous failures come through the listener. Exceptions thrown synchronously
				// are handled by the catch below.
				locProvider.requestLocationUpdates(request, locationCallback, Looper.getMainLooper()).addOnFailureListener { stop(); if(onFailure != null) onFailure() }
			} catch(ex: Exception) {
				stop()
				if(onFailure != null) onFailure()
			}
		}
	}

	/** Stop asking for the location if it is still asking for it. */
	override fun stop() {
		super.stop()
		locProvider.removeLocationUpdates(locationCallback)
	}
}
