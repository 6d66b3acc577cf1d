package com.telleza.ce.vszp.patient.feature.chatbot.presentation.model

import com.telleza.ce.vszp.patient.feature.chatbot.domain.model.ButtonValueModel
import com.telleza.ce.vszp.patient.feature.chatbot.domain.model.MessageFromUserModel

data class ChatBotUserMessageUiModel(
    val userId: String,
    val sessionId: String,
    val selectedOption: ButtonValueModel
) {

    /**
     * The chosen option's value is sent as both payload and text, and sessionId becomes the
     * conversation id.
     */
    fun toMessageFromUserModel() = MessageFromUserModel(
        conversationId = sessionId,
        userId = userId,
        payload = selectedOption.value,
        text = selectedOption.value
    )

}
