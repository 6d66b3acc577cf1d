/*
 * Builds the Cards screen top bar on the shared menu app bar, with the localized title, the
 * caller's menu visibility and click handler, and the chatbot action.
 */
package com.telleza.ce.vszp.patient.presentation.ui.cards

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.telleza.ce.vszp.patient.presentation.R
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.AppBarWithMenu

@Composable
internal fun CardsTopBar(
    isMenuIconVisible: Boolean,
    onMenuClicked: () -> Unit,
    onEffect: (Effect) -> Unit
) {
    // The effect callback goes on to the actions row, where a chatbot tap is sent back as a
    // navigation effect.
    AppBarWithMenu(
        title = stringResource(id = R.string.card_screen_title),
        isMenuIconVisible = isMenuIconVisible,
        onMenuClicked = onMenuClicked,
        actions = { CardsScreenAppBarActions(onEffect) }
    )
}
