package com.telleza.ce.vszp.patient.presentation.ui.compose.custom

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.ScaffoldState
import androidx.compose.material.Snackbar
import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.telleza.ce.core.ErrorHolder
import com.telleza.ce.core.base.LoadingState
import com.telleza.ce.vszp.patient.presentation.utils.extension.WindowInsetsPadding

// Scaffold that wraps the title content; the error and success snackbar hosts are stacked in one box.
@Composable
fun TitleScreen(
    @StringRes titleRes: Int,
    modifier: Modifier = Modifier,
    horizontalPadding: Dp = 24.dp,
    windowInsets: WindowInsetsPadding = WindowInsetsPadding.ALL,
    scaffoldState: ScaffoldState = rememberScaffoldState(),
    topBar: @Composable () -> Unit,
    content: @Composable () -> Unit,
    footer: (@Composable () -> Unit)? = null,
    state: LoadingState<*>? = null,
    error: ErrorHolder? = null,
    onErrorCleared: (() -> Unit)? = null,
    successSnackbarHostState: SnackbarHostState? = null,
    snackbarHostState: SnackbarHostState? = null,
) {
    // Scaffold's inner padding is applied before the caller's modifier, so that modifier acts
    // inside the area the Scaffold leaves free.
    Scaffold(
        snackbarHost = {
            Box(modifier = Modifier.padding(bottom = 24.dp)) {
                // Both hosts share one Box, so they overlap in the same place, and a null state
                // adds no host of that kind. The host state Scaffold hands to this lambda is not
                // used, so only these two states show snackbars.
                snackbarHostState?.let { SnackbarHost(hostState = it, snackbar = { data -> Snackbar(snackbarData = data) }) }
                // Drawn after the other host, so a success snackbar appears on top when both are
                // visible.
                successSnackbarHostState?.let { SnackbarHost(hostState = it, snackbar = { data -> Snackbar(snackbarData = data) }) }
            }
        },
        scaffoldState = scaffoldState,
        backgroundColor = MaterialTheme.colors.background,
    ) { innerPadding ->
        TitleScreenContent(
            titleRes = titleRes,
            content = content,
            modifier = Modifier
                .padding(innerPadding)
                .then(modifier),
            windowInsets = windowInsets,
            horizontalPadding = horizontalPadding,
            topBar = topBar,
            footer = footer,
            loadingState = state,
            error = error,
            onErrorCleared = onErrorCleared,
        )
    }
}
