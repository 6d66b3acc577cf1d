/*
 * Holds one shared composable lambda that shows the all-challenges description string as a
 * selectable paragraph. It is kept as a @JvmField val inside nested objects, so it is built once
 * and every caller gets the same instance.
 */
package com.telleza.ce.vszp.patient.presentation.ui.sportprogram.summary

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.telleza.ce.vszp.patient.presentation.R
import com.telleza.ce.vszp.patient.presentation.theme.neutral50
import com.telleza.ce.vszp.patient.presentation.theme.paragraph2
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.TextParagraph2

@Suppress("ktlint:standard:property-naming")
object ComposableSingletons
{
  @Suppress("ktlint:standard:backing-property-naming")
  internal object SportProgramSummaryScreenKt
  {
    @JvmField
    val lambda_1: @Composable () -> Unit =
        @Composable {
          // The text is resolved from resources when the lambda is composed, and paragraph2.copy
          // applies neutral50 to a new style, leaving the shared paragraph2 style unchanged.
          TextParagraph2(
              text = stringResource(R.string.sportprogram_articles_main_all_challenges_description),
              style = paragraph2.copy(color = neutral50),
              selectable = true
          )
        }
  }
}
