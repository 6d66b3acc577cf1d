package com.telleza.ce.vszp.patient.presentation.ui.sportprogram.challenge.registration

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.telleza.ce.vszp.patient.presentation.R
import com.telleza.ce.vszp.patient.presentation.model.ChallengeDetailDataModel
import com.telleza.ce.vszp.patient.presentation.theme.neutral50
import com.telleza.ce.vszp.patient.presentation.theme.paragraph2
import com.telleza.ce.vszp.patient.presentation.ui.Phase2Screen
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.BasicButton
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.MarkdownFormattedText
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.Spacer12
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.Spacer16
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.Spacer24
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.Spacer48
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.TextH1
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.TextParagraph2
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.TitleAppBar
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.VszpClickableRowCheckbox
import com.telleza.ce.vszp.patient.presentation.ui.compose.custom.EmptyScreen
import com.telleza.ce.vszp.patient.presentation.ui.compose.custom.showErrorSnackbar
import com.ireward.htmlcompose.HtmlText
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach

/**
 * This is the registration screen for one challenge. Register sends the challenge id with the
 * checkbox state, and a Success effect closes the screen.
 */
@Composable
fun SportProgramChallengeRegistrationScreen(
    state: SportProgramChallengeRegistrationContract.State,
    effectFlow: Flow<SportProgramChallengeRegistrationContract.Effect>?,
    onEventSent: (SportProgramChallengeRegistrationContract.Event) -> Unit,
    onNavigation: (screen: Phase2Screen) -> Unit,
    challengeDetailDataModel: ChallengeDetailDataModel,
    openTerms: (url: String) -> Unit,
    onSuccess: () -> Unit = {},
) {
    // The same host instance is passed to EmptyScreen and to showErrorSnackbar, so error snackbars
    // appear in this screen's host.
    val errorSnackbarHostState = remember { SnackbarHostState() }
    val coroutineScope = rememberCoroutineScope()
    // The anonymous-view choice lives only in this composition, with plain remember rather than
    // rememberSaveable. It resets to unchecked whenever the screen is recreated, and its value is
    // read only when Register is sent.
    val nicknameCheckboxChecked = remember { mutableStateOf(false) }

    // The constant key starts collection once when the screen enters composition and keeps it
    // across recompositions. A different effectFlow passed later is not picked up, because the key
    // never changes.
    LaunchedEffect(key1 = "launch-listen-to-effects") {
        // A null effectFlow means no effects are collected, so errors and success never reach this
        // screen.
        effectFlow?.onEach { effect ->
            when (effect) {
                is SportProgramChallengeRegistrationContract.Effect.SnackbarError -> {
                    showErrorSnackbar(effect.error, coroutineScope, errorSnackbarHostState)
                }

                // onSuccess runs before the back navigation, while this screen is still the
                // current destination.
                SportProgramChallengeRegistrationContract.Effect.Success -> {
                    onSuccess()
                    onNavigation(Phase2Screen.Back)
                }
            }
        }
            ?.collect()
    }

    EmptyScreen(
        modifier = Modifier.verticalScroll(rememberScrollState()),
        topBar = {
            TitleAppBar(
                title = stringResource(R.string.sportprogram_challenge_registration_toolbar_title),
                onBackPressed = { onNavigation(Phase2Screen.Back) },
            )
        },
        snackbarHostState = errorSnackbarHostState,
        state = state,
        footer = {
            BasicButton(
                title = R.string.sportprogram_challenge_registration_button,
                onClick = {
                    onEventSent(
                        SportProgramChallengeRegistrationContract.Event.Register(
                            id = challengeDetailDataModel.id,
                            nickNameAgreement = nicknameCheckboxChecked.value,
                        )
                    )
                },
                modifier = Modifier.fillMaxWidth(),
            )
        },
        footerHeight = 54.dp,
        content = {
            ExplanationSection(
                challengeDetailDataModel,
                openTerms,
            )

            Spacer16()

            CheckboxSection(
                nicknameCheckboxChecked,
                openTerms,
            )

            Spacer48()
        }
    )
}

@Composable
private fun ExplanationSection(
    model: ChallengeDetailDataModel,
    openTerms: (url: String) -> Unit,
) {
    TextH1(
        text = model.title,
        textAlign = TextAlign.Start,
    )

    Spacer16()

    Text(
        text = model.subtitle,
        style = MaterialTheme.typography.h3.copy(
            color = neutral50,
        ),
    )

    Spacer16()

    // The challenge description is HTML, and links inside it open through openTerms, like the
    // static more-info link.
    HtmlText(
        text = model.description,
        style = paragraph2,
        linkClicked = { openTerms(it) },
    )

    Spacer16()

    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        TextParagraph2(
            text = stringResource(
                R.string.sportprogram_challenge_registration_more_info_label,
            ),
        )

        Spacer12()

        MarkdownFormattedText(
            text = stringResource(R.string.sportprogram_challenge_registration_more_info_link),
            onLinkClicked = openTerms,
        )
    }
}

/**
 * The checkbox state is owned by the caller and passed in, so the bottom button can read it.
 */
@Composable
private fun CheckboxSection(
    nicknameCheckboxChecked: MutableState<Boolean>,
    openTerms: (url: String) -> Unit,
) {
    VszpClickableRowCheckbox(
        isChecked = nicknameCheckboxChecked.value,
        onCheckedChange = { nicknameCheckboxChecked.value = !nicknameCheckboxChecked.value },
        content =

        { checkbox ->

            checkbox(Modifier)

            Spacer24()

            MarkdownFormattedText(
                text = stringResource(R.string.sportprogram_challenge_registration_checkbox_terms),
                onLinkClicked = openTerms,
                style = paragraph2,
            )

        },
    )
}
