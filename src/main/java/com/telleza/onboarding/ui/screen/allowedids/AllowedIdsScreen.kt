/*
 * Renders the onboarding screen that tells the user which IDs are allowed, as one vertically
 * scrolling column inside a scaffold with a back bar. The column stacks a headline, a body with a
 * bold closing phrase, a sample ID card image, an info text and a continue button. Each piece is a
 * private composable that reads its text from string resources. The back and continue actions send
 * BackClicked and ContinueClicked events to the given view model through onEvent.
 */
package com.telleza.onboarding.ui.screen.allowedids

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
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
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.telleza.onboarding.R
import com.telleza.onboarding.ui.base.BaseViewModel
import com.telleza.onboarding.ui.compose.components.AppBar
import com.telleza.onboarding.ui.compose.components.OnboardingScaffold
import com.telleza.onboarding.ui.compose.components.PrimaryButton
import com.telleza.onboarding.ui.theme.OnboardingTheme
import com.telleza.onboarding.ui.theme.cardShape

@Composable
fun AllowedIdsScreen(viewModel: BaseViewModel) {
    // The scaffold hands the top bar's height in as innerPadding. The column applies that padding
    // first, then the 24dp side margins, so its content never slides under the bar.
    OnboardingScaffold(
        topBar = {
            AppBar(onBackPressed = { viewModel.onEvent(AllowedIdsViewModel.Event.BackClicked) })
        },
        backgroundColor = MaterialTheme.colors.background
    ) { innerPadding ->
        Column(
            modifier = Modifier
                .padding(innerPadding)
                .fillMaxHeight()
                .fillMaxWidth()
                .padding(start = 24.dp, end = 24.dp)
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Spacer(modifier = Modifier.size(24.dp))
            AllowedIdsHeadline()
            Spacer(modifier = Modifier.size(16.dp))
            AllowedIdsBody()
            // The fixed spacers set every vertical gap. The 80dp gap keeps the info text and
            // button well apart from the image, and the column is top-aligned, so there is no
            // bottom anchoring.
            Spacer(modifier = Modifier.size(32.dp))
            IdCardSampleImage()
            Spacer(modifier = Modifier.size(80.dp))
            ContinueInfoText()
            Spacer(modifier = Modifier.size(24.dp))
            ContinueButton(onClick = { viewModel.onEvent(AllowedIdsViewModel.Event.ContinueClicked) })
            Spacer(modifier = Modifier.size(24.dp))
        }
    }
}

@Composable
private fun AllowedIdsHeadline() {
    Text(
        text = stringResource(R.string.screen_allowed_ids_headline),
        modifier = Modifier
            .fillMaxWidth(),
        textAlign = TextAlign.Start,
        style = MaterialTheme.typography.h1
    )
}

@Composable
private fun AllowedIdsBody() {
    Text(
        buildAnnotatedString {
            // The trailing space is needed because the bold part is appended directly after this
            // text and would otherwise touch it.
            append(stringResource(R.string.screen_allowed_ids_body_first_part) + " ")
            // body1 is copied with a bold weight and turned into a span style, so only the bold
            // part differs. The outer body1 style still applies to the rest of the text.
            withStyle(
                MaterialTheme.typography.body1.copy(fontWeight = FontWeight.Bold)
                    .toSpanStyle()
            ) {
                append(stringResource(R.string.screen_allowed_ids_body_bold_part))
            }
        },
        modifier = Modifier
            .fillMaxWidth(),
        textAlign = TextAlign.Start,
        style = MaterialTheme.typography.body1
    )
}

@Composable
private fun IdCardSampleImage() {
    // The background is applied before the padding, so the card colour also fills the 24dp inset
    // around the image.
    Box(
        modifier = Modifier
            .background(
                color = MaterialTheme.colors.onBackground,
                shape = cardShape
            )
            .fillMaxWidth()
            .padding(24.dp),
        contentAlignment = Alignment.TopStart
    ) {
        // The null contentDescription marks the image as decorative for accessibility. FillWidth
        // scales it to the card's width and lets its height follow the aspect ratio.
        Image(
            painter = painterResource(id = R.drawable.img_id_card),
            contentDescription = null,
            modifier = Modifier.fillMaxWidth(),
            contentScale = ContentScale.FillWidth
        )
    }
}

@Composable
private fun ContinueInfoText() {
    Text(
        text = stringResource(R.string.screen_allowed_ids_description_continue),
        modifier = Modifier
            .fillMaxWidth(),
        style = MaterialTheme.typography.body2
    )
}

@Composable
private fun ContinueButton(onClick: () -> Unit) {
    // The button fills the width, and the click lambda from the screen is passed through
    // unchanged.
    PrimaryButton(
        text = stringResource(R.string.screen_allowed_ids_button_continue),
        onClick = onClick,
        modifier = Modifier
            .fillMaxWidth()
    )
}

@Preview
@Composable
fun AllowedIdsScreenPreview() {
    OnboardingTheme {
        // The preview builds the view model directly with no arguments and wraps the screen in the
        // app theme, so colours and typography resolve.
        AllowedIdsScreen(AllowedIdsViewModel())
    }
}
