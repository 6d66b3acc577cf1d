/*
 * Holds a composable lambda that renders EBranchLoginDialogScreen with a default contract State, a
 * null second argument, fixed sample id, date and name, and empty callbacks.
 */
package com.telleza.ce.vszp.patient.presentation.ui.compose.custom.dialog

import androidx.compose.runtime.Composable
import com.telleza.ce.vszp.patient.presentation.ui.compose.custom.dialog.ebranch.EBranchLoginDialogContract

object ComposableSingletonsEBranchLoginDialogScreen {
    /**
     * Positional and named arguments are mixed, so each unnamed value must stay in its parameter
     * position or the call no longer compiles.
     */
    internal val loginRequestSample: @Composable () -> Unit = {
        EBranchLoginDialogScreen(
            state = EBranchLoginDialogContract.State(),
            null,
            { },
            id = 1L,
            date = "19.12.2022 10:53",
            name = "M\u00e1ria Vzorov\u00e1",
            { },
            { }
        )
    }
}
