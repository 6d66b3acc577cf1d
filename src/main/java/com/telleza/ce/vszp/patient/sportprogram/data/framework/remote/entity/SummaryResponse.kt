/*
 * Models the sport program summary JSON: two required challenge lists and a today-activity object
 * that may be null, each tied to its key by @Json.
 */
package com.telleza.ce.vszp.patient.sportprogram.data.framework.remote.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SummaryResponse(
    @Json(name = "aktivneVyzvy")
    val activeChallenges: List<ActiveChallengeResponse>,
    @Json(name = "dnesnaAktivita")
    val todayActivity: TodayActivityResponse?,
    @Json(name = "najnovsieVyzvy")
    val newestChallenges: List<ChallengeResponse>,
)
