/*
 * Describes one challenge as the detail response carries it, with each JSON key mapped onto a
 * property through @Json. Only giftDescription accepts null. Every other property is non-null, so
 * a missing or null value for any of them makes Moshi fail the whole parse. Start and end times,
 * status, type and level stay raw strings, and interpreting them is left to the code that reads
 * this object.
 */
package com.telleza.ce.vszp.patient.sportprogram.data.framework.remote.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ChallengeDetailItemResponse(

    @Json(name = "cielVyzvy")
    val challengeGoal: String,

    @Json(name = "cielVyzvyHodnota")
    val challengeGoalValue: Double,

    @Json(name = "darcek")
    val hasGift: Boolean,

    @Json(name = "darcekPopis")
    val giftDescription: String?,

    @Json(name = "id")
    val id: Long,

    @Json(name = "informacieVyzvy")
    val challengeInformation: String,

    @Json(name = "jednotkyVyzvy")
    val challengeUnits: String,

    @Json(name = "nazovVyzvy")
    val challengeName: String,

    @Json(name = "obrazokVyzvy")
    val challengeImage: String,

    @Json(name = "pocetLudi")
    val numberOfParticipants: Int,

    @Json(name = "pravidlaVyzvy")
    val challengeRules: String,

    @Json(name = "registraciaPovolena")
    val isRegistrationAllowed: Boolean,

    @Json(name = "registrovanost")
    val isRegistered: Boolean,

    @Json(name = "trvanieDo")
    val endTime: String,

    @Json(name = "trvanieOd")
    val startTime: String,

    @Json(name = "typVyzvy")
    val challengeType: String,

    @Json(name = "stav")
    val status: String,

    @Json(name = "obtiaznost")
    val challengeLevel: String
)
