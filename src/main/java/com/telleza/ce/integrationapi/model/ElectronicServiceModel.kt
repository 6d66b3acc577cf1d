package com.telleza.ce.integrationapi.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Model holding information about user's electronic services.
 * Used by integration.
 *
 * @property vszpId unique id for a particular electronic service
 * @property firstName user's first name
 * @property lastName user's last name
 * @property nickName user's nickname as used by VSZP
 * @property isUserOwner true if user is owner (active in electronic services)
 * @property birthNumber user's birth number
 * @property eServiceType electronic service type, optional
 */
@Suppress("KDocUnresolvedReference")
@Parcelize
data class ElectronicServiceModel(
    val vszpId: Long,
    val firstName: String,
    val lastName: String,
    val nickName: String,
    val isUserOwner: Boolean,
    val birthNumber: String,
    val eServiceType: EServiceType?
) : Parcelable {

    /**
     * Type of the electronic service
     * @property value server side value used for parsing the response
     */
    @Suppress("unused")
    enum class EServiceType constructor(val value: String) {
        /**
         * Insured person electronic services
         */
        INSURED("POIS");

        companion object {

            /**
             * Get value from string
             * @return found value or null
             */
            fun get(value: String): EServiceType? {
                // Matches the server string, not the constant name, and is case-sensitive: "POIS"
                // returns INSURED, while "INSURED" or "pois" return null.
                for (e in EServiceType.values()) {
                    if (e.value == value)
                        return e
                }
                // Unrecognised server values give null instead of throwing, which the nullable
                // eServiceType field then holds.
                return null
            }
        }

    }
}
