/*
 * Draws the user's initials circle at the same size as the floating action button. It reads the
 * user through a State, so it redraws when the user is updated.
 */
package com.telleza.ce.vszp.patient.presentation.ui.phasetwo.benefits.welcomeBenefit.detail

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.unit.dp

import com.telleza.ce.vszp.patient.domain.model.UserModel
import com.telleza.ce.vszp.patient.presentation.model.toState
import com.telleza.ce.vszp.patient.presentation.theme.softGreen
import com.telleza.ce.vszp.patient.presentation.ui.compose.custom.UserProfile

class WelcomeBenefitDetailFabProfile(private val userState: State<UserModel?>) {
    @Composable
    fun invoke() {

        // Reading value here subscribes this composable to the State. A null user emits nothing.
        userState.value?.let {
            // The 56 dp size matches the size that WelcomeBenefitDetailAnimatedFab gives the
            // button, so the circle fills it.
            UserProfile(
                circleColor = softGreen,
                initialsColor = MaterialTheme.colors.onBackground,
                user = it.toState(),
                size = 56.dp
            )
        }
    }
}
