/*
 * Holds the one required string read from the "typPov" key of a response.
 */
package com.telleza.ce.vszp.patient.data.framework.api.entity.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InsurancePOVDetailResponse(
    @Json(name = "typPov") val povType: String
)
