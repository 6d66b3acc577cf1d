/*
 * Renders the user's profile circle at 56 dp, soft green with onBackground initials, from a State
 * whose UserModel may be null.
 */
package com.telleza.ce.vszp.patient.presentation.ui.loyaltyProgram.main

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.unit.dp

import com.telleza.ce.vszp.patient.domain.model.UserModel
import com.telleza.ce.vszp.patient.presentation.model.toState
import com.telleza.ce.vszp.patient.presentation.theme.softGreen
import com.telleza.ce.vszp.patient.presentation.ui.compose.custom.UserProfile

@Composable
internal fun LoyaltyUserProfile(userState: State<UserModel?>) {
    // While the state holds null nothing is drawn; reading value makes the profile appear on
    // recomposition once a model is set.
    userState.value?.let { userModel ->
        UserProfile(
            circleColor = softGreen,
            initialsColor = MaterialTheme.colors.onBackground,
            user = userModel.toState(),
            size = 56.dp
        )
    }
}
