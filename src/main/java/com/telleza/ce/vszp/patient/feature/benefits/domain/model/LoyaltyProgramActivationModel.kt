/*
 * Wraps a single nullable redirectUrl for loyalty program activation.
 */
package com.telleza.ce.vszp.patient.feature.benefits.domain.model

data class LoyaltyProgramActivationModel(
    val redirectUrl: String?,
)
