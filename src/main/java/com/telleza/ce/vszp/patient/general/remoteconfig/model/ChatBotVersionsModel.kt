/*
 * Holds the chatbot version list read from JSON: the active versions and a required minimum
 * supported Android version string.
 */
package com.telleza.ce.vszp.patient.general.remoteconfig.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ChatBotVersionsModel(
    @Json(name = "active") val active: List<ChatBotActiveVersionItemModel>,
    @Json(name = "minSupportedAndroidVersion") val minSupportedAndroidVersion: String
)
