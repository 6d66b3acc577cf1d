/*
 * SimpleDialogFragment whose only customisation is returning CANCEL_REPEATED_PAYMENT_REQUEST as
 * its request code.
 */
package com.telleza.ce.vszp.patient.presentation.ui.compose.custom.dialog

class RepeatedPaymentCancellationDialog : SimpleDialogFragment() {

    override fun getRequestCode(): String =
        CANCEL_REPEATED_PAYMENT_REQUEST

    companion object {
        const val CANCEL_REPEATED_PAYMENT_REQUEST = "CANCEL_REPEATED_PAYMENT_REQUEST"
    }
}
