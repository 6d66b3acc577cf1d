/*
 * Holds the display values for one benefit request row; the amount may be absent.
 */
package com.telleza.ce.vszp.patient.presentation.model

data class WelcomeBenefitMainItemUiModel(
    val id: String,
    val amount: Amount?,
    val requestDate: String,
    val state: WelcomeClaimState
)
