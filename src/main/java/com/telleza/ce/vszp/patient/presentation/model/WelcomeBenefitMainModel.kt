/*
 * Benefit summary for the screen: both sums default to zero, and IBAN and year default to null.
 */
package com.telleza.ce.vszp.patient.presentation.model

data class WelcomeBenefitMainModel(
    val availableSum: Amount = Amount(0.0),
    val notProcessedRequestsSum: Amount = Amount(0.0),
    val iban: String? = null,
    val year: Int? = null
) {
}
