/*
 * Click handler for a payment card's checkbox. It clears the select-all flag, flips the card's
 * checkedForPayment state, and then adds the card's amount and document to the shared running
 * total and document list, or takes them out, so the total and list stay in step.
 */
package com.telleza.ce.vszp.patient.presentation.ui.payments

import androidx.compose.runtime.MutableState
import com.telleza.ce.vszp.patient.domain.model.SaldoPaymentDocumentItemModel
import com.telleza.ce.vszp.patient.presentation.model.PaymentCardState
import java.math.BigDecimal

internal class PaymentCardCheckedChange(
    private val selectAllPayments: MutableState<Boolean>,
    private val paymentCardState: PaymentCardState,
    private val amountToPay: MutableState<BigDecimal>,
    private val docList: MutableList<SaldoPaymentDocumentItemModel>,
) : (Boolean) -> Unit {
    override fun invoke(checked: Boolean) {
        selectAllPayments.value = false
        // The new state comes from flipping the stored flag rather than from the checked argument.
        paymentCardState.checkedForPayment.value = !paymentCardState.checkedForPayment.value
        if (paymentCardState.checkedForPayment.value) {
            // The amount goes through its string form into BigDecimal. For example, a total of
            // 10.00 plus an amount of 2.5 gives 12.50.
            amountToPay.value = amountToPay.value.add(BigDecimal(paymentCardState.amount.toString()))
            docList.add(paymentCardState.saldoPaymentDocumentItemModel)
        } else {
            amountToPay.value = amountToPay.value.subtract(BigDecimal(paymentCardState.amount.toString()))
            // remove drops only the first document equal to this card's document.
            docList.remove(paymentCardState.saldoPaymentDocumentItemModel)
        }
    }
}
