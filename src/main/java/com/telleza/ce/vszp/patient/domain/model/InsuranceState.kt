/*
 * Maps a state code string to its constant, and null or unknown codes yield null.
 */
package com.telleza.ce.vszp.patient.domain.model

enum class InsuranceState(val value: String) {
    INSURED("A");

    companion object {
        fun get(value: String?): InsuranceState? {
            return values().find { value == it.value }
        }
    }
}
