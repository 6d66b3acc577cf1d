/*
 * Passes the given SnackbarData unchanged to ErrorSnackBarContent, adding no layout or state of
 * its own.
 */
package com.telleza.ce.vszp.patient.presentation.ui.compose.custom

import androidx.compose.material.SnackbarData
import androidx.compose.runtime.Composable

internal object ComposableSingletonsTitleScreenKt1 {

    @Composable
    public fun Content(data: SnackbarData) {
        ErrorSnackBarContent(data)
    }

}
