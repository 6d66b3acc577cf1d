/*
 * Holds the result of a benefit request check read from JSON. Only vysledok (areAllConditionsMet)
 * is non-null; the two string lists, the duplicate flag and its text, the main component id and
 * the payer name may be null or absent.
 */
package com.telleza.ce.vszp.patient.feature.benefits.data.framework.api.entity.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BenefitRequestCheckResponse(
    @Json(name = "chyby")
    val errors: List<String>?,
    @Json(name = "duplicitnaZiadost")
    val isRequestDuplicated: Boolean?,
    @Json(name = "duplicitnaZiadostText")
    val duplicatedRequestText: String?,
    @Json(name = "hlavnaZlozkaId")
    val mainComponentId: Long?,
    @Json(name = "nazovPlatitela")
    val payerName: String?,
    @Json(name = "upozornenia")
    val notifications: List<String>?,
    @Json(name = "vysledok")
    val areAllConditionsMet: Boolean,
)
