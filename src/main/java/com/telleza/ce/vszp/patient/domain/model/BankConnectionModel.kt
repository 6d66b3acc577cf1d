/*
 * Holds an IBAN and bank name with flags for which refund kinds use them.
 */
package com.telleza.ce.vszp.patient.domain.model

data class BankConnectionModel(
    val iban: String,
    val bank: String,
    val useItToMedicamentRefund: Boolean,
    val useItToAnnualRefund: Boolean,
    val useItToHealthWalletRefund: Boolean
)
