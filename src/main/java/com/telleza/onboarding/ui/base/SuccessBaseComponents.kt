/*
 * Provides shared building blocks for success screens: two centered text composables and a
 * full-width continue button. Callers pass string resource ids, which are resolved with
 * stringResource during composition. The headline uses the theme's h1 style and the body uses
 * body1.
 */
package com.telleza.onboarding.ui.base

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.telleza.onboarding.ui.compose.components.PrimaryButton

@Composable
fun SuccessBaseHeadline(@StringRes headlineResId: Int) {
    Text(
        text = stringResource(headlineResId),
        style = MaterialTheme.typography.h1,
        textAlign = TextAlign.Center
    )
}

@Composable
fun SuccessBaseBody(@StringRes bodyResId: Int) {
    Text(
        text = stringResource(bodyResId),
        style = MaterialTheme.typography.body1,
        textAlign = TextAlign.Center
    )
}

/**
 * Stretches PrimaryButton across the available width and passes the click callback through
 * unchanged.
 */
@Composable
fun ContinueButton(@StringRes buttonTextResId: Int, onClick: () -> Unit) {
    PrimaryButton(
        text = stringResource(buttonTextResId),
        onClick = onClick,
        modifier = Modifier.fillMaxWidth()
    )
}
