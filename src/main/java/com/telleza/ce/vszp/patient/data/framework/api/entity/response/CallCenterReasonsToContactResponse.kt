/*
 * Holds one contact reason: a required name, an optional code and an optional list of nested areas
 * read from "vnoreneOblasti".
 */
package com.telleza.ce.vszp.patient.data.framework.api.entity.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CallCenterReasonsToContactResponse(
    @Json(name = "code") val code: String?,
    @Json(name = "name") val name: String,
    @Json(name = "vnoreneOblasti") val areas: List<CallCenterAreaItemResponse>?,
)
