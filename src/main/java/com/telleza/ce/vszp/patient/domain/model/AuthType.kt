/*
 * Lists the auth types, each pairing a string value with an integer priority from 1 to 6.
 */
package com.telleza.ce.vszp.patient.domain.model

enum class AuthType(val value: String, val priority: Int) {
    Onboarding("ONBOARDING", 1),
    Sms("SMS", 2),
    Branch("BRANCH", 3),
    Lekaren("LEKAREN", 4),
    Pharmacy("PHARMACY", 5),
    GridCard("GRID_CARD", 6);

    companion object {
        fun get(value: String): AuthType {
            // Matching is exact and case-sensitive: "SMS" maps to Sms, while "sms" throws
            // IllegalStateException.
            AuthType.values().find { it.value == value }?.let { return it }
                    ?: run { throw IllegalStateException("Unknown auth type remote: $value") }
        }
    }
}
