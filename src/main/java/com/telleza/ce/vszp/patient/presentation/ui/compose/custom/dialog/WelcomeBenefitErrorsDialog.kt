/*
 * Defines a SimpleDialogFragment for welcome-benefit errors whose request code is a fixed public
 * string constant that callers can match on.
 */
package com.telleza.ce.vszp.patient.presentation.ui.compose.custom.dialog

class WelcomeBenefitErrorsDialog : SimpleDialogFragment() {

    companion object {
        const val WELCOME_BENEFIT_ERRORS_DIALOG_REQUEST_CODE = "WELCOME_BENEFIT_ERRORS_DIALOG_REQUEST_CODE"
    }

    override fun getRequestCode(): String = WELCOME_BENEFIT_ERRORS_DIALOG_REQUEST_CODE

}
