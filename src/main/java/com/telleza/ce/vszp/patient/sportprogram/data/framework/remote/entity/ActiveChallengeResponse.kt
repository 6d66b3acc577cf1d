/*
 * Holds one active challenge as read from the server, with each Kotlin property bound through
 * @Json to its JSON key.
 */
package com.telleza.ce.vszp.patient.sportprogram.data.framework.remote.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Only leaderboardPosition and challengeCompletion may be null or absent. Every other property
 * must arrive with a value.
 */
@JsonClass(generateAdapter = true)
data class ActiveChallengeResponse(
    @Json(name = "casDoUkoncenia") val endTime: DurationResponse,
    @Json(name = "cielVyzvy") val challengeGoal: Double,
    @Json(name = "id") val id: Long,
    @Json(name = "jednotkyVyzvy") val challengeUnits: String,
    @Json(name = "miestoVRebricku") val leaderboardPosition: Long?,
    @Json(name = "nazovVyzvy") val challengeName: String,
    @Json(name = "plnenieVyzvy") val challengeCompletion: Double?,
    @Json(name = "typVyzvy") val challengeType: String,
    @Json(name = "obtiaznost") val challengeLevel: String,
    @Json(name = "stav") val status: String
)
