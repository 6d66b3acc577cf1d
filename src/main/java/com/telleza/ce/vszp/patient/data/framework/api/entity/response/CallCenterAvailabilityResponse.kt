/*
 * Holds an availability flag read from JSON and an optional reason string, which may be null.
 */
package com.telleza.ce.vszp.patient.data.framework.api.entity.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CallCenterAvailabilityResponse(
    @Json(name = "dostupnost") val isAvailable: Boolean,
    @Json(name = "dovodNedostupnosti") val reason: String?
)
