/*
 * Draws the selected user's avatar inside the Cards floating action button, as a 56 dp soft green
 * circle with initials in the theme's onBackground colour.
 */
package com.telleza.ce.vszp.patient.presentation.ui.cards

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import com.telleza.ce.vszp.patient.presentation.model.toState
import com.telleza.ce.vszp.patient.presentation.theme.softGreen
import com.telleza.ce.vszp.patient.presentation.ui.compose.custom.UserProfile

@Composable
internal fun CardsScreenFabIcon(viewState: ScreenState) {
    // With no selected user nothing is drawn, so the button shows no content.
    viewState.selectedUser?.let { user ->
        UserProfile(
            circleColor = softGreen,
            initialsColor = MaterialTheme.colors.onBackground,
            user = user.toState(),
            size = 56.dp
        )
    }
}
