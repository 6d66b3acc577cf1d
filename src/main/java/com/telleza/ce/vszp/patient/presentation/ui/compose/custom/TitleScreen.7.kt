package com.telleza.ce.vszp.patient.presentation.ui.compose.custom

import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Snackbar
import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.telleza.ce.core.ErrorHolder
import com.telleza.ce.core.base.LoadingState
import com.telleza.ce.vszp.patient.presentation.theme.NeutralVariant99
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.LoadingBar
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.Spacer112
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.Spacer16
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.TextH1
import com.telleza.ce.vszp.patient.presentation.utils.extension.WindowInsetsPadding

// Lays out a title screen: a top bar, a weighted area with the title and the content,
// an optional snackbar host and footer, plus the error and loading overlays.
@Composable
private fun TitleSnackbarScreenContent(
    @StringRes titleRes: Int,
    innerPadding: PaddingValues,
    modifier: Modifier = Modifier,
    windowInsetsPadding: WindowInsetsPadding,
    horizontalPadding: Dp = 16.dp,
    verticalPadding: Dp = 8.dp,
    topBar: @Composable () -> Unit = { TopBar() },
    footer: @Composable (() -> Unit)? = null,
    state: LoadingState<*>? = null,
    error: ErrorHolder? = null,
    onErrorRefresh: (() -> Unit)? = null,
    backgroundColor: Color = NeutralVariant99,
    snackbarHostState: SnackbarHostState? = null,
    content: @Composable () -> Unit,
) {
    // The background is applied before the paddings, so it also fills the inset and inner-padding
    // areas.
    Column(
        modifier = Modifier
            .fillMaxHeight()
            .background(backgroundColor)
            .padding(innerPadding)
            .then(windowInsetsPadding.modifier)
    ) {
        topBar()
        // weight(1f) gives this column the height left after the top bar, snackbar host and
        // footer, so the footer stays at the bottom. The caller's modifier is chained after the
        // weight and affects only this column.
        Column(modifier = Modifier.weight(1f).then(modifier)) {
            Spacer16()
            TextH1(
                stringResource(titleRes),
                modifier = Modifier.padding(horizontal = 24.dp),
                textAlign = TextAlign.Start
            )
            // Only the content uses horizontalPadding; the title keeps a fixed 24.dp inset.
            Column(
                modifier = Modifier.padding(
                    horizontal = horizontalPadding,
                )
            ) {
                Spacer16()
                content()
                Spacer16()
            }
        }

        // The snackbar host sits between the content and the footer, so messages appear just above
        // the footer.
        if (snackbarHostState != null) {
            SnackbarHost(
                hostState = snackbarHostState,
                snackbar = { data -> Snackbar(data) }
            )
        }

        footer?.let {
            Box(
                modifier = Modifier.padding(
                    start = 24.dp,
                    end = 24.dp,
                    bottom = 24.dp
                )
            ) {
                footer()
            }
        }
    }

    // This is emitted after the main column, so in a stacking parent it draws on top of it.
    if (error != null) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .then(windowInsetsPadding.modifier),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Spacer112()
            // isLoading is null when no state is given.
            ContentNotAvailable(
                refreshData = onErrorRefresh,
                isLoading = state?.isLoading,
                errorMessage = error.errorMessage
            )
        }
    }

    // A null state never shows the loading bar.
    if (state != null && state.isLoading) {
        LoadingBar(state)
    }
}
