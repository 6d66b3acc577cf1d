package com.telleza.ce.vszp.patient.feature.chatbot.presentation.model

import com.telleza.ce.vszp.patient.feature.chatbot.domain.model.ButtonValueModel
import com.telleza.ce.vszp.patient.feature.chatbot.domain.model.MessageFromUserModel

data class ChatBotUserMessageUiModel(
    val userId: String,
    val sessionId: String,
    val selectedOption: ButtonValueModel
) {

    /**
     * The chosen option's value is sent with the session and user ids, and no node id.
     */
    fun toMessageFromUserModel() = MessageFromUserModel(
        sessionGuid = sessionId,
        userGuid = userId,
        nodeGuid = null,
        value = selectedOption.value
    )

}
