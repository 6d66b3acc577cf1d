/*
 * Maps challenge type strings to the measured quantity: steps, calories or distance.
 */
package com.telleza.ce.vszp.patient.sportprogram.domain.model

enum class SportProgramChallengeType(val value: String) {
    STEPS("KROKY"),
    CALORIES("KALORIE"),
    DISTANCE("VZDIALENOST"),
    ;

    companion object {
        fun get(value: String): SportProgramChallengeType {
            // An exact match is required, and anything else throws IllegalStateException.
            return values().find { it.value == value }
                ?: error("Unknown challenge type: $value")
        }
    }
}
