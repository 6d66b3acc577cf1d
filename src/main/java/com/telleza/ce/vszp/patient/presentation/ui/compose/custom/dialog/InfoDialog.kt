/*
 * An informational dialog fragment identified by the INFO_DIALOG_REQUEST key.
 */
package com.telleza.ce.vszp.patient.presentation.ui.compose.custom.dialog

class InfoDialog: SimpleDialogFragment() {

    override fun getRequestCode(): String {
        return INFO_DIALOG_REQUEST
    }

    companion object {
        const val INFO_DIALOG_REQUEST = "INFO_DIALOG_REQUEST"
    }
}
