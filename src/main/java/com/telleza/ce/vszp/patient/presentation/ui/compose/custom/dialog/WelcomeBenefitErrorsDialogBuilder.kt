/*
 * Configures a one-button welcome-benefit error dialog. It uses fixed title and negative-button
 * string resources, sets no positive button or submessage, and builds its message from the given
 * notification texts.
 */
package com.telleza.ce.vszp.patient.presentation.ui.compose.custom.dialog

import com.telleza.ce.vszp.patient.presentation.R
import com.telleza.ce.vszp.patient.presentation.utils.extension.join

class WelcomeBenefitErrorsDialogBuilder(
    private val notifications: List<String>,
) : SimpleDialogFragment.SimpleDialogBuilder<WelcomeBenefitErrorsDialog>() {

    override fun getTitle(): Any =
        R.string.welcome_benefit_main_errors_dialog_title

    /**
     * Separates the notifications with "\n\n" through the join extension.
     */
    override fun getMessage(): Any =
        notifications.join("\n\n")

    override fun getNegative(): Any =
        R.string.welcome_benefit_main_errors_dialog_button

    override fun getOneButton(): Boolean =
        true

    override fun getPositive(): Any? =
        null

    override fun getSubmessage(): Any? =
        null

    /**
     * Returns WelcomeBenefitErrorsDialog, whose getRequestCode yields
     * WELCOME_BENEFIT_ERRORS_DIALOG_REQUEST_CODE.
     */
    override fun createFragment() = WelcomeBenefitErrorsDialog()
}
