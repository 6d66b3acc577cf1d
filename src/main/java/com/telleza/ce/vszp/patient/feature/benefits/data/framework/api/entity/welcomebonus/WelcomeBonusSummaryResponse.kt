/*
 * Holds the welcome bonus summary read from JSON: an optional iban, a required consent flag under
 * priznakSuhlasSpracovanieUdajov, and an optional zoznam list.
 */
package com.telleza.ce.vszp.patient.feature.benefits.data.framework.api.entity.welcomebonus

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WelcomeBonusSummaryResponse(
    @Json(name = "iban")
    val iban: String?,
    @Json(name = "priznakSuhlasSpracovanieUdajov")
    val isConsentToProcessPersonalDataGranted: Boolean,
    @Json(name = "zoznam")
    val list: List<BenefitMiniUserResponse>?,
)
