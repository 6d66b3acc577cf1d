/*
 * Maps integer codes to message kinds; get returns null for an unknown code, such as 4.
 */
package com.telleza.ce.vszp.patient.feature.chatbot.domain.model

enum class MessageType(val value: Int) {
    TEXT(0),
    BUTTON(1),
    IMAGE(2),
    URL(3);

    companion object {
        fun get(value: Int) = values().firstOrNull {
            it.value == value
        }
    }

}
