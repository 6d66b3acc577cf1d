/*
 * Holds one JSON item in which authType and enabled are required, while errorCode and defaultFlag,
 * read from key defaultFlagEtapa4, may be null.
 */
package com.telleza.ce.vszp.patient.data.framework.api.entity.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AuthTypeItemResponse(
    @Json(name = "authType") val authType: String,
    @Json(name = "enabled") val enabled: Boolean,
    @Json(name = "errorCode") val errorCode: String?,
    @Json(name = "defaultFlagEtapa4") val defaultFlag: Boolean?,
)
