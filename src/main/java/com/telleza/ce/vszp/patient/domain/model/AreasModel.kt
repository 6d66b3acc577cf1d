package com.telleza.ce.vszp.patient.domain.model

/**
 * Data class, so equality compares valid, code and name together.
 */
data class AreasModel(
        val valid: Boolean,
        val code: String,
        val name: String
)
