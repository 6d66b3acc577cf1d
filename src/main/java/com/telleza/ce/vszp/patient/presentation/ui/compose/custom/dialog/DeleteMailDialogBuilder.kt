/*
 * Builds a two-button delete prompt whose only text is the caller's title. No message or
 * submessage is shown; the buttons reuse the general delete label and the address dialog's "no"
 * label.
 */
package com.telleza.ce.vszp.patient.presentation.ui.compose.custom.dialog

import com.telleza.ce.vszp.patient.presentation.R

class DeleteMailDialogBuilder(private val titleText: String?) : SimpleDialogFragment.SimpleDialogBuilder<DeleteMailDialog>() {

    override fun createFragment(): DeleteMailDialog {
        return DeleteMailDialog()
    }

    override fun getTitle(): Any? {
        // A null title becomes an empty string rather than null, so a title value is always
        // returned.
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
