/*
 * Keeps two shared composable lambdas for the successful-action screen. Each is a @JvmField val in
 * an object, so it is built once and the same instance is reused.
 */
package com.telleza.ce.vszp.patient.presentation.ui.successfulAction

import androidx.compose.runtime.Composable
import com.telleza.ce.vszp.patient.presentation.R
import com.telleza.ce.vszp.patient.presentation.ui.Screen

@Suppress("ktlint")
object ComposableSingletons
{
  @Suppress("ktlint:standard:backing-property-naming")
  internal object SuccessfulActionScreenKt
  {
    // Renders nothing, for slots that need a composable but should stay blank.
    @JvmField
    val lambda_1: @Composable () -> Unit =
        @Composable { }

    @JvmField
    val lambda_2: @Composable () -> Unit =
        @Composable {
          // Shows fixed auth-success title and message strings, with a phase-one target of the
          // terms screen.
          SuccessfulActionScreen(
              onEffect = {},
              content = SuccessfulActionFragment.Content(
                  titleRes = R.string.auth_success_title,
                  messageRes = R.string.auth_success_explanation,
                  screen = SuccessfulActionFragment.ScreenPhaseType.Phase1(Screen.TermsScreen)
              )
          )
        }
  }
}
