/*
 * Keeps four composable lambdas for the sport challenges screen as fields of one object, so the
 * same instances are reused instead of being built again. The first is a plain composable that
 * draws a close icon. The other three are LazyItemScope extensions, so they can serve directly as
 * lazy list item content. They ignore that scope and draw either a Spacer24 gap or a section
 * title. The two title lambdas differ only in their string resource and share the same 8 dp bottom
 * padding.
 */
package com.telleza.ce.vszp.patient.presentation.ui.sportprogram.challenges

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.telleza.ce.vszp.patient.presentation.R
import com.telleza.ce.vszp.patient.presentation.theme.darkGrayPressed
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.BasicIcon
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.Spacer24

/** Composable lambdas shared by the sport challenges screen. */
internal object `ComposableSingletons$SportChallengesScreenKt` {

  /** Close icon. */
  internal val lambda_1: @Composable () -> Unit = composableLambdaInstance(
      23672154,
      false,
  ) @Composable {
    // Draws the ic_x_circle_dark_green_24 drawable tinted with darkGrayPressed.
    BasicIcon(
      resId = R.drawable.ic_x_circle_dark_green_24,
      tint = darkGrayPressed,
    )
  } as @Composable () -> Unit

  /**
   * List item made only of a Spacer24, which separates content inside the lazy list; the scope
   * parameter is unused.
   */
  internal val lambda_2: @Composable LazyItemScope.() -> Unit = composableLambdaInstance(
      1160978544,
      false,
  ) @Composable { _: LazyItemScope ->
    Spacer24()
  } as @Composable LazyItemScope.() -> Unit

  /** Title of the active challenges section. */
  internal val lambda_3: @Composable LazyItemScope.() -> Unit = composableLambdaInstance(
      1204636412,
      false,
  ) @Composable { _: LazyItemScope ->
    SportChallengeSectionTitle(
      modifier = Modifier.padding(bottom = 8.dp),
      title = stringResource(id = R.string.sportprogram_challenges_section_active),
    )
  } as @Composable LazyItemScope.() -> Unit

  /** Title of the published challenges section. */
  internal val lambda_4: @Composable LazyItemScope.() -> Unit = composableLambdaInstance(
      -1339816978,
      false,
  ) @Composable { _: LazyItemScope ->
    SportChallengeSectionTitle(
      modifier = Modifier.padding(bottom = 8.dp),
      title = stringResource(id = R.string.sportprogram_challenges_section_published),
    )
  } as @Composable LazyItemScope.() -> Unit
}
