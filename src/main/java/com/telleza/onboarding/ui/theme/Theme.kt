/*
 * Wraps content in MaterialTheme with the app's colors, typography and shapes. It follows the
 * system dark setting unless darkTheme is passed explicitly.
 */
package com.telleza.onboarding.ui.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider

@Composable
fun OnboardingTheme(
    darkTheme: Boolean = isSystemInDarkTheme(),
    content: @Composable () -> Unit
) {
    MaterialTheme(
        colors = colors(darkTheme),
        typography = typography(darkTheme),
        shapes = Shapes,
        content = { CompositionLocalProvider(content = content) }
    )
}
