/*
 * Provides one composable lambda, built once with the object, that shows CallDialogScreen with
 * false and callbacks that do nothing.
 */
package com.telleza.ce.vszp.patient.presentation.ui.compose.custom.dialog

import androidx.compose.runtime.Composable

object ComposableSingletonsCallDialogScreen {
    internal val callDialogSample: @Composable () -> Unit = {
        CallDialogScreen(
            false,
            onConfirmClick = { },
            onCancelClick = { }
        )
    }
}
