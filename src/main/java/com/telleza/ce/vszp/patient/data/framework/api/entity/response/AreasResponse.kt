/*
 * Holds one area read from JSON, with valid, code and name all required under the same key names.
 */
package com.telleza.ce.vszp.patient.data.framework.api.entity.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AreasResponse(
    @Json(name = "valid") val valid: Boolean,
    @Json(name = "code") val code: String,
    @Json(name = "name") val name: String,
)
