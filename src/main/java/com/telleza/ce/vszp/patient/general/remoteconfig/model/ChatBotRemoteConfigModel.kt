/*
 * Top-level chatbot config with optional per-screen entries and required versions; find returns
 * the first entry whose screen equals the name, or null if none match or screens is absent.
 */
package com.telleza.ce.vszp.patient.general.remoteconfig.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ChatBotRemoteConfigModel(
    @Json(name = "screens")
    val screens: List<ChatBotScreenItemModel>?,

    @Json(name = "versions")
    val versions: ChatBotVersionsModel,
) {
    fun find(screenName: String): ChatBotScreenItemModel? {
        return screens?.find { item -> item.screen == screenName }
    }
}
