package com.telleza.ce.vszp.patient.sportprogram.data.framework.remote.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Data Transfer Object for Challenges
 * @property activeChallenges List of active challenges
 * @property finishedChallenges List of finished challenges
 * @property allChallenges All challenges
 */
@JsonClass(generateAdapter = true)
data class ChallengesResponse(
    @Json(name = "aktivneVyzvy") val activeChallenges: List<ActiveChallengeResponse>,
    @Json(name = "ukonceneVyzvy") val finishedChallenges: List<ActiveChallengeResponse>,
    @Json(name = "vsetkyVyzvy") val allChallenges: AllChallengesResponse,
)
