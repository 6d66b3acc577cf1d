package com.telleza.ce.vszp.patient.presentation.ui.compose.custom

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import com.telleza.ce.core.ErrorHolder
import com.telleza.ce.core.base.LoadingState
import com.telleza.ce.vszp.patient.presentation.theme.NeutralVariant99
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.LoadingBar
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.Spacer112
import com.telleza.ce.vszp.patient.presentation.utils.extension.thenConditional
import com.telleza.ce.vszp.patient.presentation.utils.extension.WindowInsetsPadding

@Composable
fun EmptyScreenContent(
    modifier: Modifier = Modifier,
    windowInsetsPadding: WindowInsetsPadding = WindowInsetsPadding.ALL,
    contentPaddingValues: PaddingValues = PaddingValues(horizontal = 16.dp, vertical = 8.dp),
    footerPaddingValues: PaddingValues = PaddingValues(start = 16.dp, end = 16.dp, bottom = 24.dp),
    topBar: @Composable () -> Unit = {},
    footer: @Composable (() -> Unit)? = null,
    state: LoadingState<*>? = null,
    error: ErrorHolder? = null,
    onErrorRefresh: (() -> Unit)? = null,
    backgroundColor: Color = NeutralVariant99,
    tooltip: @Composable () -> Unit = {},
    content: @Composable ColumnScope.() -> Unit
) {
    tooltip()
    // The caller's modifier is applied to the inner content column, not here. The keyboard inset
    // is added only for ALL or NAVIGATION_BAR, the cases where the bottom edge is already padded.
    Column(
        modifier = Modifier
            .fillMaxHeight()
            .background(color = backgroundColor)
            .then(windowInsetsPadding.modifier)
            .thenConditional(
                windowInsetsPadding == WindowInsetsPadding.ALL || windowInsetsPadding == WindowInsetsPadding.NAVIGATION_BAR,
                Modifier.imePadding()
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        topBar()
        // With an error, only the top bar stays in this column; the content and the footer are
        // skipped.
        if (error == null) {
            // weight(1f) takes the height left over, which pushes the footer to the bottom.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .padding(paddingValues = contentPaddingValues)
                    .then(modifier),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                content()
            }

            if (footer != null) {
                Box(
                    modifier = Modifier.padding(paddingValues = footerPaddingValues),
                    contentAlignment = Alignment.TopStart
                ) {
                    footer()
                }
            }
        }
    }

    // The error view is a sibling of the main column and is emitted after it. It fills the whole
    // size with the same window insets.
    if (error != null) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .then(windowInsetsPadding.modifier),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Spacer112()
            // isLoading is passed as null when no state is given.
            ContentNotAvailable(onErrorRefresh, state?.isLoading, error.errorMessage)
        }
    }
    // The loading bar is emitted last, with or without an error. A null state shows no bar.
    if (state?.isLoading == true) {
        LoadingBar(state)
    }
}
