/*
 * Models a server reply to a security-subject challenge as a sealed family of Moshi response
 * types, one per authentication method. Each variant fixes its AuthTypeRemote value in the parent
 * constructor call. @Json annotations map the server's JSON keys onto the Kotlin property names.
 */
package com.telleza.ce.vszp.patient.data.framework.api.entity.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * authType is a plain constructor parameter with no val, so the parent exposes no authType
 * property; each subclass supplies a constant.
 */
sealed class SecuritySubjectChallengeResponse(
    @Json(name = "authType")
    authType: AuthTypeRemote,
) {

    /**
     * Moshi generates the adapter for this variant; all four fields are non-nullable, so a reply
     * missing any of them fails to parse.
     */
    @JsonClass(generateAdapter = true)
    data class GridCardResponse(
        @Json(name = "serioveCislo")
        val serialNumber: String,
        @Json(name = "cas")
        val time: Long,
        @Json(name = "otazka")
        val question: String,
        @Json(name = "sezamCookie")
        val sezamCookie: String,
    ) : SecuritySubjectChallengeResponse(
        authType = AuthTypeRemote.GridCard
    )

    /**
     * Carries only a sessionId, which is the one field all variants share.
     */
    @JsonClass(generateAdapter = true)
    data class OnboardingResponse(
        @Json(name = "sessionId")
        val sessionId: String,
    ) : SecuritySubjectChallengeResponse(
        authType = AuthTypeRemote.Onboarding
    )

    /**
     * Same fields as BranchResponse. Only question may be null, so the generated adapter rejects a
     * reply that lacks any other field.
     */
    @JsonClass(generateAdapter = true)
    data class PharmacyResponse(
        @Json(name = "ciarovyKod")
        val barCode: String,
        @Json(name = "meno")
        val name: String,
        @Json(name = "priezvisko")
        val surname: String,
        @Json(name = "sessionId")
        val sessionId: String,
        @Json(name = "otazka")
        val question: String?,
        @Json(name = "rodneCislo")
        val birthNumber: String,
    ) : SecuritySubjectChallengeResponse(
        authType = AuthTypeRemote.Lekaren
    )

    /**
     * Matches PharmacyResponse field for field but is tagged AuthTypeRemote.Branch.
     */
    @JsonClass(generateAdapter = true)
    data class BranchResponse(
        @Json(name = "ciarovyKod")
        val barCode: String,
        @Json(name = "meno")
        val name: String,
        @Json(name = "priezvisko")
        val surname: String,
        @Json(name = "sessionId")
        val sessionId: String,
        @Json(name = "otazka")
        val question: String?,
        @Json(name = "rodneCislo")
        val birthNumber: String,
    ) : SecuritySubjectChallengeResponse(
        authType = AuthTypeRemote.Branch
    )

    /**
     * Pairs the sessionId with the mobile value the server returns.
     */
    @JsonClass(generateAdapter = true)
    data class SmsResponse(
        @Json(name = "sessionId")
        val sessionId: String,
        @Json(name = "mobil")
        val mobile: String,
    ) : SecuritySubjectChallengeResponse(
        authType = AuthTypeRemote.Sms
    )

    /**
     * Unlike PharmacyResponse, every field except sessionId is nullable, so a partial reply still
     * parses. It adds numberOfTries and is tagged AuthTypeRemote.Pharmacy rather than Lekaren.
     */
    @JsonClass(generateAdapter = true)
    data class NewPharmacyResponse(
        @Json(name = "ciarovyKod")
        val barCode: String?,
        @Json(name = "meno")
        val name: String?,
        @Json(name = "priezvisko")
        val surname: String?,
        @Json(name = "sessionId")
        val sessionId: String,
        @Json(name = "otazka")
        val question: String?,
        @Json(name = "pocetPokusov")
        val numberOfTries: Int?,
        @Json(name = "rodneCislo")
        val birthNumber: String?,
    ) : SecuritySubjectChallengeResponse(
        authType = AuthTypeRemote.Pharmacy
    )
}
