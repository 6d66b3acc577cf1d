/*
 * Renders a success screen with a title, icon, centered message and two navigation choices, and
 * reports taps to the caller instead of navigating itself. The clickable green text and the bottom
 * button each send a Navigate effect through onEffect. They carry different screens taken from
 * ContentWithNavigation. The preview shows the screen with a no-op handler and sample
 * change-password resources.
 */
package com.telleza.ce.vszp.patient.presentation.ui.successfulAction.navigation

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.telleza.ce.vszp.patient.presentation.R
import com.telleza.ce.vszp.patient.presentation.ui.Phase2Screen
import com.telleza.ce.vszp.patient.presentation.theme.VszpTheme
import com.telleza.ce.vszp.patient.presentation.theme.label1
import com.telleza.ce.vszp.patient.presentation.theme.mediumGreen
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.BasicButton
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.Spacer8
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.TextParagraph2
import com.telleza.ce.vszp.patient.presentation.ui.compose.custom.IconTitleScreen
import com.telleza.ce.vszp.patient.presentation.ui.successfulAction.navigation.SuccessfulActionWithNavigationFragment.ContentWithNavigation

@Composable
fun SuccessfulActionWithNavigationScreen(
    onEffect: (SuccessfulActionWithNavigationContract.Effect) -> Unit,
    content: ContentWithNavigation
) {
    // The scaffold state is remembered so it survives recomposition, and it goes straight to
    // IconTitleScreen.
    val state = rememberScaffoldState()
    IconTitleScreen(
        stringResource(content.titleRes),
        content.iconRes,
        state,
        {},
        {
            // The message fills the width and is centered, matching the link text below it.
            TextParagraph2(
                stringResource(content.messageRes),
                Modifier.fillMaxWidth(),
                TextAlign.Center
            )
            Spacer8()
            // The secondary link is a plain Text made clickable across the full width. A tap
            // anywhere on that row emits Navigate with content.inNavigation, not content.screen.
            Text(
                text = stringResource(content.navigationMessageRes),
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable { onEffect(SuccessfulActionWithNavigationContract.Effect.Navigate(content.inNavigation)) },
                textAlign = TextAlign.Center,
                style = label1.copy(color = mediumGreen)
            )
        },
        Modifier.padding(top = 64.dp),
        {
            // The primary button emits Navigate with content.screen. The caller's handling of the
            // effect decides what is shown next.
            BasicButton(
                content.buttonRes,
                { onEffect(SuccessfulActionWithNavigationContract.Effect.Navigate(content.screen)) },
                Modifier.fillMaxWidth()
            )
        },
        titleStyle = MaterialTheme.typography.h2
    )
}

@Preview
@Composable
fun AuthenticationSuccessPreview() {
    VszpTheme {
        // Both targets are Home and the handler ignores every effect, so taps do nothing in the
        // preview.
        SuccessfulActionWithNavigationScreen(
            {},
            ContentWithNavigation(
                R.string.change_password_password_changed_successfully,
                R.string.change_password_use_new_password_to_log_in,
                R.string.change_password_send_registration_code_again,
                Phase2Screen.Home(),
                Phase2Screen.Home(),
                R.string.change_password_log_me_in,
                R.drawable.ic_key
            )
        )
    }
}
