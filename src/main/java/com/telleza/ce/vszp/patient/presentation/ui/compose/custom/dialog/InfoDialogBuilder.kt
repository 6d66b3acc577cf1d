package com.telleza.ce.vszp.patient.presentation.ui.compose.custom.dialog

import com.telleza.ce.vszp.patient.presentation.R

/**
 * Sets up the language-change notice as a single-button dialog: title and body from resources, and
 * no submessage.
 */
class InfoDialogBuilder: SimpleDialogFragment.SimpleDialogBuilder<InfoDialog>() {

    override fun createFragment(): InfoDialog {
        return InfoDialog()
    }

    override fun getTitle(): Any? {
        return R.string.language_change_dialog_title
    }

    override fun getMessage(): Any? {
        return R.string.language_change_dialog_body
    }

    override fun getSubmessage(): Any? {
        return null
    }

    /**
     * The positive label is null and getOneButton returns true, so the only label given is the
     * negative "OK".
     */
    override fun getPositive(): Any? {
        return null
    }

    override fun getNegative(): Any? {
        return R.string.general_ok
    }

    override fun getOneButton(): Boolean? {
        return true
    }
}
