/*
 * Maps one-letter codes to states. get throws IllegalStateException for any unmatched code.
 */
package com.telleza.ce.vszp.patient.domain.model

enum class MessageState(val value: String) {
    UNSEEN("N"),
    SEEN("P");

    companion object {
        fun get(state: String): MessageState {
            return values().firstOrNull { it.value == state } ?: error("Unknown message state: $state")
        }
    }
}
