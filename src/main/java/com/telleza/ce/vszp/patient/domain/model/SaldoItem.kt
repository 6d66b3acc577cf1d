/*
 * Holds one saldo entry as an immutable value: an amount, nullable due and payment timestamps as
 * Long values, document type texts and payment flags.
 */
package com.telleza.ce.vszp.patient.domain.model

data class SaldoItem(
    val id: Long,
    val dueDate: Long?,
    val paymentDate: Long?,
    val documentTypeTitle: String,
    val timeTo: String,
    val timeFrom: String,
    val documentTypeDescription: String,
    val isRepeatedPayment: Boolean?,
    val isPaymentAvailable: Boolean,
    val enforcementMethod: String?,
    val paymentState: String?,
    val amount: Double,
    val documentType: String,
    val isResultOfAnnualAssessmentValid: Boolean?
)
