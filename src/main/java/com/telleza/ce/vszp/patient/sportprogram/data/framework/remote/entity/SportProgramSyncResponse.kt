/*
 * Models a JSON object whose "ids" array is read into a list of Long values by a generated Moshi
 * adapter.
 */
package com.telleza.ce.vszp.patient.sportprogram.data.framework.remote.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SportProgramSyncResponse(
    @Json(name = "ids")
    val ids: List<Long>,
)
