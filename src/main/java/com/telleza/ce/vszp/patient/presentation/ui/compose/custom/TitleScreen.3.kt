package com.telleza.ce.vszp.patient.presentation.ui.compose.custom

import androidx.annotation.StringRes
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
import com.telleza.ce.vszp.patient.presentation.theme.NeutralVariant99

// Title screen with a tooltip: a scaffold whose body is the tooltip title screen content.
@Composable
fun TitleScreenWithTooltip(
    appbarTitle: Int? = null,
    @StringRes titleRes: Int,
    @StringRes tooltipBody: Int,
    modifier: Modifier = Modifier,
    backgroundColor: Color = NeutralVariant99,
    snackbarHostState: SnackbarHostState? = null,
    state: LoadingState<*>? = null,
    error: ErrorHolder? = null,
    onErrorRefresh: (() -> Unit)? = null,
    horizontalPadding: Dp = 24.dp,
    scaffoldState: ScaffoldState = rememberScaffoldState(),
    onBackPressed: () -> Unit,
    content: @Composable () -> Unit,
    footer: @Composable (() -> Unit)? = null,
) {
    // The same backgroundColor goes to the Scaffold and the content so the two surfaces match.
    // scaffoldState is remembered by default, so it survives recomposition unless the caller
    // passes its own. The Scaffold's snackbar host uses scaffoldState's host, while the optional
    // snackbarHostState is only forwarded to the content.
    Scaffold(
        scaffoldState = scaffoldState,
        backgroundColor = backgroundColor,
    ) { innerPadding ->
        TooltipTitleScreenContent(
            modifier = modifier,
            appbarTitle = appbarTitle,
            titleRes = titleRes,
            tooltipBody = tooltipBody,
            backgroundColor = backgroundColor,
            horizontalPadding = horizontalPadding,
            snackbarHostState = snackbarHostState,
            onBackPressed = onBackPressed,
            error = error,
            state = state,
            onErrorRefresh = onErrorRefresh,
            content = content,
            footer = footer,
        )
    }
}
