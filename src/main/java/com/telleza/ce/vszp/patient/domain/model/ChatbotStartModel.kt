/*
 * Chatbot start message with its typing and delay values, user and session ids and a type, all
 * nullable.
 */
package com.telleza.ce.vszp.patient.domain.model

data class ChatbotStartModel(
    val messageText: String?,
    val typingDuration: Int?,
    val messageDelay: Int?,
    val userId: String?,
    val sessionId: String?,
    val type: Int?,
)
