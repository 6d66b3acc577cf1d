package com.telleza.ce.vszp.patient.presentation.ui.cards

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.size
import androidx.compose.material.FloatingActionButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.telleza.ce.vszp.patient.presentation.theme.softGreen

/**
 * Content of the AnimatedVisibility that shows the user button. Button and icon sizes are both 56.dp.
 */
@Composable
internal fun CardsFabContent(
    onUserFabClicked: () -> Unit,
    viewState: ScreenState
) {
    FloatingActionButton(
        onClick = onUserFabClicked,
        modifier = Modifier.size(56.dp),
        backgroundColor = softGreen,
        content = { CardsScreenFabIcon(viewState) }
    )
}
