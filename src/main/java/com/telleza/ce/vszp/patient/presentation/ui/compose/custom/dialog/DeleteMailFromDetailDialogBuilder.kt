/*
 * Matches DeleteMailDialogBuilder in text and buttons, with the caller's title and no message. The
 * difference is that it creates a DeleteMailFromDetailDialog, so its result is reported under that
 * dialog's own request key.
 */
package com.telleza.ce.vszp.patient.presentation.ui.compose.custom.dialog

import com.telleza.ce.vszp.patient.presentation.R

class DeleteMailFromDetailDialogBuilder(private val titleText: String?) : SimpleDialogFragment.SimpleDialogBuilder<DeleteMailFromDetailDialog>() {

    override fun createFragment(): DeleteMailFromDetailDialog {
        return DeleteMailFromDetailDialog()
    }

    override fun getTitle(): Any? {
        // A null title is replaced by an empty string.
        return titleText ?: ""
    }

    override fun getMessage(): Any? {
        return null
    }

    override fun getSubmessage(): Any? {
        return null
    }

    override fun getPositive(): Any? {
        return R.string.general_delete
    }

    override fun getNegative(): Any? {
        return R.string.edit_addresses_dialog_no_btn
    }

    override fun getOneButton(): Boolean? {
        return false
    }
}
