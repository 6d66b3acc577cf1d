/*
 * Renders an onboarding screen about biometry: an icon, a headline, two centred body paragraphs
 * and a full-width continue button, stacked in a scrollable column. The screen holds no state of
 * its own. Back-arrow taps in the app bar and continue taps become BiometryInfoViewModel.Event
 * values passed to the given view model's onEvent, which decides what happens next. The text
 * blocks are small private composables so the preview can render them without a view model.
 */
package com.telleza.onboarding.ui.screen.biometryinfo

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.telleza.onboarding.R
import com.telleza.onboarding.ui.base.BaseViewModel
import com.telleza.onboarding.ui.compose.components.AppBar
import com.telleza.onboarding.ui.compose.components.BiometryIcon
import com.telleza.onboarding.ui.compose.components.OnboardingScaffold
import com.telleza.onboarding.ui.compose.components.PrimaryButton
import com.telleza.onboarding.ui.theme.OnboardingTheme

@Composable
fun BiometryInfoScreen(viewModel: BaseViewModel) {
	OnboardingScaffold(
		topBar = {
			AppBar(
				onBackPressed = {
					viewModel.onEvent(BiometryInfoViewModel.Event.BackClicked)
				}
			)
		},
		backgroundColor = MaterialTheme.colors.background
	) {
		// The scaffold's inner padding is applied first so content starts below the top bar, then
		// the 24dp side margins. Scrolling comes last so long text on small screens can still be
		// reached.
		Column(
			modifier = Modifier
				.padding(it)
				.fillMaxHeight()
				.fillMaxWidth()
				.padding(horizontal = 24.dp)
				.verticalScroll(state = rememberScrollState()),
			horizontalAlignment = Alignment.CenterHorizontally
		) {
			Spacer(modifier = Modifier.size(32.dp))
			BiometryIcon()
			Spacer(modifier = Modifier.size(16.dp))
			BiometryInfoHeadline()
			Spacer(modifier = Modifier.size(16.dp))
			BiometryInfoBody1()
			Spacer(modifier = Modifier.size(16.dp))
			BiometryInfoBody2()
			// This fixed gap keeps at least 24dp between the text and the button even when the
			// weighted spacer below gets no height.
			Spacer(modifier = Modifier.size(24.dp))
			// Takes whatever height the content leaves over in the full-height column, which
			// pushes the button toward the bottom on tall screens.
			Spacer(modifier = Modifier.weight(1f))
			ContinueButton(
				onClick = {
					viewModel.onEvent(BiometryInfoViewModel.Event.ContinueClicked)
				}
			)
			Spacer(modifier = Modifier.size(24.dp))
		}
	}
}

@Composable
private fun BiometryInfoHeadline() {
	Text(
		text = stringResource(R.string.screen_biometry_info_headline),
		textAlign = TextAlign.Center,
		style = MaterialTheme.typography.h1
	)
}

@Composable
private fun BiometryInfoBody1() {
	Text(
		text = stringResource(R.string.screen_biometry_info_body1),
		textAlign = TextAlign.Center,
		style = MaterialTheme.typography.body1
	)
}

@Composable
private fun BiometryInfoBody2() {
	Text(
		text = stringResource(R.string.screen_biometry_info_body2),
		textAlign = TextAlign.Center,
		style = MaterialTheme.typography.body1
	)
}

@Composable
private fun ContinueButton(
	onClick: () -> Unit
) {
	PrimaryButton(
		text = stringResource(R.string.screen_biometry_info_button_continue),
		modifier = Modifier.fillMaxWidth(),
		onClick = onClick
	)
}

/**
 * Shows only the three text blocks under the app theme, since the full screen needs a view model.
 */
@Composable
@Preview
private fun IntroScreenPreview() {
	OnboardingTheme {
		Column(horizontalAlignment = Alignment.CenterHorizontally) {
			BiometryInfoHeadline()
			BiometryInfoBody1()
			BiometryInfoBody2()
		}
	}
}
