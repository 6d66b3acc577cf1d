/*
 * Holds the reply to a call request: a token, its expiration kept as a raw string, and a phone
 * number, all required.
 */
package com.telleza.ce.vszp.patient.data.framework.api.entity.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CallCenterRequestCallResponse(
    @Json(name = "expiraciaTokenu") val tokenExpiration: String,
    @Json(name = "telefonneCislo") val phoneNumber: String,
    @Json(name = "token") val token: String,
)
