/*
 * Builder for the SOS card data warning, with fixed title and message resources, no submessage,
 * and one OK text.
 */
package com.telleza.ce.vszp.patient.presentation.ui.compose.custom.dialog

import com.telleza.ce.vszp.patient.presentation.R

class SosCardDataWarningDialogBuilder : SimpleDialogFragment.SimpleDialogBuilder<SosCardDataWarningDialog>() {

    /**
     * This restates the base default, so the dialog stays cancellable.
     */
    override var cancellable: Boolean = true

    override fun getTitle(): Any =
        R.string.sos_card_edit_dialog_title

    override fun getMessage(): Any =
        R.string.sos_card_edit_dialog_text

    override fun getSubmessage(): Any? =
        null

    /**
     * The OK text goes in the negative slot while positive stays null. It is paired with a
     * oneButton value of true in the arguments.
     */
    override fun getNegative(): Any =
        R.string.general_ok

    override fun getPositive(): Any? =
        null

    override fun getOneButton(): Boolean =
        true

    override fun createFragment(): SosCardDataWarningDialog {
        return SosCardDataWarningDialog()
    }
}
