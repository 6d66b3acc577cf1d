/*
 * Composable content for a user floating action button, run inside an AnimatedVisibility scope
 * that it receives but does not use. It draws a 56 dp soft-green button that calls
 * onUserFabClicked on tap. Once userState holds a user, it also draws that user's profile circle
 * inside the button.
 */
package com.telleza.ce.vszp.patient.presentation.ui.waitingList.main

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.size
import androidx.compose.material.FloatingActionButton
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.telleza.ce.vszp.patient.domain.model.UserModel
import com.telleza.ce.vszp.patient.presentation.model.toState
import com.telleza.ce.vszp.patient.presentation.theme.softGreen
import com.telleza.ce.vszp.patient.presentation.ui.compose.custom.UserProfile

internal class WaitingListUserFabContent(
    private val onUserFabClicked: () -> Unit,
    private val userState: State<UserModel?>
) : @Composable (AnimatedVisibilityScope) -> Unit {

    @Composable
    override fun invoke(scope: AnimatedVisibilityScope) {
        FloatingActionButton(
            onClick = onUserFabClicked,
            modifier = Modifier.size(56.dp),
            backgroundColor = softGreen
        ) {
            // Reading userState.value during composition subscribes this content to the state, so
            // the profile appears or changes when a user is set. While the value is null, the
            // button stays empty but can still be clicked.
            userState.value?.let {
                UserProfile(
                    circleColor = softGreen,
                    initialsColor = MaterialTheme.colors.onBackground,
                    user = it.toState(),
                    size = 56.dp
                )
            }
        }
    }
}
