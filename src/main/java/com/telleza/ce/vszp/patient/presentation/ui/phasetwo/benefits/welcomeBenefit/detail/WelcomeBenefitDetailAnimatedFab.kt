/*
 * Draws a 56 dp soft-green floating action button that shows the current user's profile circle and
 * hands its click to a FabClickAction built from the event callback. The user comes from a shared
 * State, so the button's content recomposes when the user changes.
 */
package com.telleza.ce.vszp.patient.presentation.ui.phasetwo.benefits.welcomeBenefit.detail

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.size
import androidx.compose.material.FloatingActionButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.telleza.ce.vszp.patient.domain.model.UserModel
import com.telleza.ce.vszp.patient.presentation.theme.softGreen

class WelcomeBenefitDetailAnimatedFab(
    private val onEventSent: (event: WelcomeBenefitDetailContract.Event) -> Unit,
    private val dirty: Int,
    private val userState: State<UserModel?>
) {

    @Composable
    operator fun invoke(scope: AnimatedVisibilityScope) {
        FloatingActionButton(
            onClick = remember(onEventSent) {
                FabClickAction(
                    onEventSent = onEventSent
                )
            },
            modifier = Modifier.size(56.dp),
            backgroundColor = softGreen
        ) {
            // If no user is loaded yet, the profile draws nothing and the button stays empty.
            WelcomeBenefitDetailFabProfile(userState = userState).invoke()
        }
    }
}
