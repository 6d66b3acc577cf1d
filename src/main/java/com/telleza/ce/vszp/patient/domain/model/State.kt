/*
 * Maps single-letter codes to REGISTERED and CONFIRMED; get returns the matching constant or
 * throws IllegalStateException for any other code.
 */
package com.telleza.ce.vszp.patient.domain.model

enum class State(val state: String) {
    REGISTERED("E"),
    CONFIRMED("P");

    companion object {

        fun get(state: String): State {
            values().forEach {
                if (state == it.state)
                    return it
            }
            throw IllegalStateException("Unknown state: $state")
        }
    }
}
