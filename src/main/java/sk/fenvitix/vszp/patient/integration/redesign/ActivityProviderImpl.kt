/*
 * Serves the integration API's navigation requests from this app's screens. Two methods build
 * argument bundles through the fragments' own prepareBundle helpers, and one returns the activity
 * class used for cropping images.
 */
package sk.fenvitix.vszp.patient.integration.redesign

import android.os.Bundle

import com.telleza.ce.integrationapi.ActivityProvider

import sk.fenvitix.vszp.patient.ui.activity.cropimage.CActivityCropImage
import sk.fenvitix.vszp.patient.ui.fragment.claimswithrequests.CFragmentClaimsWithRequests
import sk.fenvitix.vszp.patient.ui.fragment.pharmacy.CFragmentToPharmacy

/**
 * Implementation of [ActivityProvider]
 */

class ActivityProviderImpl : ActivityProvider {
    /**
     * Passes all three values through unchanged, including a null prescriptionId.
     */
    override fun provideEReciepeBundle(medicamentCode: String, kodNZ: String, prescriptionId: Long?): Bundle {
        return CFragmentToPharmacy.prepareBundle(medicamentCode, kodNZ, prescriptionId)
    }

    override fun provideClaimsWithRequestBundle(position: Int): Bundle {
        return CFragmentClaimsWithRequests.prepareBundle(position)
    }

    override fun provideCropImageActivity(): Class<*> {
        return CActivityCropImage::class.java
    }
}
