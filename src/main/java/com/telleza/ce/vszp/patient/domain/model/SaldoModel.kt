/*
 * Holds a nullable sum and date, with flags for data, payer and payment gate availability.
 */
package com.telleza.ce.vszp.patient.domain.model

@Deprecated("We should use @see[SaldoSummaryModel]")
data class SaldoModel(
    val date: Long?,
    val nickname: Long?,
    val isDataUnabailable: Boolean,
    val isPayer: Boolean?,
    val isPaymentGateUnavailable: Boolean?,
    val sum: Double?
)
