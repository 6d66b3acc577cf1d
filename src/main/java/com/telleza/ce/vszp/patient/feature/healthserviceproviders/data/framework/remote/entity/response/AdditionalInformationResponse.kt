/*
 * Holds one JSON object of extra details: name and note are non-null strings, while the closed
 * flag and both closing-date Long values may be null.
 */
package com.telleza.ce.vszp.patient.feature.healthserviceproviders.data.framework.remote.entity.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AdditionalInformationResponse(
    @Json(name = "nazov")
    val name: String,

    @Json(name = "poznamka")
    val note: String,

    @Json(name = "priznZatvorena")
    val isClosed: Boolean?,

    @Json(name = "datumZatvoreniaOd")
    val closeDateFrom: Long?,

    @Json(name = "datumZatvoreniaDo")
    val closeDateTo: Long?
)
