/*
 * Holds one chat bot message: typing and delay timings, user and session ids, a type code, and
 * optional image, link, text and button parts.
 */
package com.telleza.ce.vszp.patient.feature.chatbot.domain.model

data class ChatBotMessageModel(
    val typingDuration: Long,
    val messageDelay: Int,
    val userId: String,
    val messageText: String,
    val sessionId: String,
    val type: Int,
    val imageUrl: String?,
    val altText: String?,
    val text: String?,
    val url: String?,
    val buttons: List<ButtonValueModel>?
)
