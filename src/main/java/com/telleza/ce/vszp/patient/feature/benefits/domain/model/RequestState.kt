/*
 * Lists request states, each tied to a short string code used for lookup.
 */
package com.telleza.ce.vszp.patient.feature.benefits.domain.model

enum class RequestState(val value: String) {
    RECORDED("E"),
    O("O"),
    IN_PROGRESS("R"),
    DENIED("Z"),
    APPROVED("S"),
    DEFAULT("")
    ;

    companion object {
        fun get(value: String): RequestState {
            // Case-sensitive linear scan, so a lowercase "s" matches nothing and falls through to
            // DEFAULT rather than throwing.
            for (e in values()) if (e.value == value) return e
            return DEFAULT
        }
    }
}
