/*
 * Data holder for one JSON object: iban and the insurer list may be absent or null, while the
 * Boolean under priznakSuhlasSpracovanieUdajov is required.
 */
package com.telleza.ce.vszp.patient.data.framework.api.entity.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BenefitMiniSummary(
    @Json(name = "iban")
    val iban: String?,
    @Json(name = "priznakSuhlasSpracovanieUdajov")
    val isDataProcessConfirmation: Boolean,
    @Json(name = "zoznam")
    val listOfInsurers: List<BenefitMiniInsurer>?,
)
