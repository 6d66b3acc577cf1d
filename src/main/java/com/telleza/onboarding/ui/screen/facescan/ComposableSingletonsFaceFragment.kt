package com.telleza.onboarding.ui.screen.facescan

import androidx.compose.runtime.Composable
import com.telleza.onboarding.R
import com.telleza.onboarding.ui.compose.components.ScanInstructions
import com.telleza.onboarding.ui.theme.OnboardingTheme

internal object ComposableSingletonsFaceFragment {
    val instructions: @Composable () -> Unit = @Composable {
        ScanInstructions(R.string.screen_face_instructions_headline, R.string.screen_face_instructions_body)
    }
    /**
     * Applies OnboardingTheme around the instructions, which are read only when this composes.
     */
    val themedInstructions: @Composable () -> Unit = @Composable {
        OnboardingTheme { instructions.invoke() }
    }
}

/**
 * The face scan instructions shown above the camera preview.
 */
@Composable
fun ScanningLottieAnimation() = ComposableSingletonsFaceFragment.themedInstructions()
