/*
 * Builds a payment card state from a saldo item. It picks the displayed date and the amount colour
 * depending on whether the amount is negative, formats the period, and copies the item's id, type
 * and time range into a payment document model. The JvmName fixes the generated class name for
 * Java callers.
 */
@file:JvmName("PaymentCardStateKt")

package com.telleza.ce.vszp.patient.presentation.model

import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.graphics.Color
import com.telleza.ce.vszp.patient.domain.model.SaldoItem
import com.telleza.ce.vszp.patient.domain.model.SaldoPaymentDocumentItemModel
import com.telleza.ce.vszp.patient.presentation.theme.mediumGreen
import com.telleza.ce.vszp.patient.presentation.theme.neutral50
import com.telleza.ce.vszp.patient.presentation.theme.pink
import com.telleza.ce.vszp.patient.presentation.utils.helper.createDateFromMillis

fun SaldoItem.toState(): PaymentCardState {
    // The label appears when payment is possible or a payment state already exists.
    val showPaymentLabel = isPaymentAvailable || paymentState != null
    val isPayOffAmount = Amount(amount).isNegative
    var paymentDueDate = ""
    val amountColor: Color
    // A negative amount shows its payment date in green. Any other amount shows its due date, in
    // pink when paymentState is null and in neutral50 otherwise. A null date, or a conversion that
    // returns null, leaves the date empty.
    if (isPayOffAmount) {
        paymentDate?.let {
            paymentDueDate = it.createDateFromMillis("d.M.yyyy") ?: ""
        }
        amountColor = mediumGreen
    } else {
        dueDate?.let {
            paymentDueDate = it.createDateFromMillis("d.M.yyyy") ?: ""
        }
        amountColor = if (paymentState == null) pink else neutral50
    }
    // For example, timeFrom "202401" and timeTo "202403" give "01/2024 - 03/2024".
    val period = formatDate(timeFrom) + " - " + formatDate(timeTo)
    val checkedForPayment = mutableStateOf(false)
    val model = SaldoPaymentDocumentItemModel(
        id = id,
        documentType = documentType,
        timeFrom = timeFrom,
        timeTo = timeTo
    )

    return PaymentCardState(
        paymentLabel = documentTypeTitle,
        paymentDueDate = paymentDueDate,
        amountColor = amountColor,
        amount = amount,
        period = period,
        checkedForPayment = checkedForPayment,
        isPaymentAvailable = isPaymentAvailable,
        documentTypeDescription = documentTypeDescription,
        enforcementMethod = enforcementMethod,
        paymentState = paymentState,
        isResultOfAnnualAssessmentValid = isResultOfAnnualAssessmentValid,
        saldoPaymentDocumentItemModel = model,
        showPaymentLabel = showPaymentLabel
    )
}

/**
 * Splits the string at its last two characters, so "202403" becomes "03/2024". An input shorter
 * than two characters yields itself followed by a slash.
 */
private fun formatDate(date: String): String {
    val month = date.takeLast(2)
    val year = date.dropLast(2)
    return "$month/$year"
}
