/*
 * Simple dialog whose only added behaviour is reporting DEACTIVATE_TERMINATE_REQUEST as its
 * request code.
 */
package com.telleza.ce.vszp.patient.presentation.ui.compose.custom.dialog

class DeactivateTerminateDialog : SimpleDialogFragment() {

    override fun getRequestCode(): String = DEACTIVATE_TERMINATE_REQUEST

    companion object {
        const val DEACTIVATE_TERMINATE_REQUEST = "DEACTIVATE_TERMINATE_REQUEST"
    }
}
