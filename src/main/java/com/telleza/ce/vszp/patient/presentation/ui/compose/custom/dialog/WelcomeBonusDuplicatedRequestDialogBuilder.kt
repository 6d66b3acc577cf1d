/*
 * Builds the duplicated-request dialog with fixed title, body and cancel/continue texts in
 * two-button mode. It also puts the caller's InputData into the arguments.
 */
package com.telleza.ce.vszp.patient.presentation.ui.compose.custom.dialog

import android.os.Bundle
import com.telleza.ce.vszp.patient.presentation.R

class WelcomeBonusDuplicatedRequestDialogBuilder(
    private val data: WelcomeBonusDuplicatedRequestDialog.InputData
) : SimpleDialogFragment.SimpleDialogBuilder<WelcomeBonusDuplicatedRequestDialog>() {

    override fun createFragment(): WelcomeBonusDuplicatedRequestDialog {
        return WelcomeBonusDuplicatedRequestDialog()
    }

    override fun prepareArguments(): Bundle {
        return super.prepareArguments().apply {
            // This key must match the one the dialog's data delegate reads.
            putParcelable(WelcomeBonusDuplicatedRequestDialog.DATA_OBJECT_KEY, data)
        }
    }

    override fun getTitle() = R.string.apply_welcome_benefit_dialog_title

    override fun getMessage() = R.string.apply_welcome_benefit_dialog_body

    /**
     * No submessage is shown.
     */
    override fun getSubmessage() = null

    override fun getNegative() = R.string.general_cancel

    override fun getPositive() = R.string.apply_welcome_benefit_step1_continue_button

    override fun getOneButton() = false
}
