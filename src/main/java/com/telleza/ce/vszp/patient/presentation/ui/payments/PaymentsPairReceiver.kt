/*
 * Callback taking a Double and document pair; it ignores its argument and does nothing.
 */
package com.telleza.ce.vszp.patient.presentation.ui.payments

import com.telleza.ce.vszp.patient.domain.model.SaldoPaymentDocumentItemModel

internal object PaymentsPairReceiver : (Pair<Double, SaldoPaymentDocumentItemModel>) -> Unit {
    override fun invoke(it: Pair<Double, SaldoPaymentDocumentItemModel>) {
    }
}
