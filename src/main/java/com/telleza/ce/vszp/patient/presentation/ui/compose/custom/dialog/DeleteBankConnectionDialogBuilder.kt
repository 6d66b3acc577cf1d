/*
 * Supplies the fixed text for the bank-connection delete prompt: title, message and both button
 * labels come from string resources, with no submessage. getOneButton returns false while both a
 * positive and a negative label are given, so the prompt offers two choices; createFragment yields
 * the DeleteBankConnectionDialog that carries its request key.
 */
package com.telleza.ce.vszp.patient.presentation.ui.compose.custom.dialog

import com.telleza.ce.vszp.patient.presentation.R

class DeleteBankConnectionDialogBuilder : SimpleDialogFragment.SimpleDialogBuilder<DeleteBankConnectionDialog>() {

    override fun createFragment(): DeleteBankConnectionDialog {
        return DeleteBankConnectionDialog()
    }

    override fun getTitle(): Any? {
        return R.string.delete_bank_connections_dialog_title
    }

    override fun getMessage(): Any? {
        return R.string.delete_bank_connections_dialog_message
    }

    override fun getSubmessage(): Any? {
        return null
    }

    override fun getPositive(): Any? {
        return R.string.delete_bank_connections_dialog_positive
    }

    override fun getNegative(): Any? {
        return R.string.delete_bank_connections_dialog_negative
    }

    override fun getOneButton(): Boolean? {
        return false
    }
}
