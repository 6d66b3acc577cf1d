package com.telleza.ce.vszp.patient.presentation.ui.compose.custom

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Scaffold
import androidx.compose.material.ScaffoldState
import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.telleza.ce.core.ErrorHolder
import com.telleza.ce.core.base.LoadingState
import com.telleza.ce.vszp.patient.presentation.theme.neutralVariant99
import com.telleza.ce.vszp.patient.presentation.utils.extension.WindowInsetsPadding

// Lays out a scaffold with snackbar hosts, an optional floating action button and the
// screen content.
@Composable
fun EmptyScreen(
    modifier: Modifier = Modifier,
    contentPaddingValues: PaddingValues = PaddingValues(horizontal = 16.dp, vertical = 12.dp),
    footerPaddingValues: PaddingValues = PaddingValues(
        start = 16.dp,
        end = 16.dp,
        bottom = 24.dp
    ),
    backgroundColor: Color = neutralVariant99,
    scaffoldState: ScaffoldState = rememberScaffoldState(),
    topBar: @Composable () -> Unit,
    content: @Composable ColumnScope.() -> Unit,
    floatingActionButton: @Composable (() -> Unit)? = null,
    footer: @Composable (() -> Unit)? = null,
    footerHeight: Dp = 0.dp,
    windowInsets: WindowInsetsPadding = WindowInsetsPadding.ALL,
    state: LoadingState<*>? = null,
    error: ErrorHolder? = null,
    onErrorRefresh: (() -> Unit)? = null,
    successSnackbarHostState: SnackbarHostState? = null,
    snackbarHostState: SnackbarHostState? = null,
    tooltip: @Composable (() -> Unit)? = {},
    snackbarAction: () -> Unit = { },
    hasSnackBarAction: Boolean = false
) {
    // The caller's modifier goes to the content, not to the scaffold. Only STATUS_BAR skips the
    // navigation bar padding; every other value keeps the scaffold above the navigation bar.
    val modifier2 = when (windowInsets) {
        WindowInsetsPadding.STATUS_BAR -> Modifier
        else -> Modifier.navigationBarsPadding()
    }

    // The scaffold's inner padding is discarded, so insets and padding are left to
    // EmptyScreenContent. Snackbars are raised by footerHeight so they clear the footer; the
    // default 0.dp leaves them at the bottom edge.
    Scaffold(
        modifier = modifier2,
        scaffoldState = scaffoldState,
        snackbarHost = {
            Box(
                modifier = Modifier.padding(bottom = footerHeight),
                contentAlignment = Alignment.TopStart
            ) {
                // When this host is null, no action snackbar host is added.
                snackbarHostState?.let {
                    SnackbarHost(
                        hostState = it,
                        snackbar = {
                            snackbarActionContent(hasSnackBarAction = hasSnackBarAction) {
                                snackbarAction()
                            }
                        })
                }
                // This host is placed after the other one in the same box, so a success snackbar
                // is drawn on top if both show at once.
                successSnackbarHostState?.let {
                    SnackbarHost(hostState = it, snackbar = {
                        snackbarSuccessContent()
                    })
                }
            }
        },
        floatingActionButton = { floatingActionButton?.invoke() },
        backgroundColor = backgroundColor
    ) { _ ->
        EmptyScreenContent(
            modifier = modifier,
            windowInsets = windowInsets,
            contentPaddingValues = contentPaddingValues,
            footerPaddingValues = footerPaddingValues,
            topBar = topBar,
            footer = footer,
            state = state,
            error = error,
            onErrorRefresh = onErrorRefresh,
            tooltip = tooltip,
            content = content
        )
    }
}
