/*
 * Lists four insurance card types in one fixed order for visual display, separate from how the
 * enum declares them.
 */
package com.telleza.ce.vszp.patient.domain.model

val insuranceCardVisualOrderArray =  arrayOf(
    InsuranceCardType.SK,
    InsuranceCardType.ChipInsuranceCard,
    InsuranceCardType.Foreign,
    InsuranceCardType.EU
)
