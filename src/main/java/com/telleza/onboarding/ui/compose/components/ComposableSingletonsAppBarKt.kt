/*
 * Holds six fixed composable lambdas on one object. Two draw nothing, two draw a single icon, and
 * two draw the app bars with back handlers that do nothing.
 */
package com.telleza.onboarding.ui.compose.components

import androidx.compose.runtime.Composable
import com.telleza.onboarding.R

@Suppress("ClassNaming")
internal object `ComposableSingletons$AppBarKt` {
  internal val lambda_1: @Composable () -> Unit = {  }

  internal val lambda_2: @Composable () -> Unit = @Composable {
    BackIcon()
  }

  internal val lambda_3: @Composable () -> Unit = {  }

  internal val lambda_4: @Composable () -> Unit = @Composable {
    CloseIconWhite()
  }

  internal val lambda_5: @Composable () -> Unit = @Composable {
    AppBar(onBackPressed = {  })
  }

  internal val lambda_6: @Composable () -> Unit = @Composable {
    // Passes sample arguments to the scanning bar: step 1 and the front ID title string resource.
    ScanningAppBar(titleResId = R.string.screen_front_id_title, currentStep = 1, onBackPressed = {  })
  }
}
