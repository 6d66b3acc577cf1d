/*
 * Wraps composable content in the app's Material theme, using a fixed light palette, the shared
 * typography and the Shapes set. It then replaces the default touch indication with a ripple
 * tinted deepDarkGreen.
 */
package com.telleza.ce.vszp.patient.presentation.theme

import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material.Colors
import androidx.compose.material.MaterialTheme
import androidx.compose.material.lightColors
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.graphics.Color

/**
 * Colours not named here, such as surface and onSecondary, keep the lightColors defaults.
 */
private val ColorPalette: Colors = lightColors(
    primary = primary40,
    primaryVariant = deepDarkGreen,
    secondary = mediumGreen,
    background = Color.White,
    error = warningRed,
    onPrimary = neutral50,
    onBackground = deepDarkGreen,
    onSurface = deepDarkGreen
)

@Composable
fun VszpTheme(darkTheme: Boolean = isSystemInDarkTheme(), content: @Composable() () -> Unit) {
    MaterialTheme(
        colors = ColorPalette,
        typography = typography,
        shapes = Shapes
    ) {
        // This is provided inside MaterialTheme so that it overrides the indication the theme
        // itself supplies to the content.
        CompositionLocalProvider(LocalIndication provides ripple(color = deepDarkGreen), content = content)
    }
}
