package com.telleza.ce.vszp.patient.presentation.ui.auth.navigation

import androidx.compose.material.MaterialTheme
import androidx.compose.material.Snackbar
import androidx.compose.material.SnackbarData
import androidx.compose.runtime.Composable

/**
 * Snackbar for the info and error messages the logged-out hub receives, in the error colours.
 */
@Composable
fun ErrorSnackbar(data: SnackbarData) {
    Snackbar(
        snackbarData = data,
        backgroundColor = MaterialTheme.colors.error,
        contentColor = MaterialTheme.colors.onError,
    )
}
