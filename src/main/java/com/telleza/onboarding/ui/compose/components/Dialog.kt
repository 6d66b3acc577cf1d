/*
 * Builds the onboarding modal dialogs: a confirm dialog with a headline, a body and two buttons,
 * and a picker that offers male or female. Both draw their content inside
 * OnboardingDialogBackground, which covers the screen with a tinted overlay and centres a rounded
 * white card. Every button or row click is forwarded to the event handler passed in. A tap on the
 * overlay outside the card calls onDismiss. Both handler types are accepted where an
 * OnboardingGeneralDialogEventHandler is expected.
 */
package com.telleza.onboarding.ui.compose.components

import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.telleza.onboarding.R
import com.telleza.onboarding.data.model.GenderType
import com.telleza.onboarding.ui.theme.OnboardingTheme
import com.telleza.onboarding.ui.theme.p3
import com.telleza.onboarding.ui.theme.textFieldShape
import com.telleza.onboarding.utils.Padding
import com.telleza.onboarding.utils.extensions.padding

/**
 * The headline and body take resource ids and resolve them with stringResource inside Headline and
 * Body. The two button labels are resolved inside PositiveButton and NegativeButton.
 */
@Composable
fun OnBoardingDialog(
    headlineResId: Int,
    bodyResId: Int,
    @StringRes positiveTextResId: Int,
    @StringRes negativeTextResId: Int,
    eventHandler: CancelOnboardingEventHandler
) {
    OnboardingDialogBackground(eventHandler) {
        Headline(headlineResId)
        Spacer(Modifier.size(12.dp))
        Body(bodyResId)
        // The 48dp gap sets the text apart from the button row. The 12dp gap above keeps the
        // headline and body together.
        Spacer(Modifier.size(48.dp))
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // Equal weights split the width left after the 8dp spacer. For example, a 300dp row
            // gives each button (300 - 8) / 2 = 146dp. The negative button sits on the left.
            NegativeButton(negativeTextResId, { eventHandler.onNegativeClick() }, Modifier.weight(0.5f))
            Spacer(Modifier.size(8.dp))
            PositiveButton(positiveTextResId, { eventHandler.onPositiveClick() }, Modifier.weight(0.5f))
        }
    }
}

@Composable
fun GenderPickerDialog(
    eventHandler: GenderDialogEventHandler
) {
    // Inner padding is zero, so the bordered option list reaches the card's edges. The card also
    // uses a smaller 8dp corner and wider vertical insets than the defaults.
    OnboardingDialogBackground(eventHandler, outerPadding = Padding(vertical = 24.dp), radius = 8.dp, innerPadding = Padding(0.dp)) {
        Column(
            modifier = Modifier
                .border(1.dp, colorResource(R.color.deep_dark_green), textFieldShape)
                .background(colorResource(R.color.white), textFieldShape),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            GenderText(stringResource(R.string.screen_edit_item_gender_male)) {
                eventHandler.onGenderClicked(GenderType.Male)
            }
            // The divider is inset 16dp, matching the horizontal padding of each GenderText row.
            Divider(
                modifier = Modifier.padding(horizontal = 16.dp),
                color = colorResource(R.color.deep_dark_green)
            )
            GenderText(stringResource(R.string.screen_edit_item_gender_female)) {
                eventHandler.onGenderClicked(GenderType.Female)
            }
        }
    }
}

@Composable
private fun OnboardingDialogBackground(
    eventHandler: OnboardingGeneralDialogEventHandler,
    radius: Dp = 12.dp,
    innerPadding: Padding = Padding(16.dp, 16.dp, 32.dp, 24.dp),
    outerPadding: Padding = Padding(vertical = 12.dp),
    content: @Composable ColumnScope.() -> Unit
) {
    // Modifier order matters here. Clickable and background come before padding, so the whole
    // screen is tappable and tinted, including the outer inset around the card. A null indication
    // means a tap on the overlay shows no ripple.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .clickable(
                interactionSource = MutableInteractionSource(),
                indication = null,
                onClick = { eventHandler.onDismiss() }
            )
            .background(colorResource(R.color.screen_overlay_color))
            .padding(outerPadding),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.Start
    ) {
        Surface(
            shape = RoundedCornerShape(radius),
            elevation = 4.dp
        ) {
            // The empty click handler consumes taps inside the card. Without it, a tap on
            // non-button content would reach the overlay and dismiss the dialog. The background is
            // set before padding, so the padded area is also white.
            Column(
                modifier = Modifier
                    .wrapContentHeight()
                    .clickable(interactionSource = MutableInteractionSource(), indication = null, onClick = {})
                    .background(colorResource(R.color.white))
                    .padding(innerPadding),
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.Top
            ) {
                content()
            }
        }
    }
}

/**
 * Headline and Body differ only in their typography style. Both are centred.
 */
@Composable
private fun Headline(
    @StringRes text: Int,
    modifier: Modifier = Modifier
) {
    Text(
        text = stringResource(text),
        modifier = modifier,
        textAlign = TextAlign.Center,
        style = MaterialTheme.typography.h2
    )
}

@Composable
private fun Body(
    @StringRes text: Int,
    modifier: Modifier = Modifier
) {
    Text(
        text = stringResource(text),
        modifier = modifier,
        textAlign = TextAlign.Center,
        style = MaterialTheme.typography.body1
    )
}

@Composable
fun PositiveButton(
    @StringRes buttonTextResId: Int,
    onClick: () -> Unit,
    modifier: Modifier
) {
    // The label is resolved to a String here, because PrimaryButton is given text rather than a
    // resource id.
    PrimaryButton(stringResource(buttonTextResId), onClick, modifier)
}

@Composable
fun NegativeButton(
    @StringRes buttonTextResId: Int,
    onClick: () -> Unit,
    modifier: Modifier
) {
    // Unlike PositiveButton, this passes the resource id straight to SecondaryButton.
    SecondaryButton(buttonTextResId, onClick, modifier)
}

@Composable
fun GenderText(text: String, onClick: () -> Unit) {
    val color = colorResource(R.color.deep_dark_green)
    // The full-width modifier and clickable come before padding, so the whole padded row is the
    // tap target. Unlike the dialog background, it keeps the default click indication. The same
    // colour is applied through both the color argument and the p3 style copy.
    Text(
        text = text,
        modifier = Modifier
            .fillMaxWidth(1f)
            .clickable(
                onClick = onClick
            )
            .padding(
                horizontal = 16.dp,
                vertical = 24.dp
            ),
        color = color,
        style = p3().copy(color = color)
    )
}

@Preview
@Composable
fun CancelOnboardingDialogPreview() {
    OnboardingTheme {

    }
}
