/*
 * Builds the intro step of onboarding in Compose as one scrollable, centred column: icon,
 * headline, body text, an ID-card info card, an agreement checkbox and a start button. IntroScreen
 * creates a single saveable boolean state. The checkbox writes it, and the button receives the
 * same object as its enabled state. User actions are not handled here: the back, agreement-link
 * and start clicks are each forwarded to IntroViewModel.onEvent as an event. The private
 * composables read their text from string resources and share one horizontal inset.
 */
package com.telleza.onboarding.ui.screen.intro

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.ClickableText
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.telleza.onboarding.R
import com.telleza.onboarding.ui.compose.components.AppBar
import com.telleza.onboarding.ui.compose.components.BiometryIcon
import com.telleza.onboarding.ui.compose.components.CheckBoxSize
import com.telleza.onboarding.ui.compose.components.InfoCard
import com.telleza.onboarding.ui.compose.components.OnboardingScaffold
import com.telleza.onboarding.ui.compose.components.PrimaryButton
import com.telleza.onboarding.ui.compose.components.PrimaryCheckBox
import com.telleza.onboarding.ui.theme.OnboardingTheme
import com.telleza.onboarding.ui.theme.label3

/**
 * Horizontal inset applied on both sides of the headline, body, info card and button, so their
 * edges line up.
 */
val introScreenPadding = 24.dp

@Composable
fun IntroScreen(introViewModel: IntroViewModel) {
    // Starts false. rememberSaveable keeps the flag across configuration changes such as rotation.
    // It is handed down as a MutableState, so the checkbox and the button read and write the very
    // same instance.
    val agreementSet = rememberSaveable { mutableStateOf(false) }

    // The scaffold's padding values are applied first in the column's modifier chain, so the
    // content is laid out clear of the top bar whose back action sends BackClicked.
    OnboardingScaffold(
        topBar = { AppBar({ introViewModel.onEvent(IntroViewModel.Event.BackClicked) }) },
        backgroundColor = MaterialTheme.colors.background,
    ) { paddingValues ->
        Column(
            modifier = Modifier
                .padding(paddingValues)
                .fillMaxHeight()
                .fillMaxWidth()
                .verticalScroll(rememberScrollState()),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Spacer(Modifier.size(32.dp))
            BiometryIcon()
            Spacer(Modifier.size(16.dp))
            IntroHeadline()
            Spacer(Modifier.size(16.dp))
            IntroBody()
            Spacer(Modifier.size(32.dp))
            PrepareYourIdCardInfoCard()
            Spacer(Modifier.size(24.dp))
            AgreementCheckBox(
                onAgreementLinkClick = { introViewModel.onEvent(IntroViewModel.Event.AgreementLinkClicked) },
                isChecked = agreementSet,
            )
            Spacer(Modifier.size(24.dp))
            Spacer(Modifier.weight(1f))
            StartOnboardingButton(
                onClick = { introViewModel.onEvent(IntroViewModel.Event.StartClicked) },
                isEnabled = agreementSet,
            )
            Spacer(Modifier.size(24.dp))
        }
    }
}

@Composable
private fun IntroHeadline() {
    Text(
        text = stringResource(R.string.screen_intro_headline),
        modifier = Modifier.padding(start = introScreenPadding, end = introScreenPadding),
        textAlign = TextAlign.Center,
        style = MaterialTheme.typography.h1,
    )
}

@Composable
private fun IntroBody() {
    Text(
        text = stringResource(R.string.screen_intro_body),
        modifier = Modifier.padding(start = introScreenPadding, end = introScreenPadding),
        textAlign = TextAlign.Center,
        style = MaterialTheme.typography.body1,
    )
}

@Composable
private fun PrepareYourIdCardInfoCard() {
    InfoCard(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = introScreenPadding, end = introScreenPadding),
        textResId = R.string.screen_intro_card_prepare_id_card,
        iconResId = R.drawable.ic_id_card,
    )
}

@Composable
private fun AgreementCheckBox(onAgreementLinkClick: () -> Unit, isChecked: MutableState<Boolean>) {
    // Square 24 dp checkbox icon.
    val checkBoxSize = CheckBoxSize(iconWidth = 24.dp, iconHeight = 24.dp)
    PrimaryCheckBox(
        isChecked = isChecked,
        checkBoxSize = checkBoxSize,
    ) {
        // The trailing space belongs to firstPart, so the link's offset range computed below
        // starts right after it.
        val firstPart = stringResource(id = R.string.screen_intro_agreement_first_part) + " "
        val hyperTextPart = stringResource(id = R.string.screen_intro_agreement_hypertext_part)
        val requiredSymbol = stringResource(id = R.string.symbol_required)
        // The leading space separates the required symbol from the closing text.
        val lastPart = " " + stringResource(id = R.string.screen_intro_agreement_second_part)

        // The append order fixes the character offsets: firstPart, then the underlined link, then
        // the required symbol, then lastPart. For example, with a 9-character firstPart and a
        // 5-character link, offsets 9 to 13 open the agreement. Every other offset, including the
        // required symbol, toggles the checkbox.
        val annotatedString = buildAnnotatedString {
            append(firstPart)
            withStyle(
                style = SpanStyle(
                    color = MaterialTheme.colors.primary,
                    textDecoration = TextDecoration.Underline
                )
            ) {
                append(hyperTextPart)
            }
            // The required symbol takes label3's styling with the secondary colour, which sets it
            // apart from the link colour.
            withStyle(
                style = label3()
                    .copy(color = MaterialTheme.colors.secondary)
                    .toSpanStyle()
            ) {
                append(requiredSymbol)
            }
            append(lastPart)
        }

        // The click lambda is remembered with keys on the strings, the callback and the state, so
        // it is rebuilt only when one of them changes. It receives the offset of the tapped
        // character, not a position.
        ClickableText(
            text = annotatedString,
            style = label3(),
            onClick = remember(firstPart, hyperTextPart, onAgreementLinkClick, isChecked) {
                {
                    // A click on the hypertext part opens the agreement, anywhere else toggles the checkbox
                    if (it in firstPart.length until firstPart.length + hyperTextPart.length) {
                        onAgreementLinkClick()
                    } else {
                        // This writes to the shared state, so the checkbox and the start button
                        // both recompose from the new value.
                        isChecked.value = !isChecked.value
                    }
                }
            }
        )
    }
}

/**
 * Passes the agreement state on unchanged as the button's enabled state. The click is forwarded
 * only as the StartClicked event sent from IntroScreen.
 */
@Composable
private fun StartOnboardingButton(
    onClick: () -> Unit,
    isEnabled: MutableState<Boolean>,
) {
    PrimaryButton(
        text = stringResource(R.string.screen_intro_button_start),
        onClick = onClick,
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = introScreenPadding, end = introScreenPadding),
        isEnabled = isEnabled,
    )
}

@Preview
@Composable
private fun IntroScreenPreview() {
    OnboardingTheme {
    }
}
