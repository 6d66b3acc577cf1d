package com.telleza.ce.vszp.patient.presentation.ui.compose.custom.dialog

import com.telleza.ce.vszp.patient.presentation.R

class RepeatedPaymentCancellationDialogBuilder :
    SimpleDialogFragment.SimpleDialogBuilder<RepeatedPaymentCancellationDialog>() {
    override val title: Any?
        get() = R.string.repeated_payment_cancellation_dialog_title
    override val message: Any?
        get() = R.string.repeated_payment_cancellation_dialog_text
    /**
     * No submessage line for this dialog.
     */
    override val submessage: Any?
        get() = null
    /**
     * The positive button carries the "no" label and the negative button "yes". Result handling by
     * button role must follow this pairing.
     */
    override val positive: Any?
        get() = R.string.general_no
    override val negative: Any?
        get() = R.string.general_yes
    override val oneButton: Boolean?
        get() = false

    /**
     * Returns a fresh instance on every call.
     */
    override fun createFragment(): RepeatedPaymentCancellationDialog =
        RepeatedPaymentCancellationDialog()
}
