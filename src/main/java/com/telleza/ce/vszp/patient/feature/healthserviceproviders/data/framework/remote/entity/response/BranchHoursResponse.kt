/*
 * Holds one hours entry for a branch as read from JSON: a full and a short day name plus a from
 * time and a to time, all required and kept as unparsed strings.
 */
package com.telleza.ce.vszp.patient.feature.healthserviceproviders.data.framework.remote.entity.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BranchHoursResponse(
  @Json(name = "den") val day: String,
  @Json(name = "denSkrateny") val dayShort: String,
  @Json(name = "casOd") val timeFrom: String,
  @Json(name = "casDo") val timeTo: String
)
