/*
 * Copies a SaldoSummaryModel into SaldoSummaryState field by field, with no values transformed.
 * The JvmName annotation makes Java see this file's functions under the class name
 * SaldoSummaryStateKt.
 */
@file:JvmName("SaldoSummaryStateKt")

package com.telleza.ce.vszp.patient.presentation.model

import com.telleza.ce.vszp.patient.domain.model.SaldoSummaryModel

fun SaldoSummaryModel.toState() = SaldoSummaryState(
    unavailableData = unavailableData,
    isPaymentGateUnavailable = isPaymentGateUnavailable,
    isPayer = isPayer,
    payerId = payerId,
    amount = amount,
    isOverpayment = isOverpayment,
    date = date,
    isRecurrentPaymentAvailable = isRecurrentPaymentAvailable
)
