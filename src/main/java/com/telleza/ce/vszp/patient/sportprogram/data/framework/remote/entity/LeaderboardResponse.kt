/*
 * One leaderboard row; nickname and the prihlasenyPoistenec flag are required, while position and
 * completion may be null when the server sends none.
 */
package com.telleza.ce.vszp.patient.sportprogram.data.framework.remote.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LeaderboardResponse(
    @Json(name = "miesto")
    val position: Long?,
    @Json(name = "plnenie")
    val completion: Double?,
    @Json(name = "prezyvka")
    val nickname: String,
    @Json(name = "prihlasenyPoistenec")
    val isSignedToTheChallenge: Boolean
)
