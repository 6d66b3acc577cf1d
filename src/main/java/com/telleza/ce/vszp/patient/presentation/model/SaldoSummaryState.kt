/*
 * Holds summary values as UI state. Only unavailableData is non-null, so every other field may be
 * absent.
 */
package com.telleza.ce.vszp.patient.presentation.model

data class SaldoSummaryState(
    val unavailableData: Boolean,
    val isPaymentGateUnavailable: Boolean?,
    val isPayer: Boolean?,
    val payerId: Long?,
    val amount: Double?,
    val isOverpayment: Boolean?,
    val date: Long?,
    val isRecurrentPaymentAvailable: Boolean?
)
