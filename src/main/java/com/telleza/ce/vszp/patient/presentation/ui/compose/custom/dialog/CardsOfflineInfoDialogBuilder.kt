/*
 * Builder for the offline-cards notice that supplies a title and message resource. Only the
 * negative button is set, to general_ok, with the positive button null and one-button mode on. It
 * sets no submessage, and createFragment returns a new CardsOfflineInfoDialog.
 */
package com.telleza.ce.vszp.patient.presentation.ui.compose.custom.dialog

import com.telleza.ce.vszp.patient.presentation.R

class CardsOfflineInfoDialogBuilder : SimpleDialogFragment.SimpleDialogBuilder<CardsOfflineInfoDialog>() {

    override fun getTitle(): Any? = R.string.cards_scren_offline_dialog_announcement_title
    override fun getMessage(): Any? = R.string.cards_scren_offline_dialog_announcement_text
    override fun getNegative(): Any? = R.string.general_ok
    override fun getPositive(): Any? = null
    override fun getSubmessage(): Any? = null
    override fun getOneButton(): Boolean? = true

    override fun createFragment(): CardsOfflineInfoDialog {
        return CardsOfflineInfoDialog()
    }
}
