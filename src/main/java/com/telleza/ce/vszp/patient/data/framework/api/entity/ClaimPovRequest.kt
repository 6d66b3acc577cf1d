/*
 * Request body with one required text value, sent under the JSON name "text".
 */
package com.telleza.ce.vszp.patient.data.framework.api.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ClaimPovRequest(
    @Json(name = "text")
    val text: String
)
