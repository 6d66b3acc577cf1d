/*
 * Shows PaymentAmountDialogScreen prefilled with the amount from its arguments, sends the user's
 * choice through setDialogFragmentResult and then dismisses itself. Pay sends the amount handed
 * back by the screen, which can differ from the prefilled one, together with the document. Cancel
 * sends CancelClicked.
 */
package com.telleza.ce.vszp.patient.presentation.ui.compose.custom.dialog

import android.os.Parcelable
import androidx.compose.runtime.Composable
import com.telleza.ce.vszp.patient.domain.model.SaldoPaymentDocumentItemModel
import com.telleza.ce.vszp.patient.presentation.base.BaseDialogFragment
import kotlinx.parcelize.Parcelize

class PaymentAmountDialogFragment : BaseDialogFragment() {

    private val amountSum : Double by PaymentAmountArgumentDelegate(this, AMOUNT)
    /**
     * The delegate reads the bundle only when this property is used, which happens on pay, so a
     * missing document surfaces at that click rather than when the dialog opens.
     */
    private val saldoDocument : SaldoPaymentDocumentItemModel by PaymentDocumentsArgumentDelegate(this, DOCUMENTS)

    override fun getRequestCode(): String = PAYMENT_DIALOG_REQUEST

    @Composable
    override fun SetContent() {
        PaymentAmountDialogScreen(
            amount = amountSum,
            positiveClicked = { amount -> onPayClicked(amount) },
            cancelClicked = { onCancelDialog() }
        )
    }

    private fun onCancelDialog() {
        setDialogFragmentResult(Result.CancelClicked)
        dismiss()
    }

    private fun onPayClicked(amount: Double) {
        setDialogFragmentResult(Result.PayClicked(amount, saldoDocument))
        dismiss()
    }


    sealed class Result : Parcelable, BaseDialogResult {
        @Parcelize
        data class PayClicked(val amount: Double, val saldoDoc: SaldoPaymentDocumentItemModel) : Result()
        @Parcelize
        object CancelClicked : Result()
    }

    companion object {
        const val PAYMENT_DIALOG_REQUEST = "PAYMENT_DIALOG_REQUEST"
        const val AMOUNT = "AMOUNT"
        const val DOCUMENTS = "DOCUMENTS"

    }



}
