/*
 * Request body that pairs a consent id with a payment level code, sent as suhlasId and urovenKod.
 */
package com.telleza.ce.vszp.patient.data.framework.api.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpdateRepeatedPaymentLevelRequest(
    @Json(name ="suhlasId") val consentId: Long,
    @Json(name ="urovenKod") val levelCode: String
)
