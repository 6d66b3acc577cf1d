/*
 * Holds one composable lambda, built once with the object, that renders
 * LoyaltyProgramInfoDialogScreen with a close callback that does nothing.
 */
package com.telleza.ce.vszp.patient.presentation.ui.compose.custom.dialog

import androidx.compose.runtime.Composable

object ComposableSingletonsLoyaltyProgramInfoDialogScreen {
    internal val loyaltyProgramInfoSample: @Composable () -> Unit = {
        LoyaltyProgramInfoDialogScreen(
            onCloseClick = { }
        )
    }
}
