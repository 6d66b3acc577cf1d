/*
 * Request body of three required strings, each bound to its JSON key by @Json, for Moshi to read
 * and write.
 */
package com.telleza.ce.vszp.patient.data.framework.api.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CallCenterRequestCallRequest(
    @Json(name = "oblastKontaktovania")     val reasonToCall: String,
    @Json(name = "typTelefonu")             val deviceType: String,
    @Json(name = "verziaMA")                val applicationVersion: String
)
