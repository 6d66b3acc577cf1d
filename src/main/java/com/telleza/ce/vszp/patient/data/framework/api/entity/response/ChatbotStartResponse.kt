/*
 * Carries a chatbot start reply; every field is nullable, so any of them may be absent.
 */
package com.telleza.ce.vszp.patient.data.framework.api.entity.response

data class ChatbotStartResponse(
    val messageText: String?,
    val typingDuration: Int?,
    val messageDelay: Int?,
    val userId: String?,
    val sessionId: String?,
    val type: Int?

)
