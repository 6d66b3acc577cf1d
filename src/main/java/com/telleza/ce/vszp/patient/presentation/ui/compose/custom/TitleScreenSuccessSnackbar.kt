/*
 * Forwards the given SnackbarData unchanged to SuccessSnackBarContent and adds nothing else to the
 * composition.
 */
package com.telleza.ce.vszp.patient.presentation.ui.compose.custom

import androidx.compose.material.SnackbarData
import androidx.compose.runtime.Composable

internal object TitleScreenSuccessSnackbar {

    @Composable
    public fun Content(data: SnackbarData) {
        SuccessSnackBarContent(data)
    }

}
