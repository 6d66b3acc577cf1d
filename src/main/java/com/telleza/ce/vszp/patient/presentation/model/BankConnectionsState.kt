/*
 * Immutable UI state for one bank connection, with flags for which refund types it is used for.
 */
package com.telleza.ce.vszp.patient.presentation.model

data class BankConnectionsState(
    val iban: String,
    val bank: String,
    val useItToMedicamentRefund: Boolean,
    val useItToAnnualRefund: Boolean,
    val useItToHealthWalletRefund: Boolean
)
