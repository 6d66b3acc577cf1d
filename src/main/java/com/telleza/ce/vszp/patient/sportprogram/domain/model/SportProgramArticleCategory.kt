/*
 * Maps article category strings to enum constants.
 */
package com.telleza.ce.vszp.patient.sportprogram.domain.model

enum class SportProgramArticleCategory(
    val value: String
) {
    BODY_PREVENTION("Prevencia"),
    NUTRITION("Výživa"),
    HEALTH_TIPS("Pohyb"),
    UNKNOWN("");

    companion object {
        /**
         * Any string with no exact, case-sensitive match yields UNKNOWN rather than an exception.
         */
        fun get(value: String): SportProgramArticleCategory {
            return values().find { it.value == value } ?: UNKNOWN
        }
    }
}
