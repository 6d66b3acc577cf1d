/*
 * Holds an availability flag and a nullable reason value.
 */
package com.telleza.ce.vszp.patient.domain.model

data class CallCenterAvailabilityModel(
    val isAvailable: Boolean,
    val reason: ReasonCallCenterIsNotAvailable?
)
