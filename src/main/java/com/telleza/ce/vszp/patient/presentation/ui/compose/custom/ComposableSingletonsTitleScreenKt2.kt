/*
 * Hands the received SnackbarData straight to ErrorSnackBarContent; nothing is added around that
 * call.
 */
package com.telleza.ce.vszp.patient.presentation.ui.compose.custom

import androidx.compose.material.SnackbarData
import androidx.compose.runtime.Composable

internal object ComposableSingletonsTitleScreenKt2 {

    @Composable
    public fun Content(data: SnackbarData) {
        ErrorSnackBarContent(data)
    }

}
