/*
 * Maps a repeat payment consent from Slovak JSON keys to English properties. Only cardNumber and
 * dateToInMillis are nullable. No property has a default, so every key corresponds to a required
 * constructor argument.
 */
package com.telleza.ce.vszp.patient.data.framework.api.entity.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RepeatPaymentConsentResponse(
    @Json(name = "id")
    val id: Long,
    @Json(name = "cisloKarty")
    val cardNumber: String?,
    @Json(name = "datumDo")
    val dateToInMillis: Long?,
    @Json(name = "datumOd")
    val dateFromInMillis: Long,
    @Json(name = "priznakAktualizaciaSuhlasu")
    val isPossibleToUpdateConsent: Boolean,
    @Json(name = "stavKod")
    val stateCode: String,
    @Json(name = "stavNazov")
    val stateName: String,
    @Json(name = "urovenKod")
    val levelCode: String,
    @Json(name = "urovenNazov")
    val levelName: String
)
