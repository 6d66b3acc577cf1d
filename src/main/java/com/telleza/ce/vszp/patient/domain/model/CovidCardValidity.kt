/*
 * Two-state validity flag that maps Valid to true and Invalid to false in both directions.
 */
package com.telleza.ce.vszp.patient.domain.model

enum class CovidCardValidity {
    Valid,
    Invalid;

    fun toBoolean() = when (this) {
        Valid -> true
        Invalid -> false
    }


    companion object {
        fun fromBoolean(isValid: Boolean) = if (isValid) Valid else Invalid
    }
}
