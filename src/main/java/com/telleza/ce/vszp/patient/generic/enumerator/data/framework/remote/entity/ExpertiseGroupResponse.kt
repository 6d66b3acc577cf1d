/*
 * Moshi-bound expertise group entry whose kod and nazov are required, while pharmacy and
 * description may be null.
 */
package com.telleza.ce.vszp.patient.generic.enumerator.data.framework.remote.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ExpertiseGroupResponse(
    @Json(name = "kod") val code: String,
    @Json(name = "nazov") val name: String,
    @Json(name = "lekaren") val pharmacy: Boolean?,
    @Json(name = "popis") val description: String?
)
