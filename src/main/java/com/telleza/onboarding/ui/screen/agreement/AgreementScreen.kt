/*
 * Renders the onboarding agreement page inside OnboardingScaffold. The top bar's back action sends
 * a BackClicked event to AgreementViewModel. The content shows four string resources in a fixed
 * order: headline, first body paragraph, bold subtitle and second body paragraph. The screen reads
 * no UI state from the view model, so the back event is its only interaction with it.
 */
package com.telleza.onboarding.ui.screen.agreement

import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import com.telleza.onboarding.R
import com.telleza.onboarding.ui.compose.components.AppBar
import com.telleza.onboarding.ui.compose.components.OnboardingScaffold
import com.telleza.onboarding.ui.theme.OnboardingTheme

@Composable
fun AgreementScreen(
    viewModel: AgreementViewModel
) {
    OnboardingScaffold(
        topBar = {
            AppBar(
                onBackPressed = remember(viewModel) {
                    {
                        viewModel.onEvent(AgreementViewModel.Event.BackClicked)
                    }
                }
            )
        },
        backgroundColor = MaterialTheme.colors.background,
    ) {
        AgreementHeadline()
        AgreementBody1()
        AgreementSubtitle()
        AgreementBody2()
    }
}

@Composable
private fun AgreementHeadline() {
    Text(
        text = stringResource(id = R.string.screen_agreement_headline),
        textAlign = TextAlign.Start,
        style = MaterialTheme.typography.h1
    )
}

@Composable
private fun AgreementBody1() {
    Text(
        text = stringResource(id = R.string.screen_agreement_body_1),
        textAlign = TextAlign.Start,
        style = MaterialTheme.typography.body1
    )
}

@Composable
private fun AgreementSubtitle() {
    Text(
        text = stringResource(id = R.string.screen_agreement_subtitle),
        textAlign = TextAlign.Start,
        style = MaterialTheme.typography.body1.copy(
            fontWeight = FontWeight.Bold
        )
    )
}

@Composable
private fun AgreementBody2() {
    Text(
        text = stringResource(id = R.string.screen_agreement_body_2),
        textAlign = TextAlign.Start,
        style = MaterialTheme.typography.body1
    )
}

@Preview
@Composable
private fun AgreementScreenPreview() {
    OnboardingTheme {
        // The preview builds its own AgreementViewModel, which takes no constructor arguments.
        AgreementScreen(viewModel = AgreementViewModel())
    }
}
