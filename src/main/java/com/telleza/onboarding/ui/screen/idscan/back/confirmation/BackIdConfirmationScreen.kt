/*
 * Displays the captured image of the back of the ID card and lets the user retake it or confirm
 * it. The screen reads everything it shows from the view model's uiState, collected as Compose
 * state, so it recomposes whenever the view model publishes a new state. Every user action,
 * including app-bar back, the two buttons and the cancel dialog's choices, becomes an Event passed
 * to viewModel.onEvent. The only local state is a flag that drives the image's fade-in.
 */
package com.telleza.onboarding.ui.screen.idscan.back.confirmation

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.telleza.onboarding.R
import com.telleza.onboarding.ui.compose.components.CancelOnboardingEventHandler
import com.telleza.onboarding.ui.compose.components.OnBoardingDialog
import com.telleza.onboarding.ui.compose.components.OnboardingScaffold
import com.telleza.onboarding.ui.compose.components.PrimaryButton
import com.telleza.onboarding.ui.compose.components.ProgressIndicatorOverlay
import com.telleza.onboarding.ui.compose.components.ScanInstructions
import com.telleza.onboarding.ui.compose.components.ScanningAppBar
import com.telleza.onboarding.ui.compose.components.SecondaryButton

@Composable
fun BackIdConfirmationScreen(viewModel: BackIdConfirmationViewModel) {
    val uiState by viewModel.uiState.collectAsState()
    // Remembered across recompositions so the fade-in runs once rather than restarting each time
    // uiState changes.
    var isCardImageLoaded by remember { mutableStateOf(false) }
    // Animates toward 1f once the flag turns true, so the image fades in from fully transparent
    // instead of appearing abruptly.
    val idCardImageAlpha: Float by animateFloatAsState(targetValue = if (isCardImageLoaded) 1f else 0f)

    OnboardingScaffold(
        topBar = {
            ScanningAppBar(
                R.string.screen_back_id_confirmation_title,
                2
            ) { viewModel.onEvent(BackIdConfirmationViewModel.Event.BackClicked) }
        },
        backgroundColor = colorResource(R.color.black),
        content = {
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The alpha is applied to the Box rather than the Image, so it stays transparent
                // while no bitmap has arrived yet.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .alpha(idCardImageAlpha),
                    contentAlignment = Alignment.TopStart
                ) {
                    uiState.idCardBitmap?.let {
                        // The flag is set only here and never set back, so it flips to true on the
                        // first composition that has a bitmap. If the bitmap later becomes null,
                        // the Box stays opaque but empty.
                        isCardImageLoaded = true
                        Image(
                            bitmap = it.asImageBitmap(),
                            contentDescription = null,
                            modifier = Modifier.fillMaxWidth(),
                            contentScale = ContentScale.FillWidth
                        )
                    }
                }

                // Weighted spacer takes all leftover height, pushing the instructions and buttons
                // to the bottom of the column.
                Spacer(modifier = Modifier.weight(1f))

                ScanInstructions(headlineResId = R.string.screen_back_id_confirmation_instructions)

                Spacer(modifier = Modifier.size(24.dp))

                // The row has 24dp margins on both sides and an 8dp gap between the buttons. The
                // two 0.5 weights split the rest evenly: on a 360dp-wide row each button gets (360
                // - 56) / 2 = 152dp.
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    Spacer(modifier = Modifier.size(24.dp))

                    SecondaryButton(
                        R.string.screen_back_id_confirmation_button_try_again,
                        {
                            viewModel.onEvent(BackIdConfirmationViewModel.Event.TryAgainClicked)
                        },
                        modifier = Modifier.weight(0.5f)
                    )

                    Spacer(modifier = Modifier.size(8.dp))

                    PrimaryButton(
                        stringResource(R.string.screen_back_id_confirmation_button_confirm),
                        { viewModel.onEvent(BackIdConfirmationViewModel.Event.ConfirmClicked) },
                        modifier = Modifier.weight(0.5f)
                    )
                    Spacer(modifier = Modifier.size(24.dp))
                }
                Spacer(modifier = Modifier.size(24.dp))
            }
        }
    )

    // The dialog is shown only while the view model reports it open, so closing it depends on the
    // view model clearing that flag after the events below.
    if (uiState.cancelDialogIsShowed) {
        OnBoardingDialog(
            R.string.dialog_cancel_id_scan_headline,
            R.string.dialog_cancel_id_scan_body,
            R.string.dialog_cancel_id_scan_positive_button_text,
            R.string.dialog_cancel_id_scan_negative_button_text,
            object : CancelOnboardingEventHandler {
                override fun onPositiveClick() {
                    viewModel.onEvent(BackIdConfirmationViewModel.Event.CancelOnboardingClicked)
                }

                // The negative button and an outside dismissal send the same event, so both are
                // handled identically.
                override fun onNegativeClick() {
                    viewModel.onEvent(BackIdConfirmationViewModel.Event.DialogDismissed)
                }

                override fun onDismiss() {
                    viewModel.onEvent(BackIdConfirmationViewModel.Event.DialogDismissed)
                }
            }
        )
    }

    // Shown whenever the view model reports loading. The message is the summary screen's progress
    // text.
    if (uiState.isLoading) {
        ProgressIndicatorOverlay(R.string.screen_summary_progress_indicator_body)
    }
}
