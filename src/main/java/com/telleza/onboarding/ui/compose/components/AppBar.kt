/*
 * Builds the two top bars used on the onboarding screens. AppBar is a flat bar in the theme
 * background colour, with a clickable navigation slot and a slot for an icon at the end.
 * ScanningAppBar stacks a bar with a white close button and a centred white title above a step
 * indicator with three steps. Both pass back and close clicks to the caller's onBackPressed. The
 * two previews render each bar inside OnboardingTheme.
 */
package com.telleza.onboarding.ui.compose.components

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.telleza.onboarding.R
import com.telleza.onboarding.ui.theme.OnboardingTheme

@Composable
fun AppBar(
    onBackPressed: () -> Unit,
    icon: @Composable () -> Unit = {},
    navigationIcon: @Composable () -> Unit = { BackIcon() }
) {
    // The title is left empty and elevation is zero, so the bar shows no shadow against the screen
    // background.
    TopAppBar(
        title = {},
        navigationIcon = {
            IconButton(onClick = onBackPressed) {
                // Whatever composable is passed here, BackIcon by default, sits inside the
                // IconButton, so tapping it calls onBackPressed.
                navigationIcon()
            }
        },
        actions = {
            Row(verticalAlignment = Alignment.Top) {
                // The weighted spacer takes the leftover width of this Row, which pushes the icon
                // toward the end. The fixed 12dp spacer keeps a gap after the icon.
                Spacer(modifier = Modifier.weight(1f))
                icon()
                Spacer(modifier = Modifier.size(12.dp))
            }
        },
        backgroundColor = MaterialTheme.colors.background,
        elevation = 0.dp
    )
}

@Composable
fun ScanningAppBar(
    @StringRes titleResId: Int,
    currentStep: Int,
    onBackPressed: () -> Unit
) {
    Column {
        TopAppBar(
            backgroundColor = colorResource(R.color.background_scanning_app_bar),
            elevation = 0.dp
        ) {
            // The Box overlays the two rows. The title row fills the whole bar, so the title is
            // centred on the full width and not shifted by the close button.
            Box {
                Row(
                    modifier = Modifier.fillMaxHeight(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    IconButton(
                        onClick = onBackPressed
                    ) {
                        CloseIconWhite()
                    }
                }
                Row(
                    modifier = Modifier
                        .fillMaxSize(),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = stringResource(titleResId),
                        style = MaterialTheme.typography.h5.copy(
                            color = colorResource(id = R.color.white)
                        )
                    )
                }
            }
        }
        // The step count is fixed at 3. The indicator shares the bar's background colour and sits
        // directly below the bar in the Column.
        StepsIndicatorBar(
            currentStep = currentStep,
            maxSteps = 3,
            stepColorEnabled = colorResource(R.color.background_app_bar_step_enabled),
            stepColorDisabled = colorResource(R.color.background_app_bar_step_disabled),
            backgroundColor = colorResource(R.color.background_scanning_app_bar)
        )
    }
}


@Preview
@Composable
fun AppBarPreview() {
    OnboardingTheme {
        AppBar(
            onBackPressed = {}
        )
    }
}

@Preview
@Composable
fun ScanningAppBarPreview() {
    OnboardingTheme {
        // Previews step 1 with the front-scan title.
        ScanningAppBar(R.string.scanning_app_bar_title_front, 1) { }
    }
}
