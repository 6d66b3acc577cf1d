package com.telleza.ce.integrationapi.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Model holding information about user's electronic services.
 * Used by integration.
 *
 * @property services list of user's electronic services
 */
@Parcelize
data class ElectronicServicesModel(
    val services: List<ElectronicServiceModel>
) : Parcelable {

    /**
     * Check if user is owner of some service (vaccines, EKP, .. )
     * @return true if user is owner
     */
    fun hasOwner(): Boolean {
        // Stops at the first owner found; an empty services list gives false.
        services.forEach { eService ->
            if (eService.isUserOwner)
                return true
        }
        return false
    }

    /**
     * Check if user is insured person.
     * @return true if user is insured person
     */
    fun hasInsured(): Boolean {
        // Services whose type is null never count as insured, and an empty list gives false.
        services.forEach { eService ->
            if (eService.eServiceType == ElectronicServiceModel.EServiceType.INSURED)
                return true
        }
        return false
    }
}
