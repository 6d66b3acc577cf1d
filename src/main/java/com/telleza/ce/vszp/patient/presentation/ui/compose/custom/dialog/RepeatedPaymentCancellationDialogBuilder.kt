/*
 * Configures the repeated-payment cancellation dialog with string resources for the title and
 * message, no submessage and two buttons. createFragment returns a new
 * RepeatedPaymentCancellationDialog.
 */
package com.telleza.ce.vszp.patient.presentation.ui.compose.custom.dialog

import com.telleza.ce.vszp.patient.presentation.R

class RepeatedPaymentCancellationDialogBuilder :
    SimpleDialogFragment.SimpleDialogBuilder<RepeatedPaymentCancellationDialog>() {
    override fun getTitle(): Any? =
        R.string.repeated_payment_cancellation_dialog_title
    override fun getMessage(): Any? =
        R.string.repeated_payment_cancellation_dialog_text
    override fun getSubmessage(): Any? =
        null
    /**
     * The positive button carries the "no" string and the negative button "yes", so agreeing to
     * cancel is the negative action.
     */
    override fun getPositive(): Any? =
        R.string.general_no
    override fun getNegative(): Any? =
        R.string.general_yes
    override fun getOneButton(): Boolean? =
        false

    override fun createFragment(): RepeatedPaymentCancellationDialog =
        RepeatedPaymentCancellationDialog()
}
