/*
 * Describes a JSON object pairing a String nickName and a Boolean vop, each bound by Moshi to its
 * annotated key.
 */
package com.telleza.ce.vszp.patient.sportprogram.data.framework.remote.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SportProgramRegistrationRequest(
    @Json(name = "prezyvka")
    val nickName: String,
    @Json(name = "suhlasVop")
    val vop: Boolean
)
