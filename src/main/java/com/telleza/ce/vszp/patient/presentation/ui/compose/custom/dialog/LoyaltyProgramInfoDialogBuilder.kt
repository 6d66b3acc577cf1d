/*
 * Builds LoyaltyProgramInfoDialog instances for BaseDialogBuilder, supplying an empty Bundle
 * because the dialog takes no arguments.
 */
package com.telleza.ce.vszp.patient.presentation.ui.compose.custom.dialog

import android.os.Bundle
import com.telleza.ce.vszp.patient.presentation.base.BaseDialogFragment

class LoyaltyProgramInfoDialogBuilder : BaseDialogFragment.BaseDialogBuilder<LoyaltyProgramInfoDialog>() {

    override fun createFragment() = LoyaltyProgramInfoDialog()

    override fun prepareArguments(): Bundle {
        return Bundle()
    }
}
