/*
 * Moshi request body of three required, non-null strings, each written under a JSON key equal to
 * its property name.
 */
package com.telleza.ce.vszp.patient.data.framework.api.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RevokeRequest(
    @Json(name = "refreshToken") val refreshToken: String,
    @Json(name = "clientId") val clientId: String,
    @Json(name = "deviceId") val deviceId: String
)
