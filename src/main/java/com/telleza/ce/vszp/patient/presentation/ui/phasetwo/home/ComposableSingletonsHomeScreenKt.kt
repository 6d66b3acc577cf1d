/*
 * Holds one composable lambda that renders HomeScreen with a default State and no-op callbacks.
 */
package com.telleza.ce.vszp.patient.presentation.ui.phasetwo.home

import androidx.compose.runtime.Composable

internal object ComposableSingletonsHomeScreenKt {
  /**
   * Kept in a val of the object, so callers share one lambda instance.
   */
  internal val sampleHomeScreen: @Composable() () -> Unit = @Composable {
    HomeScreen(
      state = HomeContract.State(
      ),
      null,
      {
      },
      null,
      onNavigation = {
      },
    )
  }
}
