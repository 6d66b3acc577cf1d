/*
 * Defines every message shape the chatbot screen can show, each built by toUiModel in
 * ChatBotUiModels from a domain model. Every message carries a Compose state flag, showZina, that
 * starts true and can be changed later to update the screen.
 */
package com.telleza.ce.vszp.patient.feature.chatbot.presentation.model

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/**
 * showZina is Compose state, so composables that read it recompose when it changes. The default is
 * evaluated on each construction, so each message gets its own flag. Because it is not a
 * primary-constructor property, data-class equality ignores it.
 */
sealed class ChatBotMessage(var showZina: MutableState<Boolean> = mutableStateOf(true)) {

    data class GeneralMessage(
        val jsFunctionName: String?,
        val userId: String,
        val sessionId: String,
        val nodeGuid: String
    ) : ChatBotMessage(showZina = mutableStateOf(true))

    /**
     * As an object, this has one showZina state shared by every place that uses it.
     */
    object NullableMessage : ChatBotMessage()

    data class ChatBotTextMessage(
        val userId: String,
        val messageText: String,
        val sessionId: String
    ) : ChatBotMessage()

    data class ChatBotButtonMessage(
        val userId: String,
        val sessionId: String,
        val buttons: List<ButtonValueUiModel>
    ) : ChatBotMessage()

    data class ChatBotImageMessage(
        val imageUrl: String,
        val altText: String,
        val userId: String,
        val sessionId: String
    ) : ChatBotMessage()

    data class ChatBotUrlMessage(
        val text: String,
        val url: String,
        val altText: String,
        val userId: String,
        val sessionId: String
    ) : ChatBotMessage()
}
