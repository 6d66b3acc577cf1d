/*
 * Shows a scrollable list of link cards under a titled app bar, built from the view model's
 * aboutItems. Back presses go out to the caller as a Navigate(Screen.Back) effect. Tapping a card
 * opens that item's link string resource through the Context extension openLink. The list is read
 * directly from the view model's snapshot list, so the cards are redrawn whenever the view model
 * replaces its items.
 */
package com.telleza.ce.vszp.patient.presentation.ui.settings.about

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.telleza.ce.vszp.patient.presentation.R
import com.telleza.ce.vszp.patient.presentation.theme.neutralVariant99
import com.telleza.ce.vszp.patient.presentation.ui.Screen
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.Spacer48
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.TitleAppBar
import com.telleza.ce.vszp.patient.presentation.ui.compose.custom.EmptyScreenContent
import com.telleza.ce.vszp.patient.presentation.ui.compose.custom.OneLineCard
import com.telleza.ce.vszp.patient.presentation.utils.extension.WindowInsetsPadding
import com.telleza.ce.vszp.patient.presentation.utils.extension.openLink

@Composable
fun AboutScreen(viewModel: AboutViewModel, onEffect: (AboutContract.Effect) -> Unit) {
    // The context is captured here because the click lambdas run outside composition, where
    // LocalContext cannot be read.
    val context = LocalContext.current
    EmptyScreenContent(
        modifier = Modifier
            .padding(vertical = 8.dp)
            .verticalScroll(rememberScrollState()),
        windowInsetsPadding = WindowInsetsPadding.STATUS_BAR,
        topBar = {
            Box(
                modifier = Modifier,
                contentAlignment = Alignment.TopStart
            ) {
                // Back is not handled locally; it is sent as an effect, so navigation is left to
                // whoever supplies onEffect.
                TitleAppBar(
                    title = stringResource(R.string.about_toolbar_title),
                    onBackPressed = { onEffect(AboutContract.Effect.Navigate(Screen.Back)) }
                )
            }
        },
        backgroundColor = neutralVariant99,
        content = {
            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Iterating the SnapshotStateList during composition subscribes this Column to it,
                // so the view model's clear-and-refill shows up here without any extra signal.
                for (item in viewModel.aboutItems) {
                    // The URL is resolved now because stringResource is composable and cannot be
                    // called inside onClick, and each card's lambda keeps its own url.
                    val url = stringResource(item.link)
                    OneLineCard(
                        text = stringResource(item.titleRes),
                        onClick = {
                            context.openLink(url)
                        }
                    )
                }
                Spacer48()
            }
        }
    )
}
