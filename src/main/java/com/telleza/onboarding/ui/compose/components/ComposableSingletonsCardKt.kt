/*
 * Keeps one fixed composable lambda that draws an info card with the plain Modifier, the
 * prepare-ID-card text resource and the ID card icon.
 */
package com.telleza.onboarding.ui.compose.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.telleza.onboarding.R

@Suppress("ClassNaming")
internal object `ComposableSingletons$CardKt` {
  internal val lambda_1: @Composable () -> Unit = @Composable {
    InfoCard(modifier = Modifier, textResId = R.string.screen_intro_card_prepare_id_card,
        iconResId = R.drawable.ic_id_card)
  }
}
