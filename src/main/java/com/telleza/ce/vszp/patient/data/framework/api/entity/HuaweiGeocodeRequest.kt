/*
 * Pairs a nested location object with a language string, and its JSON adapter requires both keys.
 */
package com.telleza.ce.vszp.patient.data.framework.api.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HuaweiGeocodeRequest(
    @Json(name = "location") val location: HuaweiLocationRequest,
    @Json(name = "language") val language: String,
)
