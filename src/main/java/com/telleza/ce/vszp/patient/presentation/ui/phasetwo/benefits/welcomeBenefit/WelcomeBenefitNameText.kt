/*
 * Shows the selected user's full name as a bold, start-aligned headline with 20 dp padding on each
 * side.
 */
package com.telleza.ce.vszp.patient.presentation.ui.phasetwo.benefits.welcomeBenefit

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.telleza.ce.vszp.patient.presentation.model.UserState
import com.telleza.ce.vszp.patient.presentation.theme.headlineMediumBold

@Composable
internal fun WelcomeBenefitNameText(selectedUser: State<UserState?>) {
    // Emits nothing while no user is selected, so there is no blank line. Otherwise it shows the
    // first name, one space, then the last name.
    selectedUser.value?.let { userData ->
        Text(
            modifier = Modifier.padding(horizontal = 20.dp),
            text = "${userData.firstName} ${userData.lastName}",
            style = headlineMediumBold,
            textAlign = TextAlign.Start,
        )
    }
}
