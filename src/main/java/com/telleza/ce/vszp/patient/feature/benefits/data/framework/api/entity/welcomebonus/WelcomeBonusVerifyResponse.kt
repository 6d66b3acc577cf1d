/*
 * Holds the verification result: permission to draw the bonus (povolenie), the year (rok), and
 * whether it is shown among requests (ziadostZobrazenie).
 */
package com.telleza.ce.vszp.patient.feature.benefits.data.framework.api.entity.welcomebonus

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WelcomeBonusVerifyResponse(
    @Json(name = "povolenie")
    val isEntitledToDrawWelcomeBonus: Boolean,
    @Json(name = "rok")
    val year: Int,
    @Json(name = "ziadostZobrazenie")
    val isEntitledToSeeWelcomeBonusInRequestsClaimsSection: Boolean,
)
