/*
 * Maps difficulty-level strings to EASY, MEDIUM or HARD.
 */
package com.telleza.ce.vszp.patient.sportprogram.domain.model

enum class SportProgramChallengeLevel(val value: String) {
    EASY("LAHKA"),
    MEDIUM("STREDNA"),
    HARD("TAZKA");

    companion object {
        fun get(value: String): SportProgramChallengeLevel {
            // Matching is exact and case-sensitive, and an unknown string throws
            // IllegalStateException.
            return values().find { it.value == value }
                ?: error("Unknown challenge level: $value")
        }
    }
}
