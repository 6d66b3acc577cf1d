/*
 * Maps a country JSON object in which only code is required; priznakEu becomes the nullable isInEU
 * flag, and the other fields may be null.
 */
package com.telleza.ce.vszp.patient.data.framework.api.entity.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CountryResponse(
    @Json(name = "id") val id: String?,
    @Json(name = "code") val code: String,
    @Json(name = "name") val name: String?,
    @Json(name = "description") val description: String?,
    @Json(name = "priznakEu") val isInEU: Boolean?
)
