/*
 * Location record read from JSON; "kodObec" maps to cityCode and "nazov" to name, and every field
 * may be null.
 */
package com.telleza.ce.vszp.patient.data.framework.api.entity.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class LocationResponse(
        @Json(name = "id") val id: String?,
        @Json(name = "kodObec") val cityCode: String?,
        @Json(name = "nazov") val name: String?
)
