/*
 * Moshi-bound area entry whose JSON keys kod and nazov map to code and name.
 */
package com.telleza.ce.vszp.patient.generic.enumerator.data.framework.remote.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AreaEnumeratorResponse(
    @Json(name = "kod") val code: String,
    @Json(name = "nazov") val name: String
)
