/*
 * Holds a day count and an hour count read from the JSON keys dni and hodiny, both optional.
 */
package com.telleza.ce.vszp.patient.sportprogram.data.framework.remote.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DurationResponse(
    @Json(name = "dni")
    val days: Int?,
    @Json(name = "hodiny")
    val hours: Int?
)
