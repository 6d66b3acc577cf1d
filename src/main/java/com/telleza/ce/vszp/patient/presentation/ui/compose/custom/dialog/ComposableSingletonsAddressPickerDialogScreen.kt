/*
 * Holds one composable lambda, created once with the object, that renders CallDialogScreen with a
 * false first argument and empty callbacks.
 */
package com.telleza.ce.vszp.patient.presentation.ui.compose.custom.dialog

import androidx.compose.runtime.Composable

object ComposableSingletonsAddressPickerDialogScreen {
    internal val callDialogSample: @Composable () -> Unit = {
        CallDialogScreen(
            false,
            onConfirmClick = { },
            onCancelClick = { }
        )
    }
}
