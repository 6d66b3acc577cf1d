/*
 * Pairs the already-registered flag with a list of LoyaltyBenefitModel entries.
 */
package com.telleza.ce.vszp.patient.feature.benefits.domain.model

data class LoyaltyProgramListModel(
    val isAlreadyRegisteredToLoyaltyProgram: Boolean,
    val benefits: List<LoyaltyBenefitModel>,
)
