/*
 * Holds an expertise group's value, code and an optional description.
 */
package com.telleza.ce.vszp.patient.presentation.model

data class ExpertiseGroupState(
    val value: String,
    val code: String,
    val description: String?,
)
