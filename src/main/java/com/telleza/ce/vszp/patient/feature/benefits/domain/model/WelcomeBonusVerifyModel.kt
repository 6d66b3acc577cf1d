/*
 * Holds two welcome-bonus entitlement flags alongside an Int year value.
 */
package com.telleza.ce.vszp.patient.feature.benefits.domain.model

data class WelcomeBonusVerifyModel(
    val isEntitledToDrawWelcomeBonus: Boolean,
    val year: Int,
    val isEntitledToSeeWelcomeBonusInRequestsClaimsSection: Boolean,
)
