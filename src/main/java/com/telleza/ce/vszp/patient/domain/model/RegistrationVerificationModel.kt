/*
 * Holds a status flag, the existing login names and a child15Plus flag.
 */
package com.telleza.ce.vszp.patient.domain.model

data class RegistrationVerificationModel(
    val status: Boolean,
    val existingLogins: List<String>,
    val child15Plus: Boolean
)
