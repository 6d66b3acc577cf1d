/*
 * Simple dialog whose only added behaviour is reporting DELETE_ADDRESS_REQUEST as its request
 * code.
 */
package com.telleza.ce.vszp.patient.presentation.ui.compose.custom.dialog

class DeleteAddressDialog : SimpleDialogFragment() {

    override fun getRequestCode(): String = DELETE_ADDRESS_REQUEST

    companion object {
        const val DELETE_ADDRESS_REQUEST = "DELETE_ADDRESS_REQUEST"
    }
}
