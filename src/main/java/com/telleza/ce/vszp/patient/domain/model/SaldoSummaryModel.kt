/*
 * Immutable summary record in which every field except unavailableData is nullable, so consumers
 * must handle absent values.
 */
package com.telleza.ce.vszp.patient.domain.model

data class SaldoSummaryModel(
    val unavailableData: Boolean,
    val isPaymentGateUnavailable: Boolean?,
    val isPayer: Boolean?,
    val payerId: Long?,
    val amount: Double?,
    val isOverpayment: Boolean?,
    val date: Long?,
    val isRecurrentPaymentAvailable: Boolean?
)
