/*
 * Holds an access token and its expiry, both required strings under keys token and expiresAt.
 */
package com.telleza.ce.vszp.patient.data.framework.api.entity.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TokenInfo(
    @Json(name = "token")
    val token: String,
    @Json(name = "expiresAt")
    val expiresAt: String
)
