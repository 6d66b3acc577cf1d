/*
 * Holds a user ID, an IBAN and a year, which Moshi maps to the listed JSON keys; none of them may
 * be null.
 */
package com.telleza.ce.vszp.patient.feature.benefits.data.framework.api.entity.welcomebonus

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RegisterToWelcomeBonusRequest(
    @Json(name = "poistenecId") val userVszpId: Long,
    @Json(name = "iban") val iban: String,
    @Json(name = "rok") val year: Int
)
