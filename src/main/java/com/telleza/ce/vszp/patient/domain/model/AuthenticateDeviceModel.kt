/*
 * Describes the data needed to authenticate a device, with one subclass per method. Each subclass
 * fixes its AuthType through the superclass constructor, so callers can switch on the sealed type
 * or read authType. Every variant except GridCardModel carries a session id, and GridCardModel
 * carries a serial number, a time and a cookie instead.
 */
package com.telleza.ce.vszp.patient.domain.model

sealed class AuthenticateDeviceModel(val authType: AuthType) {

    data class OnboardingModel(
        val sessionId: String,
    ) : AuthenticateDeviceModel(AuthType.Onboarding)

    data class SmsModel(
        val sessionId: String,
        val mobile: String,
    ) : AuthenticateDeviceModel(AuthType.Sms)

    /**
     * Maps to AuthType.Lekaren, while NewPharmacyModel below maps to AuthType.Pharmacy and makes
     * most of its fields nullable.
     */
    data class PharmacyModel(
        val barCode: String,
        val name: String,
        val surname: String,
        val sessionId: String,
        val question: String?,
        val birthNumber: String,
    ) : AuthenticateDeviceModel(AuthType.Lekaren)

    data class NewPharmacyModel(
        val barCode: String?,
        val name: String?,
        val surname: String?,
        val sessionId: String,
        val question: List<Int>?,
        val numberOfTries: Int?,
        val birthNumber: String?,
    ) : AuthenticateDeviceModel(AuthType.Pharmacy)

    data class GridCardModel(
        val serialNumber: String,
        val time: Long,
        val question: String,
        val sezamCookie: String,
    ) : AuthenticateDeviceModel(AuthType.GridCard)

    data class BranchModel(
        val barCode: String,
        val name: String,
        val surname: String,
        val sessionId: String,
        val question: String?,
        val birthNumber: String,
    ) : AuthenticateDeviceModel(AuthType.Branch)
}
