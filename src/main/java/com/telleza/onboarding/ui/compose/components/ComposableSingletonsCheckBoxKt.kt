/*
 * Keeps one fixed composable lambda that draws the word Preview as text in the current theme's
 * body1 typography style.
 */
package com.telleza.onboarding.ui.compose.components

import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable

@Suppress("ClassNaming")
internal object `ComposableSingletons$CheckBoxKt` {
  internal val lambda_1: @Composable () -> Unit = @Composable {
    Text(text = "Preview", style = MaterialTheme.typography.body1)
  }
}
