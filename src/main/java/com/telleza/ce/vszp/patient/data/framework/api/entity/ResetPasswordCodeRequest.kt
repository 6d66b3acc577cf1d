/*
 * Moshi request body whose properties map to the JSON keys in their @Json annotations; mobile and
 * email must be passed, and the other four default to null.
 */
package com.telleza.ce.vszp.patient.data.framework.api.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ResetPasswordCodeRequest(
    @Json(name = "mobil") val mobile: String?,
    @Json(name = "email") val email: String?,
    @Json(name = "clientId") val clientId: String? = null,
    @Json(name = "kod") val code: String? = null,
    @Json(name = "nickname") val nickname: String? = null,
    @Json(name = "noveHeslo") val newPassword: String? = null
)
