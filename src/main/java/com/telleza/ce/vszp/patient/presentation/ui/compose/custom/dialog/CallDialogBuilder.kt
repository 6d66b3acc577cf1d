/*
 * Builds a CallDialog and stores the given phone number under ARG_DATA, the key that the dialog's
 * phoneNumber delegate reads.
 */
package com.telleza.ce.vszp.patient.presentation.ui.compose.custom.dialog

import android.os.Bundle
import androidx.core.os.bundleOf
import com.telleza.ce.vszp.patient.presentation.base.BaseDialogFragment

class CallDialogBuilder(
    private val phoneNumber: String
) : BaseDialogFragment.BaseDialogBuilder<CallDialog>() {

    override fun prepareArguments(): Bundle = bundleOf(CallDialog.ARG_DATA to phoneNumber)

    override fun createFragment(): CallDialog = CallDialog()

}
