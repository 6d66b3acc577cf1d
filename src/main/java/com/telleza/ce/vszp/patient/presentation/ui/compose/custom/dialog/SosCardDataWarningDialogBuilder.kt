package com.telleza.ce.vszp.patient.presentation.ui.compose.custom.dialog

import com.telleza.ce.vszp.patient.presentation.R

class SosCardDataWarningDialogBuilder : SimpleDialogFragment.SimpleDialogBuilder<SosCardDataWarningDialog>() {

    override var cancellable: Boolean = true

    /**
     * R.string ids are turned into StringResourceHolder by prepareArguments.
     */
    override val title: Any
        get() = R.string.sos_card_edit_dialog_title

    override val message: Any
        get() = R.string.sos_card_edit_dialog_text

    override val submessage: Any?
        get() = null

    override val negative: Any
        get() = R.string.general_ok

    override val positive: Any?
        get() = null

    /**
     * Single-button dialog: only the negative label is given, while positive and submessage are
     * null.
     */
    override val oneButton: Boolean
        get() = true

    override fun createFragment(): SosCardDataWarningDialog {
        return SosCardDataWarningDialog()
    }
}
