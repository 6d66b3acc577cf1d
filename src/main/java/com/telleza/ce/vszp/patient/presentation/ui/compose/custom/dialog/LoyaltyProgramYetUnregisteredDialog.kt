/*
 * Dialog whose negative button sends a NEGATIVE_CLICKED result under "ARG_RESULT" and then
 * dismisses itself. The result also carries the user id that its builder may have stored in the
 * arguments.
 */
package com.telleza.ce.vszp.patient.presentation.ui.compose.custom.dialog

import androidx.core.os.bundleOf

class LoyaltyProgramYetUnregisteredDialog : SimpleDialogFragment() {

    override fun getRequestCode(): String = LOYALTY_PROGRAM_YET_UNREGISTERED_REQUEST

    val userVszpId: Long? by LoyaltyProgramArgumentDelegate(this, LOYALTY_PROGRAM_YET_UNREGISTERED_USER_VSZP_ID_BUNDLE_KEY)

    override fun onButtonNegativeClicked() {
        val result = bundleOf("ARG_RESULT" to Result.NEGATIVE_CLICKED)
        // The id is copied only when present, so a dialog built with a null id returns a result
        // without this key.
        userVszpId?.let { result.putLong(LOYALTY_PROGRAM_YET_UNREGISTERED_USER_VSZP_ID_BUNDLE_KEY, it) }
        setDialogFragmentResult(result)
        dismiss()
    }

    companion object {
        const val LOYALTY_PROGRAM_YET_UNREGISTERED_REQUEST = "LOYALTY_PROGRAM_YET_UNREGISTERED"
        const val LOYALTY_PROGRAM_YET_UNREGISTERED_USER_VSZP_ID_BUNDLE_KEY = "LOYALTY_PROGRAM_YET_UNREGISTERED_USER_VSZP_ID"
    }
}
