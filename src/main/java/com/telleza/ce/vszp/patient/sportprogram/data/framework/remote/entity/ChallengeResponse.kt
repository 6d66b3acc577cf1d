/*
 * Holds one challenge's summary as read from JSON, with each @Json name mapping a key to a
 * property. Only giftDescription is nullable, so Moshi's adapter for this class rejects a missing
 * or null value for any other property. Goal, dates, type, level and status are kept as raw
 * strings.
 */
package com.telleza.ce.vszp.patient.sportprogram.data.framework.remote.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ChallengeResponse(
    @Json(name = "cielVyzvy")
    val challengeGoal: String,
    @Json(name = "darcek")
    val hasGift: Boolean,
    @Json(name = "darcekPopis")
    val giftDescription: String?,
    @Json(name = "id")
    val id: Long,
    @Json(name = "jednotkyVyzvy")
    val challengeUnits: String,
    @Json(name = "nazovVyzvy")
    val challengeName: String,
    @Json(name = "registraciaPovolena")
    val isRegistrationAllowed: Boolean,
    @Json(name = "typVyzvy")
    val challengeType: String,
    @Json(name = "trvanieDo")
    val endTime: String,
    @Json(name = "trvanieOd")
    val startTime: String,
    @Json(name = "obtiaznost")
    val challengeLevel: String,
    @Json(name = "stav")
    val status: String
)
