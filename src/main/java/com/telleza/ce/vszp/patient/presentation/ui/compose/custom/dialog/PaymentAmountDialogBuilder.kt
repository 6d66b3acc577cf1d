/*
 * Puts the amount and the document into the arguments under the AMOUNT and DOCUMENTS keys, which
 * PaymentAmountDialogFragment's delegates read, and creates that fragment.
 */
package com.telleza.ce.vszp.patient.presentation.ui.compose.custom.dialog

import android.os.Bundle
import androidx.core.os.bundleOf
import com.telleza.ce.vszp.patient.domain.model.SaldoPaymentDocumentItemModel
import com.telleza.ce.vszp.patient.presentation.base.BaseDialogFragment

class PaymentAmountDialogBuilder(private val amount: Double, private val docList : SaldoPaymentDocumentItemModel) :
    BaseDialogFragment.BaseDialogBuilder<PaymentAmountDialogFragment>() {

    override fun prepareArguments(): Bundle {
        // bundleOf throws IllegalArgumentException if the document's type is not one a Bundle can
        // hold.
        return bundleOf(PaymentAmountDialogFragment.AMOUNT to amount, PaymentAmountDialogFragment.DOCUMENTS to docList)
    }

    override fun createFragment() = PaymentAmountDialogFragment()
}
