/*
 * Draws a success page: a vertically scrolling column, centred horizontally, holding a success
 * icon, a headline, body text and a continue button, separated by fixed spacers. The three texts
 * are passed in as string resource IDs, so callers reuse one layout for different success
 * messages. The screen keeps no state of its own; a tap on the button is its only output and goes
 * to the view model as a ContinueClicked event, which SuccessViewModel turns into a NavigateNext
 * effect.
 */
package com.telleza.onboarding.ui.base.success

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.telleza.onboarding.ui.base.ContinueButton
import com.telleza.onboarding.ui.base.SuccessBaseBody
import com.telleza.onboarding.ui.base.SuccessBaseHeadline
import com.telleza.onboarding.ui.compose.components.OnboardingScaffold
import com.telleza.onboarding.ui.compose.components.SuccessIcon
import com.telleza.onboarding.ui.theme.OnboardingTheme

@Composable
fun SuccessScreen(
    @StringRes headlineResId: Int,
    @StringRes bodyResId: Int,
    @StringRes buttonTextResId: Int,
    viewModel: SuccessViewModel,
) {
    OnboardingScaffold(backgroundColor = MaterialTheme.colors.background) {
        Column(
            modifier = Modifier
                .fillMaxHeight()
                .fillMaxWidth()
                .padding(start = 24.dp, end = 24.dp)
                .verticalScroll(rememberScrollState()),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Fixed 112dp gap above the icon; with the 48dp and 24dp gaps below, the spacers add
            // 208dp of height besides the content.
            Spacer(modifier = Modifier.size(112.dp))
            SuccessIcon()
            Spacer(modifier = Modifier.size(8.dp))
            SuccessBaseHeadline(headlineResId)
            Spacer(modifier = Modifier.size(16.dp))
            SuccessBaseBody(bodyResId)
            Spacer(modifier = Modifier.size(48.dp))
            Spacer(
                modifier = Modifier
                    .weight(1f)
                    .defaultMinSize(minWidth = 24.dp),
            )
            ContinueButton(
                buttonTextResId = buttonTextResId,
                onClick = remember(viewModel) { { viewModel.onEvent(SuccessViewModel.Event.ContinueClicked) } },
            )
            // The bottom gap matches the 24dp side padding.
            Spacer(modifier = Modifier.size(24.dp))
        }
    }
}

/**
 * Every text uses android.R.string.ok, and the view model is a fresh instance that nothing
 * observes, so a click in the preview leads nowhere.
 */
@Preview
@Composable
fun SuccessScreenPreview() {
    OnboardingTheme {
        SuccessScreen(
            headlineResId = android.R.string.ok,
            bodyResId = android.R.string.ok,
            buttonTextResId = android.R.string.ok,
            viewModel = SuccessViewModel(),
        )
    }
}
