/*
 * Request body holding a refresh token, a client id and a device id, where each JSON key equals
 * its property name.
 */
package com.telleza.ce.vszp.patient.data.framework.api.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RefreshTokenRequest(
    @Json(name = "refreshToken")
    val refreshToken: String,
    @Json(name = "clientId")
    val clientId: String,
    @Json(name = "deviceId")
    val deviceId: String
)
