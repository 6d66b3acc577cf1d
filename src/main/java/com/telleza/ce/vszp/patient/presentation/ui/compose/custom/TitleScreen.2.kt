package com.telleza.ce.vszp.patient.presentation.ui.compose.custom

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.telleza.ce.core.ErrorHolder
import com.telleza.ce.core.base.LoadingState
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.LoadingBar
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.Spacer16
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.TextH1
import com.telleza.ce.vszp.patient.presentation.utils.extension.WindowInsetsPadding

@Composable
fun TitleScreen(
    @StringRes
    titleRes: Int,
    modifier: Modifier = Modifier,
    horizontalPadding: Dp = DefaultHorizontalMargin,
    windowInsets: WindowInsetsPadding = DefaultWindowInsets,
    state: LoadingState<*>? = null,
    error: ErrorHolder = ErrorHolder.Null,
    topBar: @Composable () -> Unit = {},
    footer: @Composable (() -> Unit)? = null,
    content: @Composable () -> Unit,
    onErrorCleared: () -> Unit = {},
) {
    TitleScreenContent(
        titleRes = titleRes,
        modifier = modifier,
        horizontalPadding = horizontalPadding,
        windowInsets = windowInsets,
        state = state,
        error = error,
        topBar = topBar,
        footer = footer,
        content = content,
        onErrorCleared = onErrorCleared,
    )
}

@Composable
private fun TitleScreenContent(
    @StringRes
    titleRes: Int,
    content: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    windowInsets: WindowInsetsPadding,
    horizontalPadding: Dp,
    topBar: @Composable () -> Unit,
    footer: @Composable (() -> Unit)?,
    state: LoadingState<*>?,
    error: ErrorHolder,
    onErrorCleared: () -> Unit,
) {
    // The caller's modifier is not applied here. Insets and keyboard padding sit on this outer
    // column, so the top bar and footer also stay clear of system bars and the IME.
    Column(
        modifier = Modifier
            .then(Modifier.fillMaxHeight())
            .then(windowInsets.modifier)
            .then(Modifier.imePadding()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        topBar()
        // weight(1f) takes all height left after the top bar and footer, which keeps the footer at
        // the bottom. The caller's modifier comes after the weight, so it acts inside that slot.
        Column(
            modifier = Modifier.weight(1f).then(modifier),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Spacer16()
            TextH1(
                text = stringResource(id = titleRes),
                modifier = Modifier.padding(horizontal = horizontalPadding),
                textAlign = TextAlign.Start
            )
            Column(
                modifier = Modifier.padding(horizontal = horizontalPadding),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Spacer16()
                content()
            }
        }
        // A null footer adds no box, and so no 24dp bottom padding.
        footer?.let {
            Box(
                modifier = Modifier
                    .padding(start = horizontalPadding, end = horizontalPadding, bottom = 24.dp),
                contentAlignment = Alignment.TopStart
            ) {
                it()
            }
        }
    }
    // These are emitted after the column, into the caller's layout rather than inside the column.
    ErrorBar(error, onErrorCleared)
    // A null state counts as not loading, so no bar is shown.
    if (state?.isLoading() == true) LoadingBar(loadingState = state)
}
