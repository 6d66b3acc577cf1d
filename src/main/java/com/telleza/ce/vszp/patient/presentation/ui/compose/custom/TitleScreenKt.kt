/*
 * Builds a titled screen scaffold: an app bar with a back action and an info button, a heading,
 * caller content, an optional success-styled snackbar and an optional footer. A local flag toggled
 * by the info button shows a dimming scrim with the tooltip text in an ErrorBar. An error panel
 * and a loading bar are emitted after the main Box, and zIndex values 1 to 5 set the order in
 * which the layers draw.
 */
package com.telleza.ce.vszp.patient.presentation.ui.compose.custom

import androidx.compose.material.Snackbar
import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex

import com.telleza.ce.core.ErrorHolder
import com.telleza.ce.core.base.LoadingState
import com.telleza.ce.vszp.patient.presentation.R
import com.telleza.ce.vszp.patient.presentation.theme.neutral50Alpha60
import com.telleza.ce.vszp.patient.presentation.theme.success100
import com.telleza.ce.vszp.patient.presentation.theme.success500
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.LoadingBar
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.Spacer16
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.TextH1
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.TitleAppBar

/**
 * The caller's modifier goes only to the middle column. Every other layer builds its own Modifier,
 * so the caller cannot resize the scrim, the error panel or the loading bar.
 */
@Composable
internal fun TooltipTitleScreenContent(
    @StringRes appbarTitle: Int?,
    @StringRes titleRes: Int,
    @StringRes tooltipBody: Int,
    content: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    backgroundColor: Color,
    snackbarHostState: SnackbarHostState?,
    horizontalPadding: Dp,
    footer: (@Composable () -> Unit)?,
    state: LoadingState<*>?,
    error: ErrorHolder?,
    onErrorRefresh: () -> Unit,
    onBackPressed: () -> Unit,
) {

    // This flag holds the tooltip's open state for this call site. It is set by the info button
    // and cleared by the scrim tap or by ErrorBar's clear callback.
    var isTooltipExpanded by remember {
        mutableStateOf(false)
    }
    // The tooltip text is wrapped in an ErrorHolder so that ErrorBar can show it the same way it
    // shows errors. It is rebuilt on every recomposition.
    val tooltipHolder = ErrorHolder(stringResource(tooltipBody))

    Box(
        modifier =
        Modifier
            .fillMaxHeight()
            .systemBarsPadding()
            .zIndex(1f)
    ) {
        Column(
            modifier = Modifier
                .fillMaxHeight()
                .background(backgroundColor)
        ) {
            TitleAppBar(
                title = appbarTitle?.let { stringResource(it) } ?: "",
                onBackPressed = onBackPressed
            ) {
                IconButton(
                    onClick = { isTooltipExpanded = true }
                ) {
                    Icon(
                        painter = painterResource(R.drawable.ic_tooltip_info_black_24),
                        contentDescription = null
                    )
                }
            }
            // weight(1f) lets the body take the height left after the app bar, snackbar and
            // footer, so those two stay pinned at the bottom.
            Column(modifier = modifier.weight(1f)) {
                Spacer16()
                TextH1(
                    stringResource(titleRes),
                    Modifier.padding(horizontal = 24.dp),
                    TextAlign.Start
                )
                Column(modifier = Modifier.padding(horizontal = horizontalPadding)) {
                    Spacer16()

                    content()
                }
            }

            // The host's default snackbar content is replaced with success colours, so any message
            // shown here looks like a success. The action colour matches the background.
            snackbarHostState?.let {
                SnackbarHost(
                    hostState = it,
                    snackbar = {
                        Snackbar(
                            it,
                            backgroundColor = success500,
                            contentColor = success100,
                            actionColor = success500
                        )
                    }
                )
            }

            footer?.let {
                Box(modifier = Modifier.padding(start = 24.dp, end = 24.dp, bottom = 24.dp)) {
                    it()
                }
            }
        }
    }

    // The error panel is emitted after the main Box at zIndex 2, so it draws above the body but
    // below the tooltip and the loading bar.
    error?.let {
        Column(
            Modifier.fillMaxSize().zIndex(2f),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            ContentNotAvailable(
                onErrorRefresh,
                state?.isLoading ?: false,
                it.errorMessage
            )
        }
    }

    // The scrim fills the screen and closes the tooltip on any tap. Passing a null indication
    // suppresses the ripple.
    if (isTooltipExpanded) {
        val source = remember { MutableInteractionSource() }
        Box(modifier = Modifier
            .fillMaxSize()
            .background(neutral50Alpha60)
            .zIndex(3f)
            .clickable(source, null) { isTooltipExpanded = false }
        )
    }
    // The tooltip bar draws above the scrim. Its empty clickable consumes taps, so a tap on the
    // bar does not close the tooltip through the scrim.
    if (isTooltipExpanded) {
        val source = remember { MutableInteractionSource() }
        ErrorBar(
            errorHolder = tooltipHolder,
            onErrorCleared = {
                isTooltipExpanded = false
            }, iconRes = R.drawable.ic_tooltip_info_white_24,
            modifier = Modifier.zIndex(4f).clickable(interactionSource = source, indication = null) {  }
        )
    }

    // The loading bar has the highest zIndex, so while state reports loading it draws above the
    // tooltip and the error panel.
    if (state?.isLoading == true) {
        LoadingBar(
            state, modifier = Modifier.zIndex(5f)
        )
    }
}
