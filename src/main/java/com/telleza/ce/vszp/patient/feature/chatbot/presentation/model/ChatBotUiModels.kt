/*
 * Converts chatbot domain models and remote-config subjects into presentation models. The message
 * mapper picks a ChatBotMessage subtype from the model's type string. It fills missing optional
 * fields with empty strings or an empty list, and returns NullableMessage when MessageType.get
 * yields null.
 */
package com.telleza.ce.vszp.patient.feature.chatbot.presentation.model

import com.telleza.ce.vszp.patient.feature.chatbot.domain.model.ButtonValueModel
import com.telleza.ce.vszp.patient.feature.chatbot.domain.model.ChatBotMessageModel
import com.telleza.ce.vszp.patient.feature.chatbot.domain.model.MessageType
import com.telleza.ce.vszp.patient.general.remoteconfig.model.SubjectModel

fun ButtonValueModel.toUiModel(): ButtonValueUiModel {
    return ButtonValueUiModel(this.text, this.value)
}

fun ChatBotMessageModel.toUiModel(): ChatBotMessage {
    // With no else branch, this when must cover every MessageType value plus null, so adding a
    // MessageType value breaks compilation until it gets a branch here.
    return when (MessageType.get(this.type)) {
        MessageType.BUTTON -> ChatBotMessage.ChatBotButtonMessage(
            userId,
            sessionId,
            buttons?.map { it.toUiModel() } ?: listOf()
        )

        MessageType.IMAGE -> ChatBotMessage.ChatBotImageMessage(
            imageUrl ?: "",
            altText ?: "",
            userId,
            sessionId
        )

        MessageType.TEXT -> ChatBotMessage.ChatBotTextMessage(
            userId,
            messageText,
            sessionId
        )

        MessageType.URL -> ChatBotMessage.ChatBotUrlMessage(
            text ?: "",
            url ?: "",
            altText ?: "",
            userId,
            sessionId
        )

        // Unrecognised types all map to the single shared NullableMessage instance.
        null -> ChatBotMessage.NullableMessage
    }
}

/**
 * The subject's storyId becomes the topic's code.
 */
fun SubjectModel.toModel(): ChatBotTopicsUiModel {
    return ChatBotTopicsUiModel(this.name, this.storyId)
}
