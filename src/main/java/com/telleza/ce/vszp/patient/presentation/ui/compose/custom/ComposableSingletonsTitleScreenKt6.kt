/*
 * Holds one composable Content that callers invoke with no arguments.
 */
package com.telleza.ce.vszp.patient.presentation.ui.compose.custom

import androidx.compose.runtime.Composable

internal object ComposableSingletonsTitleScreenKt6 {

    @Composable
    public fun Content() {
        // Renders nothing.
    }

}
