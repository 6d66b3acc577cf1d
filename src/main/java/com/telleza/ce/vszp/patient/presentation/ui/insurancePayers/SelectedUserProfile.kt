/*
 * Shows the selected user's profile circle at 56 dp, with initials in the theme's onBackground
 * color on a softGreen circle.
 */
package com.telleza.ce.vszp.patient.presentation.ui.insurancePayers

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import com.telleza.ce.vszp.patient.presentation.model.toState
import com.telleza.ce.vszp.patient.presentation.theme.softGreen
import com.telleza.ce.vszp.patient.presentation.ui.compose.custom.UserProfile

@Composable
fun SelectedUserProfile(state: MyInsurancePayersContract.State) {
    // Nothing is drawn while selectedUser is null; otherwise the user is converted with toState
    // before UserProfile gets it.
    state.selectedUser?.let { selectedUser ->
        UserProfile(
            circleColor = softGreen,
            initialsColor = MaterialTheme.colors.onBackground,
            user = selectedUser.toState(),
            size = 56.dp
        )
    }
}
