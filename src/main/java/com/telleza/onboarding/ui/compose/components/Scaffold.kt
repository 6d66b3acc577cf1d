/*
 * Wraps the Material Scaffold so onboarding screens get a shared background colour and padding
 * that keeps content clear of the system bars and the on-screen keyboard.
 */
package com.telleza.onboarding.ui.compose.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/**
 * The background is drawn before systemBarsPadding and imePadding, so the colour also fills the
 * area under the bars and keyboard while the content is inset. The same colour is passed to
 * Scaffold as its own surface.
 */
@Composable
fun OnboardingScaffold(
    topBar: @Composable () -> Unit = {},
    backgroundColor: Color = MaterialTheme.colors.background,
    content: @Composable (PaddingValues) -> Unit
) = Scaffold(
    modifier = Modifier
        .background(backgroundColor)
        .systemBarsPadding()
        .imePadding(),
    topBar = topBar,
    backgroundColor = backgroundColor,
    content = content
)
