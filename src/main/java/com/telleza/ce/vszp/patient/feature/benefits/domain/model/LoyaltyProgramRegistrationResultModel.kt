/*
 * Holds the single vopAgreement flag from a registration result.
 */
package com.telleza.ce.vszp.patient.feature.benefits.domain.model

data class LoyaltyProgramRegistrationResultModel(
    val vopAgreement: Boolean,
)
