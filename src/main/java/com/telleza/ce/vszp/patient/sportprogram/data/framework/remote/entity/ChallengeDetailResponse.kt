/*
 * Holds one challenge response: the required item under "vyzva", plus an optional execution record
 * and an optional leaderboard list.
 */
package com.telleza.ce.vszp.patient.sportprogram.data.framework.remote.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A missing or null "vyzva" fails parsing, while the other two keys become null when they are
 * absent.
 */
@JsonClass(generateAdapter = true)
data class ChallengeDetailResponse(
    @Json(name = "plnenieVyzvy") val challengeExecutionResponse: ChallengeExecutionResponse?,
    @Json(name = "rebricek") val leaderboardResponse: List<LeaderboardResponse>?,
    @Json(name = "vyzva") val challengeDetailResponse: ChallengeDetailItemResponse
)
