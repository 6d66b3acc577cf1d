/*
 * Maps challenge status strings to five status constants, from DRAFT to EVALUATED.
 */
package com.telleza.ce.vszp.patient.sportprogram.domain.model

enum class SportProgramChallengeStatus(val value: String) {
    DRAFT("DRAFT"),
    PUBLIC("VEREJNA"),
    ACTIVE("AKTIVNA"),
    DONE("UKONCENA"),
    EVALUATED("VYHODNOTENA");

    companion object {
        fun get(value: String): SportProgramChallengeStatus {
            // Unlike the article category lookup, an unmatched string throws IllegalStateException
            // through error.
            return values().find { it.value == value }
                ?: error("Unknown challenge status: $value")
        }
    }
}
