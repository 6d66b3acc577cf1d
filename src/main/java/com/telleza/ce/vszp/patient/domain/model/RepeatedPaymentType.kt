/*
 * Lists repeated-payment types, each tied to a string code that get maps back to its type.
 */
package com.telleza.ce.vszp.patient.domain.model

enum class RepeatedPaymentType (val value: String) {
    INSURANCE("poist"),
    INSURANCE_AND_ANNUAL_ARREARS("poist_rz");

    companion object {
        fun get(value: String): RepeatedPaymentType? {
            // Exact, case-sensitive match; returns null when no code equals the value.
            return values().firstOrNull { value == it.value }
        }
    }
}
