/*
 * Keeps two fixed composable lambdas that draw the primary button with a literal label and the
 * secondary button with a string resource, both with empty click handlers.
 */
package com.telleza.onboarding.ui.compose.components

import androidx.compose.runtime.Composable
import com.telleza.onboarding.R

@Suppress("ClassNaming")
internal object `ComposableSingletons$ButtonKt` {
  internal val lambda_1: @Composable () -> Unit = @Composable {
    PrimaryButton(text = "Button", onClick = {  })
  }

  internal val lambda_2: @Composable () -> Unit = @Composable {
    SecondaryButton(textId = R.string.screen_intro_button_start, onClick = {  })
  }
}
