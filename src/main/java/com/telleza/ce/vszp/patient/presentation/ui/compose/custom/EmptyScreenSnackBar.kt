/*
 * Returns snackbar content that draws the error snackbar with an action button wired to
 * snackbarAction when hasSnackBarAction is true, and the plain error snackbar otherwise.
 */
package com.telleza.ce.vszp.patient.presentation.ui.compose.custom

import androidx.compose.material.SnackbarData
import androidx.compose.runtime.Composable

@Composable
private fun emptyScreenSnackBar(
    hasSnackBarAction: Boolean,
    snackbarAction: () -> Unit
): @Composable (SnackbarData) -> Unit {
    return { snackbarData ->
        if (hasSnackBarAction) ErrorSnackBarWithActionContent(
            snackbarData,
            snackbarAction
        ) else ErrorSnackBarContent(snackbarData)
    }
}
