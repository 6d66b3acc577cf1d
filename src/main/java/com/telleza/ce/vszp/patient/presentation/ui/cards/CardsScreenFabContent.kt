package com.telleza.ce.vszp.patient.presentation.ui.cards

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.size
import androidx.compose.material.FloatingActionButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.telleza.ce.vszp.patient.presentation.theme.softGreen

internal class CardsScreenFabContent(
    private val onUserFabClicked: () -> Unit,
    private val viewState: ScreenState
) : @Composable AnimatedVisibilityScope.() -> Unit {
        /**
         * The AnimatedVisibilityScope receiver lets this be passed as AnimatedVisibility content.
         * The body does not use it. Button and icon sizes are both 56.dp.
         */
        @Composable
        override fun AnimatedVisibilityScope.invoke() {
            FloatingActionButton(
                onClick = onUserFabClicked,
                modifier = Modifier.size(56.dp),
                backgroundColor = softGreen,
                content = CardsScreenFabIcon(viewState)
            )
        }
    }
