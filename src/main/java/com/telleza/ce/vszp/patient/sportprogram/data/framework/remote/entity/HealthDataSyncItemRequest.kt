/*
 * Carries one health measurement for upload; date, type and device id are required, while value
 * may be null.
 */
package com.telleza.ce.vszp.patient.sportprogram.data.framework.remote.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HealthDataSyncItemRequest(
    @Json(name = "datum")
    val date: String,
    @Json(name = "type")
    val type: String,
    @Json(name = "value")
    val value: Double?,
    @Json(name = "zariadenieId")
    val deviceId: String
)
