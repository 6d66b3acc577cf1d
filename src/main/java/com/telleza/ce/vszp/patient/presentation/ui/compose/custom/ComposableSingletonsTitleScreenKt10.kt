/*
 * Exposes one composable Content that takes no arguments and returns Unit.
 */
package com.telleza.ce.vszp.patient.presentation.ui.compose.custom

import androidx.compose.runtime.Composable

internal object ComposableSingletonsTitleScreenKt10 {

    @Composable
    public fun Content() {
        // Renders nothing.
    }

}
