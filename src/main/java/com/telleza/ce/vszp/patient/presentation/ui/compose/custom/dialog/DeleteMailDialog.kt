/*
 * A confirmation dialog fragment identified only by its delete-mail request key.
 */
package com.telleza.ce.vszp.patient.presentation.ui.compose.custom.dialog

class DeleteMailDialog : SimpleDialogFragment() {

    override fun getRequestCode(): String {
        return DELETE_MAIL_REQUEST
    }

    companion object {

        const val DELETE_MAIL_REQUEST = "DELETE_MAIL_REQUEST"
    }
}
