/*
 * Holds one challenge's progress as read from JSON, with each @Json name mapping a key to a
 * property; every property is nullable, so an absent key yields null.
 */
package com.telleza.ce.vszp.patient.sportprogram.data.framework.remote.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ChallengeExecutionResponse(
  @Json(name = "miestoVRebricku")
  val leaderboardPosition: Long?,
  @Json(name = "plnenieVyzvy")
  val challengeCompletion: Double?,
  @Json(name = "cielVyzvy")
  val challengeGoal: Double?,
  @Json(name = "casDoUkoncenia")
  val endTime: DurationResponse?
)
