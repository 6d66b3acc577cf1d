/*
 * Renders a confirmation screen whose title, icon, message and button label all come from a
 * SuccessfulActionFragment.Content, and reports a button press to the caller as a Navigate effect
 * carrying that content's target screen. The screen keeps no state of its own beyond the scaffold
 * state, and what the effect leads to is decided by whoever supplies onEffect.
 */
package com.telleza.ce.vszp.patient.presentation.ui.successfulAction

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.telleza.ce.vszp.patient.presentation.R
import com.telleza.ce.vszp.patient.presentation.theme.VszpTheme
import com.telleza.ce.vszp.patient.presentation.ui.Phase2Screen
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.BasicButton
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.TextParagraph2
import com.telleza.ce.vszp.patient.presentation.ui.compose.custom.IconTitleScreen

/**
 * The top bar is left empty, the message is centred across the full width, and the whole layout is
 * pushed down by 64 dp.
 */
@Composable
fun SuccessfulActionScreen(
    onEffect: (SuccessfulActionContract.Effect) -> Unit,
    content: SuccessfulActionFragment.Content
) {
    // Remembered so that the same scaffold state survives recompositions instead of being created
    // anew on each one.
    val scaffoldState = rememberScaffoldState()

    IconTitleScreen(
        title = stringResource(content.titleRes),
        titleStyle = MaterialTheme.typography.h2,
        iconRes = content.iconRes,
        scaffoldState = scaffoldState,
        topBar = {},
        content = {
            TextParagraph2(
                text = stringResource(content.messageRes),
                modifier = Modifier.fillMaxWidth(),
                textAlign = TextAlign.Center
            )
        },
        modifier = Modifier.padding(top = 64.dp),
        footer = {
            BasicButton(
                textRes = content.buttonRes,
                onClick = {
                    onEffect(SuccessfulActionContract.Effect.Navigate(content.screen))
                },
                modifier = Modifier.fillMaxWidth()
            )
        }
    )
}

@Preview
@Composable
fun AuthenticationSuccessPreview() {
    VszpTheme {
        // The preview data uses the authentication success strings and targets the contacts
        // screen.
        SuccessfulActionScreen(
            onEffect = {},
            content = SuccessfulActionFragment.Content(
                titleRes = R.string.auth_success_title,
                messageRes = R.string.auth_success_explanation,
                buttonRes = R.string.auth_success_explanation,
                screen = Phase2Screen.Contacts.ContactsScreen()
            )
        )
    }
}
