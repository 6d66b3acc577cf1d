/*
 * Builds blocking loading overlays in Compose. ScreenOverlay draws a full-size tinted Box that
 * takes all taps and centers its content. Each ProgressIndicatorOverlay overload places a white
 * spinner inside that overlay, and one of them adds a centered message from a string resource. Two
 * previews render both variants inside OnboardingTheme.
 */
package com.telleza.onboarding.ui.compose.components

import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.telleza.onboarding.R
import com.telleza.onboarding.ui.theme.OnboardingTheme
import com.telleza.onboarding.ui.theme.p2

// Full-screen overlay that swallows clicks so the content underneath can't be touched
@Composable
fun ScreenOverlay(content: @Composable (BoxScope.() -> Unit)) {
    // The empty onClick with a null indication consumes taps without a ripple, and remember keeps
    // one MutableInteractionSource across recompositions.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(color = colorResource(id = R.color.screen_overlay_color))
            .clickable(
                indication = null,
                interactionSource = remember { MutableInteractionSource() },
                onClick = { }
            ),
        contentAlignment = Alignment.Center
    ) {
        // Content runs in BoxScope, so callers can use align to override the centered default set
        // by contentAlignment.
        content()
    }
}

@Composable
fun ProgressIndicatorOverlay() {
    ScreenOverlay {
        ProgressIndicator()
    }
}

@Composable
fun ProgressIndicatorOverlay(@StringRes bodyResId: Int) {
    ScreenOverlay {
        // The 48dp horizontal padding keeps wrapped text away from the screen edges, while the
        // overlay centers the whole Column.
        Column(
            modifier = Modifier.padding(horizontal = 48.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            ProgressIndicator()
            Spacer(modifier = Modifier.size(40.dp))
            Text(
                text = stringResource(bodyResId),
                color = colorResource(id = R.color.white),
                textAlign = TextAlign.Center,
                style = p2()
            )
        }
    }
}

@Composable
fun ProgressIndicator() {
    // requiredSize holds the spinner at 60dp even when the parent constraints are tighter or
    // looser, which size would not do.
    CircularProgressIndicator(
        modifier = Modifier.requiredSize(60.dp),
        color = colorResource(id = R.color.white)
    )
}

@PreviewLanguages
@Composable
private fun ProgressIndicatorOverlayPreview() = OnboardingTheme {
    ProgressIndicatorOverlay()
}

@PreviewLanguages
@Composable
private fun ProgressIndicatorWithTextOverlayPreview() = OnboardingTheme {
    // Renders the text overload so the spacing and wrapping of the message can be checked.
    ProgressIndicatorOverlay(R.string.lorem4)
}
