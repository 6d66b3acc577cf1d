package com.telleza.ce.vszp.patient.presentation.ui.compose.custom.dialog

import com.telleza.ce.vszp.patient.presentation.R
import com.telleza.ce.vszp.patient.presentation.utils.extension.join

class WelcomeBenefitErrorsDialogBuilder(
    private val notifications: List<String>,
) : SimpleDialogFragment.SimpleDialogBuilder<WelcomeBenefitErrorsDialog>() {

    override val title: Any
        get() = R.string.welcome_benefit_main_errors_dialog_title

    /**
     * Each notification becomes its own paragraph, separated by a blank line.
     */
    override val message: Any
        get() = notifications.join("\n\n")

    override val negative: Any
        get() = R.string.welcome_benefit_main_errors_dialog_button

    /**
     * A single-button dialog that sets only the negative label, with positive left null.
     */
    override val oneButton: Boolean
        get() = true

    override val positive: Any?
        get() = null

    override val submessage: Any?
        get() = null

    override fun createFragment() = WelcomeBenefitErrorsDialog()
}
