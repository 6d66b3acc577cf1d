/*
 * Request body with a required payer id and consent-update flag, plus an optional consent id and
 * level code, each bound to its JSON key.
 */
package com.telleza.ce.vszp.patient.data.framework.api.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpdateConsentRequest(
    @Json(name = "platitelId") val payerId: Long,
    @Json(name = "priznakAktualizaciaSuhlasu") val updateConsent: Boolean,
    @Json(name = "suhlasId") val consentId: Long?,
    @Json(name = "urovenKod") val levelCode: String?
)
