/*
 * Simple dialog whose only added behaviour is reporting CANCEL_ACTIVATION_DIALOG_REQUEST as its
 * request code.
 */
package com.telleza.ce.vszp.patient.presentation.ui.compose.custom.dialog

class CancelActivationDialog : SimpleDialogFragment() {

    override fun getRequestCode(): String = CANCEL_ACTIVATION_DIALOG_REQUEST

    companion object {
        const val CANCEL_ACTIVATION_DIALOG_REQUEST = "CANCEL_ACTIVATION_DIALOG_REQUEST"
    }
}
