/*
 * Models a token reply decoded by Moshi, where snake_case JSON keys map to camelCase fields; only
 * expiresIn is non-null and required, and every string may be absent.
 */
package com.telleza.ce.vszp.patient.data.framework.api.entity.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OAuth2AccessTokenResponse(

    @Json(name = "access_token")
    val accessToken: String?,

    @Json(name = "token_type")
    val tokenType: String?,

    @Json(name = "refresh_token")
    val refreshToken: String?,

    @Json(name = "expires_in")
    val expiresIn: Long,

    @Json(name = "scope")
    val scope: String?,

    @Json(name = "message")
    val message: String?

)
