/*
 * Models a JSON object whose "zoznamDatumov" array of strings becomes the dates list through a
 * generated Moshi adapter.
 */
package com.telleza.ce.vszp.patient.sportprogram.data.framework.remote.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SportProgramSyncDatesResponse(
    @Json(name = "zoznamDatumov")
    val dates: List<String>,
)
