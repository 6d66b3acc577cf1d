/*
 * Holds longitude and latitude, mapped to the JSON keys "lng" and "lat", as non-null doubles.
 */
package com.telleza.ce.vszp.patient.data.framework.api.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HuaweiLocationRequest(
    @Json(name = "lng") val longitude: Double,
    @Json(name = "lat") val latitude: Double,
)
