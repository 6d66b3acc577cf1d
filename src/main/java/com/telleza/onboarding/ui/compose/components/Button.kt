/*
 * Two flat onboarding buttons share one shape, a 54dp minimum height, zero elevation and a
 * single-line ellipsized label. Each reads its enabled flag from a MutableState the caller may
 * pass in and flip, and that one read sets both the button's enabled state and its label style.
 * Previews render each button under the onboarding theme in two locales.
 */
package com.telleza.onboarding.ui.compose.components

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.telleza.onboarding.R
import com.telleza.onboarding.ui.theme.OnboardingTheme
import com.telleza.onboarding.ui.theme.buttonShape

/**
 * Takes a ready string as its label. With no state passed, a remembered state that starts at true
 * keeps the button enabled.
 */
@Composable
fun PrimaryButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    isEnabled: MutableState<Boolean> = remember { mutableStateOf(true) },
) {
    val colors = ButtonDefaults.buttonColors(
        backgroundColor = MaterialTheme.colors.primary,
        disabledBackgroundColor = colorResource(id = R.color.dark_gray_disable)
    )

    // Zeroing every elevation keeps the button flat, with no shadow change on press, hover or
    // focus.
    val elevation = ButtonDefaults.elevation(
        defaultElevation = 0.dp,
        pressedElevation = 0.dp,
        disabledElevation = 0.dp,
        hoveredElevation = 0.dp,
        focusedElevation = 0.dp
    )

    // defaultMinSize sets the 54dp floor only where incoming constraints give no minimum height,
    // so the caller's modifier decides the width.
    Button(
        onClick = onClick,
        modifier = modifier.defaultMinSize(minHeight = 54.dp),
        enabled = isEnabled.value,
        elevation = elevation,
        shape = buttonShape,
        colors = colors
    ) {
        Text(
            text = text,
            style = if (isEnabled.value) {
                MaterialTheme.typography.button
            } else {
                // The disabled label is forced to white against the gray disabled background. The
                // enabled branch keeps the theme style, whose color, if unset, falls back to the
                // button's content color.
                MaterialTheme.typography.button.copy(
                    color = colorResource(id = R.color.white)
                )
            },
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
    }
}

/**
 * Lays out like PrimaryButton but on the surface color, and looks up its label from a string
 * resource id during composition.
 */
@Composable
fun SecondaryButton(
    @StringRes textId: Int,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    isEnabled: MutableState<Boolean> = remember { mutableStateOf(true) },
) {
    val colors = ButtonDefaults.buttonColors(
        backgroundColor = MaterialTheme.colors.surface,
        disabledBackgroundColor = colorResource(id = R.color.dark_gray_disable)
    )

    val elevation = ButtonDefaults.elevation(
        defaultElevation = 0.dp,
        pressedElevation = 0.dp,
        disabledElevation = 0.dp,
        hoveredElevation = 0.dp,
        focusedElevation = 0.dp
    )

    Button(
        onClick = onClick,
        modifier = modifier.defaultMinSize(minHeight = 54.dp),
        enabled = isEnabled.value,
        elevation = elevation,
        shape = buttonShape,
        colors = colors
    ) {
        Text(
            text = stringResource(id = textId),
            style = if (isEnabled.value) {
                // The enabled label is set to dark green explicitly rather than inherited. The
                // disabled label turns white, as in PrimaryButton.
                MaterialTheme.typography.button.copy(
                    color = colorResource(
                        id = R.color.dark_green
                    )
                )
            } else {
                MaterialTheme.typography.button.copy(
                    color = colorResource(id = R.color.white)
                )
            },
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
    }
}

/**
 * Each stacked Preview renders its own copy, one per locale. The literal label here stays the same
 * in both.
 */
@Preview(showBackground = true, locale = "en")
@Preview(showBackground = true, locale = "cs")
@Composable
fun PrimaryButtonPreview() {
    OnboardingTheme {
        PrimaryButton(
            text = "Continue",
            onClick = { }
        )
    }
}

@Preview(showBackground = true, locale = "en")
@Preview(showBackground = true, locale = "cs")
@Composable
fun SecondaryButtonPreview() {
    // This label comes from resources, so each locale preview resolves its own string.
    OnboardingTheme {
        SecondaryButton(textId = R.string.cancel_onboarding, onClick = { })
    }
}
