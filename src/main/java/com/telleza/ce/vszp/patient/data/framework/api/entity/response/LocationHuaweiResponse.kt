/*
 * Maps a JSON object's lat and lng numbers onto two nullable Double coordinates.
 */
package com.telleza.ce.vszp.patient.data.framework.api.entity.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LocationHuaweiResponse(
        @Json(name = "lat")
        val lat: Double?,
        @Json(name = "lng")
        val lng: Double?
)
