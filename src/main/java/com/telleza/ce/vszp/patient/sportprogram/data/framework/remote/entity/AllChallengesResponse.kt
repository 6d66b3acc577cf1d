/*
 * Holds the two challenge lists from one response body; Moshi maps the JSON keys aktivneVyzvy and
 * verejneVyzvy onto these non-null properties.
 */
package com.telleza.ce.vszp.patient.sportprogram.data.framework.remote.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AllChallengesResponse(

    @Json(name = "aktivneVyzvy")
    val activeChallenges: List<ActiveChallengeResponse>,

    @Json(name = "verejneVyzvy")
    val publicChallenges: List<ChallengeResponse>
)
