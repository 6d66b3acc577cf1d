/*
 * Wraps a single flag telling whether the child is activated.
 */
package com.telleza.ce.vszp.patient.domain.model

data class RegisterChildModel(
    val isActivated: Boolean
)
