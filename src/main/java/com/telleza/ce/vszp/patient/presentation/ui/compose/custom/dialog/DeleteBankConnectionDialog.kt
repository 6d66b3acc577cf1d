/*
 * A confirmation dialog fragment whose request key has the same string value that InfoDialog
 * returns.
 */
package com.telleza.ce.vszp.patient.presentation.ui.compose.custom.dialog

class DeleteBankConnectionDialog : SimpleDialogFragment() {

    override fun getRequestCode(): String {
        return DELETE_BANK_CONNECTION_REQUEST
    }

    companion object {

        const val DELETE_BANK_CONNECTION_REQUEST = "INFO_DIALOG_REQUEST"
    }
}
