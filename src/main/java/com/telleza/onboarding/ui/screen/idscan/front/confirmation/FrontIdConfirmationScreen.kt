/*
 * Shows the captured front side of the ID card on a black background and lets the user either
 * retake it or confirm it. The screen reads everything from viewModel.uiState and sends every user
 * action back as an Event through viewModel.onEvent, so it never navigates on its own. A local
 * flag drives an alpha animation, so the image fades from 0 to 1 the first time a bitmap arrives.
 * A cancel dialog is composed after the scaffold only while the state asks for it.
 */
package com.telleza.onboarding.ui.screen.idscan.front.confirmation

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.Image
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
import com.telleza.onboarding.ui.compose.components.ScanInstructions
import com.telleza.onboarding.ui.compose.components.ScanningAppBar
import com.telleza.onboarding.ui.compose.components.SecondaryButton

@Composable
fun FrontIdConfirmationScreen(viewModel: FrontIdConfirmationViewModel) {
    // Reading uiState.value during composition subscribes this composable, so each new state
    // emitted by the view model triggers a recomposition.
    val uiState = viewModel.uiState.collectAsState()
    // The flag starts false and nothing here sets it back, so the fade-in runs at most once per
    // time this screen enters composition.
    var isIdCardImageLoaded by remember { mutableStateOf(false) }
    // Fades the ID card image in once the bitmap is available
    val idCardImageAlpha by animateFloatAsState(if (isIdCardImageLoaded) 1f else 0f)

    // The back arrow only emits BackClicked, which leaves the choice of what happens next to the
    // view model.
    OnboardingScaffold(
        topBar = {
            ScanningAppBar(
                R.string.screen_front_id_confirmation_title,
                1,
                onBackPressed = { viewModel.onEvent(FrontIdConfirmationViewModel.Event.BackClicked) }
            )
        },
        backgroundColor = colorResource(id = R.color.black)
    ) {
        Column(modifier = Modifier.fillMaxWidth()) {
            Box(modifier = Modifier
                .fillMaxWidth()
                .alpha(idCardImageAlpha)) {
                // While the bitmap is null the Box stays empty at alpha 0. The first non-null
                // bitmap flips the flag, which starts the animation to 1. Later writes of true
                // change nothing.
                uiState.value.idCardBitmap?.let {
                    isIdCardImageLoaded = true
                    Image(
                        bitmap = it.asImageBitmap(),
                        contentDescription = null,
                        modifier = Modifier.fillMaxWidth(),
                        contentScale = ContentScale.FillWidth
                    )
                }
            }
            // The weighted spacer takes all spare height, which pushes the instructions and
            // buttons to the bottom of the screen.
            Spacer(modifier = Modifier.weight(1f))
            ScanInstructions(headlineResId = R.string.screen_front_id_confirmation_instructions)
            Spacer(modifier = Modifier.size(24.dp))
            // With 24dp margins and an 8dp gap, both 0.5f weights split the remaining width
            // evenly. For example, a 360dp-wide row gives each button (360 − 24 − 8 − 24) / 2 =
            // 152dp.
            Row(modifier = Modifier.fillMaxWidth()) {
                Spacer(modifier = Modifier.size(24.dp))
                SecondaryButton(textId = R.string.screen_front_id_confirmation_button_try_again,
                    modifier = Modifier.weight(0.5f),
                    onClick = { viewModel.onEvent(FrontIdConfirmationViewModel.Event.TryAgainClicked) })
                Spacer(modifier = Modifier.size(8.dp))
                PrimaryButton(text = stringResource(id = R.string.screen_front_id_confirmation_button_confirm),
                    modifier = Modifier.weight(0.5f),
                    onClick = { viewModel.onEvent(FrontIdConfirmationViewModel.Event.ConfirmClicked) })
                Spacer(modifier = Modifier.size(24.dp))
            }
            Spacer(modifier = Modifier.size(24.dp))
        }
    }

   // The dialog only closes when the view model clears cancelDialogIsShowed in response to these
   // events.
   if (uiState.value.cancelDialogIsShowed)
       OnBoardingDialog(
           headlineResId = R.string.dialog_cancel_id_scan_headline,
           bodyResId = R.string.dialog_cancel_id_scan_body,
           positiveTextResId = R.string.dialog_cancel_id_scan_positive_button_text,
           negativeTextResId = R.string.dialog_cancel_id_scan_negative_button_text,
           eventHandler = object : CancelOnboardingEventHandler {
               override fun onPositiveClick() {
                   viewModel.onEvent(FrontIdConfirmationViewModel.Event.CancelOnboardingClicked)
               }
               // The negative button and an outside dismissal send the same event, and only the
               // positive button sends CancelOnboardingClicked.
               override fun onNegativeClick() {
                   viewModel.onEvent(FrontIdConfirmationViewModel.Event.DialogDismissed)
               }
               override fun onDismiss() {
                   viewModel.onEvent(FrontIdConfirmationViewModel.Event.DialogDismissed)
               }
           }
       )
}
