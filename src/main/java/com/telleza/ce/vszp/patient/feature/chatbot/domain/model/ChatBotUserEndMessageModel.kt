/*
 * Holds nullable user, session and node ids, plus a responseValue that defaults to empty.
 */
package com.telleza.ce.vszp.patient.feature.chatbot.domain.model

data class ChatBotUserEndMessageModel(
    val userId: String?,
    val sessionId: String?,
    val nodeGuid: String?,
    val responseValue: String = ""
) : ResponseToChatBotMessage
