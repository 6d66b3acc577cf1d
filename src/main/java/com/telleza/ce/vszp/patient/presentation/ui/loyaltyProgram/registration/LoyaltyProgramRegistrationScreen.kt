/*
 * Renders the loyalty program registration screen from a contract state. The content and the
 * confirm button appear only when the state is a DataState. One-off effects from the effect flow
 * are either passed up through onEffect (navigation and URL opening) or shown as error snackbars.
 * The confirm button sends a ContinueBtnClicked event carrying the current DataState. The private
 * content composable lays out the intro text, the selected user's avatar and name, and a terms
 * checkbox whose toggle writes directly into state.vopAgreed, so the event sent on confirm carries
 * the checkbox value.
 */
package com.telleza.ce.vszp.patient.presentation.ui.loyaltyProgram.registration

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.telleza.ce.vszp.patient.presentation.R
import com.telleza.ce.vszp.patient.presentation.theme.paragraph2
import com.telleza.ce.vszp.patient.presentation.theme.paragraph3
import com.telleza.ce.vszp.patient.presentation.theme.softGreen
import com.telleza.ce.vszp.patient.presentation.ui.Phase2Screen
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.BasicButton
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.MarkdownFormattedText
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.Spacer16
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.Spacer32
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.Spacer8
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.TextH3
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.TitleAppBar
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.VszpClickableRowCheckbox
import com.telleza.ce.vszp.patient.presentation.ui.compose.custom.UserProfile
import com.telleza.ce.vszp.patient.presentation.ui.compose.custom.TitleSnackbarScreen
import com.telleza.ce.vszp.patient.presentation.ui.compose.custom.showErrorSnackbar

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach

/**
 * For states other than DataState, TitleSnackbarScreen still gets the title, app bar and snackbar
 * host, but the content and footer stay empty. A null effectFlow means no effects are collected.
 */
@Composable
fun LoyaltyProgramRegistrationScreen(
    state: LoyaltyProgramRegistrationContract.State,
    effectFlow: Flow<LoyaltyProgramRegistrationContract.Effect>?,
    onEffect: (effect: LoyaltyProgramRegistrationContract.Effect) -> Unit,
    onEventSent: ((event: LoyaltyProgramRegistrationContract.Event) -> Unit),
) {

    // Remembered so the same host survives recomposition and is shared between TitleSnackbarScreen
    // and the error handlers in the effect collector.
    val snackbarHostState = remember { SnackbarHostState() }
    // Scope bound to this composition, which showErrorSnackbar uses to show messages from inside
    // the collector.
    val snackbarScope = rememberCoroutineScope()
    // Captured here because the collector lambda is not composable and cannot call stringResource,
    // so the validation message is resolved through the context instead.
    val context = LocalContext.current

    // The constant key starts the collector once, when the screen enters composition, and keeps it
    // running until the screen leaves. A different effectFlow passed in later is not collected,
    // because the key never changes.
    LaunchedEffect("launch-listen-to-effects") {
        // collect() suspends for as long as the flow lives. With a null flow, the safe calls skip
        // collection and the effect ends at once.
        effectFlow?.onEach {
            when (it) {
                is LoyaltyProgramRegistrationContract.Effect.Navigate,
                LoyaltyProgramRegistrationContract.Effect.NavigateForSuccess,
                is LoyaltyProgramRegistrationContract.Effect.OpenUrl, -> {
                    // Back, success navigation and URL opening are left to the caller.
                    onEffect(it)
                }
                is LoyaltyProgramRegistrationContract.Effect.ValidationError -> {
                    // The text comes from a fixed string resource rather than from the effect.
                    val message = context.getString(R.string.loyalty_program_registration_validation_error)
                    showErrorSnackbar(
                        message = message,
                        coroutineScope = snackbarScope,
                        snackbarHostState = snackbarHostState
                    )
                }
                is LoyaltyProgramRegistrationContract.Effect.RegistrationError -> {
                    // Shows the error text carried by the effect without changing it.
                    showErrorSnackbar(
                        message = it.error,
                        coroutineScope = snackbarScope,
                        snackbarHostState = snackbarHostState
                    )
                }
            }
        }?.collect()
    }

    TitleSnackbarScreen(
        titleRes = R.string.loyalty_program_registration_title,
        state = state,
        snackbarHostState = snackbarHostState,
        topBar = {
            TitleAppBar(
                title = stringResource(id = R.string.loyalty_program_registration_toolbar_title),
                onBackPressed = {
                    onEffect(
                        LoyaltyProgramRegistrationContract.Effect.Navigate(Phase2Screen.Back)
                    )
                },
            )
        },
        content = {
            if (state is LoyaltyProgramRegistrationContract.State.DataState) {
                // Link taps in the terms text become OpenUrl effects passed straight to onEffect,
                // bypassing the effect flow.
                LoyaltyProgramRegistrationDataContent(
                    state = state,
                    onVopClicked = { onEffect(LoyaltyProgramRegistrationContract.Effect.OpenUrl(it)) }
                )
            }
        },
        footer = {
            if (state is LoyaltyProgramRegistrationContract.State.DataState) {
                // The terms checkbox is not checked here. The event carries the DataState as it
                // is, including vopAgreed, so acceptance is decided by whoever handles the event.
                BasicButton(
                    text = stringResource(R.string.loyalty_program_registration_confirm_btn),
                    onClick = {
                        onEventSent.invoke(
                            LoyaltyProgramRegistrationContract.Event.ContinueBtnClicked(data = state)
                        )
                    },
                    modifier = Modifier.fillMaxWidth()
                )
            }
        }
    )
}

@Composable
private fun LoyaltyProgramRegistrationDataContent(
    state: LoyaltyProgramRegistrationContract.State.DataState,
    onVopClicked: (link: String) -> Unit
) {
    // Vertical scrolling keeps the long text and the checkbox reachable when they exceed the
    // screen height.
    Column(
        modifier = Modifier.verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Spacer16()

        MarkdownFormattedText(
            text = stringResource(R.string.loyalty_program_registration_text),
            style = paragraph2.copy(lineHeight = 24.sp)
        )

        Spacer32()

        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Makes the selected user the receiver, so that it is passed as the profile user and
            // firstName and lastName below resolve on it.
            with(state.selectedUserState) {
                UserProfile(
                    circleColor = softGreen,
                    initialsColor = MaterialTheme.colors.onBackground,
                    user = this,
                    size = 50.dp
                )

                Spacer16()

                TextH3(text = "$firstName $lastName")
            }

        }

        Spacer32()

        // The checkbox state lives on the state object itself. The trailing lambda receives the
        // checkbox composable to place, here first with a plain Modifier and followed by the terms
        // text.
        VszpClickableRowCheckbox(
            isSelected = state.vopAgreed,
            onCheckChanged = { state.vopAgreed = it }
        ) { checkbox ->
            checkbox(Modifier)

            Spacer8()
            // Links in the terms markdown are forwarded to onVopClicked, which opens them as URLs.
            MarkdownFormattedText(
                text = stringResource(R.string.loyalty_program_registration_checkbox_terms_conditions_loyalty),
                style = paragraph3,
                onLinkClick = onVopClicked
            )
        }
    }
}
