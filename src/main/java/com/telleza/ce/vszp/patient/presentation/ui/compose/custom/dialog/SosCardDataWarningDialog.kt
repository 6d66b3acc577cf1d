/*
 * A concrete SimpleDialogFragment whose only addition is a fixed request code for its results.
 */
package com.telleza.ce.vszp.patient.presentation.ui.compose.custom.dialog

class SosCardDataWarningDialog : SimpleDialogFragment() {

    companion object {
        const val SOS_DATA_WARNING_DIALOG_REQUEST =  "SOS_DATA_WARNING_DIALOG_REQUEST"
    }

    override fun getRequestCode(): String =
        SOS_DATA_WARNING_DIALOG_REQUEST
}
