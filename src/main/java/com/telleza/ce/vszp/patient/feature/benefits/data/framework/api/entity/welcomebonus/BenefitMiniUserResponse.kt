/*
 * Holds a user's benefit record as read from JSON, with each property bound to its JSON key by
 * @Json; errors, year, notProcessedRequestsSum and notifications are nullable, and every other
 * property is required.
 */
package com.telleza.ce.vszp.patient.feature.benefits.data.framework.api.entity.welcomebonus

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Because generateAdapter is true, Moshi pairs this class with BenefitMiniUserResponseJsonAdapter.
 */
@JsonClass(generateAdapter = true)
data class BenefitMiniUserResponse(
    @Json(name = "poistenecId") val userVszpId: Long,
    @Json(name = "chyby") val errors: List<String>?,
    @Json(name = "datumNarodenia") val birthDay: Long,
    @Json(name = "meno") val firstName: String,
    @Json(name = "priezvisko") val lastName: String,
    @Json(name = "priznakPenazenkaMini") val hasBeenRegisteredForTheBenefit: Boolean,
    @Json(name = "priznakZiadost") val canBeRequestSubmitted: Boolean,
    @Json(name = "rok") val year: Int?,
    @Json(name = "sumaCerpatelna") val availableSum: Double,
    @Json(name = "sumaNevybaveneZiadosti") val notProcessedRequestsSum: Double?,
    @Json(name = "upozornenia") val notifications: List<String>?
)
