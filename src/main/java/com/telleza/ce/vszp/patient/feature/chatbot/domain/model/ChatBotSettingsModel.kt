/*
 * Bundles the settings for a chat bot session; only userGuid has no default, and it may be null.
 */
package com.telleza.ce.vszp.patient.feature.chatbot.domain.model

data class ChatBotSettingsModel(
    val userGuid: String?,
    val sendWelcomeMessage: Boolean = false,
    val startStoryId: Int? = null,
    val customData: Array<String>? = emptyArray(),
    val hostSiteUrl: String = "https://webchatapi.example/messages?botAppId="
)
