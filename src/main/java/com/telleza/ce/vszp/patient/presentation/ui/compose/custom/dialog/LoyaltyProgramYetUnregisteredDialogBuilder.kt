package com.telleza.ce.vszp.patient.presentation.ui.compose.custom.dialog

import android.os.Bundle
import com.telleza.ce.vszp.patient.presentation.R

class LoyaltyProgramYetUnregisteredDialogBuilder(val oldUserVszpId : Long?)  : SimpleDialogFragment.SimpleDialogBuilder<LoyaltyProgramYetUnregisteredDialog>() {

    override val title = R.string.loyalty_program_yet_unregistered_dialog_title
    override val message = R.string.loyalty_program_yet_unregistered_dialog_text
    override val positive = R.string.loyalty_program_yet_unregistered_dialog_btn_confirm
    override val negative = R.string.general_cancel
    override val submessage = null
    override val oneButton = false
    override var cancellable = false

    override fun prepareArguments(): Bundle {
        // Adds to the bundle from the base builder rather than replacing it, so whatever the base
        // puts in is kept.
        val bundle = super.prepareArguments()
        // Stored under the dialog's own key so its delegate can read it back. A null id is left
        // out, and the dialog then reads null.
        oldUserVszpId?.let { bundle.putLong(LoyaltyProgramYetUnregisteredDialog.LOYALTY_PROGRAM_YET_UNREGISTERED_USER_VSZP_ID_BUNDLE_KEY , it) }
        return bundle
    }

    override fun createFragment() = LoyaltyProgramYetUnregisteredDialog()
}
