/*
 * A confirmation dialog fragment with a separate request key for deletion started from a detail
 * screen.
 */
package com.telleza.ce.vszp.patient.presentation.ui.compose.custom.dialog

class DeleteMailFromDetailDialog : SimpleDialogFragment() {

    override fun getRequestCode(): String {
        return DELETE_MAIL_FROM_DETAIL_REQUEST
    }

    companion object {

        const val DELETE_MAIL_FROM_DETAIL_REQUEST = "DELETE_MAIL_FROM_DETAIL_REQUEST"
    }
}
