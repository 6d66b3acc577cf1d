/*
 * Maps a city JSON object, renaming the keys kodOkresu, nazov and kodPobocky to areaCode, name and
 * branchCode; only branchCode may be null.
 */
package com.telleza.ce.vszp.patient.data.framework.api.entity.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CityResponse(
    @Json(name = "id") val id: String,
    @Json(name = "kodOkresu") val areaCode: String,
    @Json(name = "nazov") val name: String,
    @Json(name = "kodPobocky") val branchCode: String?
)
