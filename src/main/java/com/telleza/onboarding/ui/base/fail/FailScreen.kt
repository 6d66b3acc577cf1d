/*
 * Renders the onboarding failure page: a fail icon, headline, body, a reason card and a continue
 * button, stacked in a horizontally padded, scrollable column. All text and the optional reason
 * icon arrive as resource ids, so the same layout serves any failure message. The button is the
 * only interaction; its click is forwarded to FailViewModel as a ContinueClicked event. The
 * preview supplies sample strings and a new view model.
 */
package com.telleza.onboarding.ui.base.fail

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Arrangement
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
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.telleza.onboarding.R
import com.telleza.onboarding.ui.base.ContinueButton
import com.telleza.onboarding.ui.base.SuccessBaseBody
import com.telleza.onboarding.ui.base.SuccessBaseHeadline
import com.telleza.onboarding.ui.compose.components.FailIcon
import com.telleza.onboarding.ui.compose.components.InfoCard
import com.telleza.onboarding.ui.compose.components.OnboardingScaffold
import com.telleza.onboarding.ui.theme.OnboardingTheme

/**
 * failReasonIconId defaults to null but comes before required parameters, so a caller who leaves
 * out the icon must pass the later arguments by name, as the preview does.
 */
@Composable
fun FailScreen(
    @StringRes headlineResId: Int,
    @StringRes bodyResId: Int,
    @StringRes buttonTextResId: Int,
    @DrawableRes failReasonIconId: Int? = null,
    @StringRes failReasonTextId: Int,
    viewModel: FailViewModel
) {
    OnboardingScaffold(
        backgroundColor = MaterialTheme.colors.background,
    ) {
        // The fixed spacers add up to 224 dp (112 + 24 + 16 + 48 + 24) on top of the content, so
        // vertical scrolling keeps everything reachable on short screens.
        Column(
            modifier = Modifier
                .fillMaxHeight()
                .fillMaxWidth()
                .padding(start = 24.dp, end = 24.dp)
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Spacer(Modifier.size(112.dp))
            FailIcon()
            Spacer(Modifier.size(24.dp))
            SuccessBaseHeadline(headlineResId = headlineResId)
            Spacer(Modifier.size(16.dp))
            SuccessBaseBody(bodyResId = bodyResId)
            Spacer(Modifier.size(48.dp))
            // The nullable icon id is passed on unchanged, so InfoCard decides what happens when
            // no icon is given.
            InfoCard(
                modifier = Modifier,
                textResId = failReasonTextId,
                iconResId = failReasonIconId
            )
            Spacer(modifier = Modifier
                .weight(1f)
                .defaultMinSize(minWidth = 24.dp))
            // The screen only forwards the click; any navigation comes from the effect the view
            // model emits in response.
            ContinueButton(buttonTextResId = buttonTextResId) {
                viewModel.onEvent(FailViewModel.Event.ContinueClicked)
            }
            Spacer(Modifier.size(24.dp))
        }
    }
}

@Preview(showBackground = true)
@Composable
fun FailScreenPreview(){
    OnboardingTheme {
        // failReasonIconId is left out here, so the preview shows the null-icon case.
        FailScreen(
            headlineResId = R.string.fail_headline,
            bodyResId = R.string.fail_body,
            buttonTextResId = R.string.fail_button_text,
            failReasonTextId = R.string.fail_mock_reason_text,
            viewModel = FailViewModel()
        )
    }
}
