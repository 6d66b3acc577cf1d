/*
 * Builds the location provider for the device: Google Play services when available, else Huawei
 * Mobile Services, else the platform LocationManager. Both availability checks are computed
 * properties, so they run again on every call.
 */
package com.telleza.ce.vszp.patient.presentation.utils.location

import android.content.Context
import android.location.LocationManager
import com.telleza.ce.vszp.patient.presentation.model.LocationProvider
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.huawei.hms.api.HuaweiApiAvailability

class LocationProviderFactory(private val context: Context) {

    /**
     * When both services report success, Google is chosen.
     */
    fun createLocationProver() = createLocationProvider(
        when {
            hasGoogleServices -> LocationProvider.GOOGLE
            hasHuaweiServices -> LocationProvider.HUAWEI
            else -> LocationProvider.DEFAULT
        }
    )

    private fun createLocationProvider(locationProvider: LocationProvider): VszpLocationProvider =
        when (locationProvider) {
            LocationProvider.DEFAULT ->
                DefaultLocationProvider(context.getSystemService(Context.LOCATION_SERVICE) as LocationManager?)
            LocationProvider.GOOGLE -> GoogleLocationProvider(context)
            LocationProvider.HUAWEI -> HuaweiLocationProvider(context)
        }

    private val hasGoogleServices: Boolean
        get() = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context) == ConnectionResult.SUCCESS

    private val hasHuaweiServices: Boolean
        get() = HuaweiApiAvailability.getInstance().isHuaweiMobileServicesAvailable(context) == com.huawei.hms.api.ConnectionResult.SUCCESS
}
