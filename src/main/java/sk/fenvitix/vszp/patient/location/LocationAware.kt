package sk.fenvitix.vszp.patient.location

import android.app.Activity
import android.location.Location

import androidx.fragment.app.Fragment

import com.telleza.ce.vszp.patient.data.utils.hasGoogleServices
import com.telleza.ce.vszp.patient.data.utils.hasHuaweiServices
import com.telleza.ce.vszp.patient.presentation.model.PermissionType
import com.telleza.ce.vszp.patient.presentation.ui.Screen
import com.telleza.ce.vszp.patient.presentation.utils.helper.PermissionHelper

import sk.fenvitix.vszp.patient.R
import sk.fenvitix.vszp.patient.application.App
import sk.fenvitix.vszp.patient.ui.fragment.ILocationHandler

/**
 * A wrapper of the location provider used for getting user's location
 * @param fragment a fragment containing the location provider
 * @param activity an activity containing the location provider
 */
class LocationAware(
    val fragment: Fragment,
    val activity: Activity,
    private val locationHandler: ILocationHandler
) {

    //vars
    internal val app: App
    private val permissionHelper: PermissionHelper by lazy { PermissionHelper(fragment) }
    /**
     * Instance of location getter in use (or none)
     */
    internal var locGetter: LocationProvider? = null

    //class implementation
    init {
        app = activity.application as App
    }

    /**
     * Retrieves user's location
     * @param from a UI [Screen] that requested the location
     * Uses [locationHandler] for receiving response which could be null in case of failure
     *
     */
    fun getLocation(from: Screen) {
        if (locGetter == null) {
            permissionHelper.requestPermissionOnce(PermissionType.LOCATION, from, {}) {
                val onFailure = {
                    if (permissionHelper.hasLocationPermissions()) {
                        app.showToast(R.string.location_not_found)
                    }

                    onLocationRetrieved(null)
                }

                val onLocationRetrieved = { location: Location ->
                    if (locGetter != null) {
                        this@LocationAware.onLocationRetrieved(location)
                    }
                }

                locGetter = when {
                    app.hasGoogleServices() -> LocationGoogle(this, onFailure = onFailure, callback = onLocationRetrieved)
                    app.hasHuaweiServices() -> LocationHuawei(this, onFailure = onFailure, callback = onLocationRetrieved)
                    else -> LocationGeneric(this, onFailure = onFailure, callback = onLocationRetrieved)
                }
            }
        }
    }

    /**
     * Passes back user's location to the [locationHandler] and vanishes [locGetter]
     */
    private fun onLocationRetrieved(loc: Location?) {
        locGetter = null
        locationHandler.onLocationChanged(loc)
    }

    /**
     * Closes any ongoing location request
     */
    fun close() {
        locGetter?.cancel()
    }
}
