/*
 * Context extensions that report whether Google Play services or Huawei Mobile Services are
 * usable. Each returns true only when the check yields the exact SUCCESS result code.
 */
package com.telleza.ce.vszp.patient.data.utils

import android.content.Context
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.huawei.hms.api.HuaweiApiAvailability

fun Context.hasGoogleServices(): Boolean {
    return GoogleApiAvailability.getInstance()
        .isGooglePlayServicesAvailable(this) == ConnectionResult.SUCCESS
}

fun Context.hasHuaweiServices(): Boolean {
    return HuaweiApiAvailability.getInstance()
        .isHuaweiMobileServicesAvailable(this) == ConnectionResult.SUCCESS
}
