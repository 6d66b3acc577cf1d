/*
 * Configures the dialog before it is created. Title, message and button texts come from string
 * resources, and the dialog shows two buttons, no submessage and cannot be cancelled. The optional
 * old user id is added to the base arguments under the key the dialog's delegate reads.
 */
package com.telleza.ce.vszp.patient.presentation.ui.compose.custom.dialog

import android.os.Bundle
import com.telleza.ce.vszp.patient.presentation.R

class LoyaltyProgramYetUnregisteredDialogBuilder(val oldUserVszpId : Long?)  : SimpleDialogFragment.SimpleDialogBuilder<LoyaltyProgramYetUnregisteredDialog>() {

    override fun getTitle() = R.string.loyalty_program_yet_unregistered_dialog_title
    override fun getMessage() = R.string.loyalty_program_yet_unregistered_dialog_text
    override fun getPositive() = R.string.loyalty_program_yet_unregistered_dialog_btn_confirm
    override fun getNegative() = R.string.general_cancel
    override fun getSubmessage() = null
    override fun getOneButton() = false
    override var cancellable = false

    override fun prepareArguments(): Bundle {
        val bundle = super.prepareArguments()
        // A null id leaves the key out, so the dialog's delegate reads null and its negative
        // result carries no id.
        oldUserVszpId?.let { bundle.putLong(LoyaltyProgramYetUnregisteredDialog.LOYALTY_PROGRAM_YET_UNREGISTERED_USER_VSZP_ID_BUNDLE_KEY , it) }
        return bundle
    }

    override fun createFragment() = LoyaltyProgramYetUnregisteredDialog()
}
