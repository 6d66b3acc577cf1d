/*
 * Contract through which the implementer supplies an activity class and argument Bundles built
 * from the given values.
 */
package com.telleza.ce.integrationapi

import android.os.Bundle

interface ActivityProvider {
    fun provideCropImageActivity(): Class<*>
    fun provideClaimsWithRequestBundle(position: Int): Bundle
    fun provideEReciepeBundle(
        medicamentCode: String,
        kodNZ: String,
        prescriptionId: Long?
    ): Bundle
}
