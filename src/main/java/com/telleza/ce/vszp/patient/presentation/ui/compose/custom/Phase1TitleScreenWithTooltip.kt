/*
 * Builds a titled screen with a back-enabled app bar, an info icon, the caller's content, an
 * optional footer, an error bar and a loading bar. The public function only wraps everything in a
 * Scaffold. The private content function reuses the error bar to show the tooltip. Tapping the
 * icon sets a flag, and during composition that flag overwrites the error holder, icon and clear
 * callback with tooltip values and adds a dimming overlay. Clearing resets all three, and any
 * non-null error collapses the tooltip so the real error is shown instead.
 */
package com.telleza.ce.vszp.patient.presentation.ui.compose.custom

import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.ScaffoldState
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.telleza.ce.core.ErrorHolder
import com.telleza.ce.core.base.LoadingState
import com.telleza.ce.vszp.patient.presentation.R
import com.telleza.ce.vszp.patient.presentation.theme.neutral50Alpha60
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.AppBar
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.LoadingBar
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.Spacer16
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.TextH1

@Composable
fun Phase1TitleScreenWithTooltip(
    @StringRes titleRes: Int,
    @StringRes tooltipBody: Int,
    modifier: Modifier = Modifier,
    state: LoadingState<*>? = null,
    error: ErrorHolder? = null,
    onErrorCleared: (() -> Unit)? = null,
    horizontalPadding: Dp = 24.dp,
    scaffoldState: ScaffoldState = rememberScaffoldState(),
    onBackPressed: () -> Unit,
    content: @Composable () -> Unit,
    footer: @Composable (() -> Unit)? = null,
) {

    // The Scaffold's inner padding is applied before the caller's modifier, so any padding the
    // caller adds is applied inside the Scaffold's.
    Scaffold(
        scaffoldState = scaffoldState,
        backgroundColor = MaterialTheme.colors.background
    ) { innerPadding ->

        Phase1TooltipTitleScreenContent(
            titleRes =  titleRes,
            tooltipBody =  tooltipBody,
            content = content,
            modifier = Modifier
                .padding(innerPadding)
                .then(modifier),
            horizontalPadding = horizontalPadding,
            footer = footer,
            state = state,
            error = error,
            onErrorCleared = onErrorCleared,
            onBackPressed = onBackPressed
        )
    }
}

@Composable
private fun Phase1TooltipTitleScreenContent(
    @StringRes titleRes: Int,
    @StringRes tooltipBody: Int,
    content: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    horizontalPadding: Dp,
    footer: @Composable (() -> Unit)?,
    state: LoadingState<*>?,
    error: ErrorHolder?,
    onErrorCleared: (() -> Unit)?,
    onBackPressed: () -> Unit
) {

    // The flag is set true only by the icon click and set back to false by the tooltip's clear
    // callback or by a non-null error.
    val isTooltipExpanded = remember { mutableStateOf(false) }

    // The state object is remembered, but its value is reset to the latest error on every
    // recomposition. The tooltip branch below can then overwrite it later in the same pass.
    val _holder: MutableState<ErrorHolder?> = remember { mutableStateOf(error) }
    _holder.value = error

    // Like the holder, this starts each pass as the caller's callback and is swapped for the
    // tooltip's dismiss lambda while the tooltip is expanded.
    val _onErrorCleared = remember { mutableStateOf<(() -> Unit)?>(null) }
    _onErrorCleared.value = onErrorCleared

    // This stays null unless the tooltip is showing, so ErrorBar receives null as iconRes for
    // ordinary errors.
    val icon = remember { mutableStateOf<Int?>(null) }
    // If an error arrives while the tooltip is open, the flag and icon are cleared here first. The
    // tooltip branch then does not run, and the bar keeps the error with the caller's callback.
    if (error != null) {
        isTooltipExpanded.value = false
        icon.value = null
    }

    Box(
        modifier = Modifier
            .fillMaxHeight()
            .systemBarsPadding()
    ) {
        Column(
            modifier = Modifier.fillMaxHeight()
        ) {

            AppBar(
                onBackPressed = onBackPressed,
                icon = {
                    IconButton(
                        onClick = { isTooltipExpanded.value = true },
                        content = {
                            Icon(
                                painter = painterResource(id = R.drawable.ic_passport_information),
                                contentDescription = "touch passport",
                                tint = MaterialTheme.colors.primary
                            )
                        }
                    )
                }

            )

            // The caller's modifier, already carrying the Scaffold padding, gets weight 1 so this
            // column takes the height left between the app bar and the footer. The title always
            // uses 24dp sides, while the content uses horizontalPadding.
            Column(modifier = modifier.weight(1f)) {

                Spacer16()
                val title = stringResource(titleRes)
                TextH1(title, Modifier.padding(horizontal = 24.dp), TextAlign.Start)
                Column(modifier = Modifier.padding(horizontal = horizontalPadding)) {
                    Spacer16()
                    content()
                }
            }

            // The footer sits below the weighted column with fixed 24dp start, end and bottom
            // padding.
            if (footer != null) {
                Box(modifier = Modifier.padding(start = 24.dp, end = 24.dp, bottom = 24.dp)) {
                    footer()
                }
            }
        }

        // While expanded, the tooltip text is shown through the error bar
        if (isTooltipExpanded.value) {
            // This runs after the error-derived values were written in the same pass, so the
            // tooltip text, info icon and dismiss callback replace them.
            _holder.value = ErrorHolder(stringResource(tooltipBody))
            icon.value = R.drawable.ic_tooltip_info_white_24
            // Dismissing clears the holder, flag and icon together, so the next pass falls back to
            // the caller's error and callback.
            _onErrorCleared.value = {
                _holder.value = null
                isTooltipExpanded.value = false
                icon.value = null
            }
        }
    }

    // The overlay is emitted after the screen layout and only while the tooltip is expanded.
    if (isTooltipExpanded.value) {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(neutral50Alpha60)
        )
    }

    // The bar shows whichever holder, callback and icon were written last in this pass, either the
    // caller's error or the tooltip.
    ErrorBar(errorHolder = _holder.value, onErrorCleared = _onErrorCleared.value, iconRes = icon.value)

    // The loading bar is emitted only when a state is given and it reports loading.
    if (state != null && state.isLoading) {
        LoadingBar(state)
    }
}
