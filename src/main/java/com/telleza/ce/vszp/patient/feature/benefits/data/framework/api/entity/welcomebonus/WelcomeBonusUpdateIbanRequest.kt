/*
 * Request body that Moshi writes as a JSON object with one non-null "iban" string.
 */
package com.telleza.ce.vszp.patient.feature.benefits.data.framework.api.entity.welcomebonus

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WelcomeBonusUpdateIbanRequest(
    @Json(name = "iban") val iban: String
)
