/*
 * Draws a 56 dp soft green floating action button that passes its clicks straight to the caller
 * and shows the selected user's profile circle, at the same size, inside it.
 */
package com.telleza.ce.vszp.patient.presentation.ui.phasetwo.benefits.welcomeBenefit

import androidx.compose.foundation.layout.size
import androidx.compose.material.FloatingActionButton
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.telleza.ce.vszp.patient.presentation.model.UserState
import com.telleza.ce.vszp.patient.presentation.theme.softGreen
import com.telleza.ce.vszp.patient.presentation.ui.compose.custom.UserProfile

@Composable
internal fun UserFab(
    selectedUser: State<UserState?>,
    onUserFabClicked: () -> Unit,
) {
    FloatingActionButton(
        onClick = onUserFabClicked,
        modifier = Modifier
            .size(56.dp),
        backgroundColor = softGreen
    ) {
        // Reading the state here makes the content recompose when the selected user changes. With
        // no user, the button is drawn empty but still reacts to clicks.
        selectedUser.value?.let {
            UserProfile(
                circleColor = softGreen,
                initialsColor = MaterialTheme.colors.onBackground,
                user = it,
                size = 56.dp
            )
        }
    }
}
