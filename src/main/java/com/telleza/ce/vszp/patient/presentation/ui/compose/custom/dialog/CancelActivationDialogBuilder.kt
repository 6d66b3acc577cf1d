/*
 * Builder for the cancel-activation dialog that supplies string resources for the title, message
 * and both buttons. The negative button uses general_next and the positive button uses the
 * confirmation text. It sets no submessage and does not use the one-button mode, and
 * createFragment returns a new CancelActivationDialog.
 */
package com.telleza.ce.vszp.patient.presentation.ui.compose.custom.dialog

import com.telleza.ce.vszp.patient.presentation.R

class CancelActivationDialogBuilder : SimpleDialogFragment.SimpleDialogBuilder<CancelActivationDialog>() {

    override fun getTitle(): Any? = R.string.auth_cancel_activation
    override fun getMessage(): Any? = R.string.auth_cancel_activation_message
    override fun getNegative(): Any? = R.string.general_next
    override fun getPositive(): Any? = R.string.auth_cancel_activation_confirmation
    override fun getSubmessage(): Any? = null
    override fun getOneButton(): Boolean? = false

    override fun createFragment(): CancelActivationDialog {
        return CancelActivationDialog()
    }
}
