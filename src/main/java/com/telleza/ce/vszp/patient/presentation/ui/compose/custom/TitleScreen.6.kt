package com.telleza.ce.vszp.patient.presentation.ui.compose.custom

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.imePadding
import androidx.compose.material.Scaffold
import androidx.compose.material.ScaffoldState
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.telleza.ce.core.ErrorHolder
import com.telleza.ce.core.base.LoadingState
import com.telleza.ce.vszp.patient.presentation.theme.neutralVariant99
import com.telleza.ce.vszp.patient.presentation.utils.extension.WindowInsetsPadding

// Places the titled screen content inside an IME-padded scaffold, with a top bar,
// an optional footer and an optional snackbar host.
@Composable
fun TitleSnackbarScreen(
    @StringRes titleRes: Int,
    modifier: Modifier = Modifier,
    horizontalPadding: Dp = 20.dp,
    backgroundColor: Color = neutralVariant99,
    scaffoldState: ScaffoldState = rememberScaffoldState(),
    topBar: @Composable () -> Unit,
    content: @Composable () -> Unit,
    footer: (@Composable () -> Unit)? = null,
    windowInsets: WindowInsetsPadding = WindowInsetsPadding.ALL,
    state: LoadingState<*>? = null,
    error: ErrorHolder? = null,
    onErrorCleared: (() -> Unit)? = null,
    snackbarHostState: SnackbarHostState? = null
) {
    // The caller's modifier goes to the content, not the Scaffold, so the Scaffold only gets IME
    // padding. The content also receives the Scaffold's innerPadding, the window insets and the
    // same background colour. The optional snackbarHostState, loading state and error go only to
    // the content. The Scaffold itself keeps its default snackbar host, tied to scaffoldState.
    Scaffold(
        modifier = Modifier.imePadding(),
        scaffoldState = scaffoldState,
        backgroundColor = backgroundColor,
    ) { innerPadding ->
        TitleSnackbarScreenContent(
            titleRes = titleRes,
            innerPadding = innerPadding,
            modifier = modifier,
            windowInsets = windowInsets,
            horizontalPadding = horizontalPadding,
            topBar = topBar,
            footer = footer,
            state = state,
            error = error,
            onErrorCleared = onErrorCleared,
            backgroundColor = backgroundColor,
            snackbarHostState = snackbarHostState,
            content = content
        )
    }
}
