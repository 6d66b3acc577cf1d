/*
 * Names the chat bot screen types; Payment is the only one.
 */
package com.telleza.ce.vszp.patient.feature.chatbot.domain.model

enum class ChatBotScreenType(val value: String) {
    PAYMENT("Payment")
}
