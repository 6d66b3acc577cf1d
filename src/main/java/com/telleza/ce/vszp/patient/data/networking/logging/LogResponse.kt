/*
 * Holds the reply from the logging endpoint, whose status may be absent or null.
 */
package com.telleza.ce.vszp.patient.data.networking.logging

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LogResponse(
    @Json(name = "status")
    val status: String?,
)
