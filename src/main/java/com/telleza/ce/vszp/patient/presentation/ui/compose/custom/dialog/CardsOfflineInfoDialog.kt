/*
 * Simple dialog whose only added behaviour is reporting CARDS_OFFLINE_INFO_DIALOG_REQUEST as its
 * request code.
 */
package com.telleza.ce.vszp.patient.presentation.ui.compose.custom.dialog

class CardsOfflineInfoDialog : SimpleDialogFragment() {

    override fun getRequestCode(): String = CARDS_OFFLINE_DIALOG_REQUEST

    companion object {
        const val CARDS_OFFLINE_DIALOG_REQUEST = "CARDS_OFFLINE_INFO_DIALOG_REQUEST"
    }
}
