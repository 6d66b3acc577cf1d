/*
 * Holds one screen entry read from JSON, with an optional story id and the JSON "mode" value
 * stored as visibilityMode.
 */
package com.telleza.ce.vszp.patient.general.remoteconfig.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ChatBotScreenItemModel(
    @Json(name = "screen") val screen: String,
    @Json(name = "storyId") val storyId: Int?,
    @Json(name = "mode") val visibilityMode: String
)
