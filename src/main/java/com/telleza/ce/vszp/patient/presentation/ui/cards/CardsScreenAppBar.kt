package com.telleza.ce.vszp.patient.presentation.ui.cards

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.telleza.ce.vszp.patient.presentation.R
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.AppBarWithMenu

internal class CardsScreenAppBar(
    private val isMenuIconVisible: Boolean,
    private val onMenuClicked: () -> Unit,
    private val onEffect: (Effect) -> Unit
) : @Composable () -> Unit {
    @Composable
        override fun invoke() {
            AppBarWithMenu(
                title = stringResource(id = R.string.card_screen_title),
                isMenuIconVisible = isMenuIconVisible,
                onMenuClicked = onMenuClicked,
                actions = CardsScreenAppBarActions(onEffect)
            )
        }
}
