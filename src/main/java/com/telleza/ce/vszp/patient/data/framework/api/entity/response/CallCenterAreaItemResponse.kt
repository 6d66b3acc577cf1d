/*
 * Holds one area entry, a code and a name, both required when read from JSON.
 */
package com.telleza.ce.vszp.patient.data.framework.api.entity.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CallCenterAreaItemResponse(
    @Json(name = "code") val code: String,
    @Json(name = "name") val name: String
)
