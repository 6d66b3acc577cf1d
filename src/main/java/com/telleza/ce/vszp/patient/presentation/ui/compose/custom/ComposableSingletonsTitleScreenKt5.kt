/*
 * Forwards its SnackbarData argument as is to ErrorSnackBarContent, with no extra state or layout.
 */
package com.telleza.ce.vszp.patient.presentation.ui.compose.custom

import androidx.compose.material.SnackbarData
import androidx.compose.runtime.Composable

internal object ComposableSingletonsTitleScreenKt5 {

    @Composable
    public fun Content(data: SnackbarData) {
        ErrorSnackBarContent(data)
    }

}
