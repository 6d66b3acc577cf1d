/*
 * Holds a composable lambda that draws the close icon once, for reuse by the activation screen.
 */
package com.telleza.ce.vszp.patient.presentation.ui.activateElectronicServices

import androidx.compose.runtime.Composable
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.CloseIcon

object ComposableSingletonsActivateElectronicServicesScreenKt {
    // Shared close icon content for the screen
    internal val closeIcon: @Composable () -> Unit = {
        CloseIcon()
    }
}
