/*
 * Holds everything one payment card displays, along with the document model used to identify the
 * item. checkedForPayment is Compose state, so toggling it recomposes its readers without copying
 * the card.
 */
package com.telleza.ce.vszp.patient.presentation.model

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.graphics.Color
import com.telleza.ce.vszp.patient.domain.model.SaldoPaymentDocumentItemModel

/**
 * The default for checkedForPayment is evaluated per instance, so no two cards share one selection
 * state.
 */
data class PaymentCardState(
    val paymentLabel: String,
    val paymentDueDate: String,
    val amountColor: Color,
    val amount: Double,
    val period: String,
    val checkedForPayment: MutableState<Boolean> = mutableStateOf(false),
    val isPaymentAvailable: Boolean,
    val documentTypeDescription: String,
    val enforcementMethod: String?,
    val paymentState: String?,
    val isResultOfAnnualAssessmentValid: Boolean?,
    val saldoPaymentDocumentItemModel: SaldoPaymentDocumentItemModel,
    val showPaymentLabel: Boolean = false
)
