/*
 * Holds ready-made composable lambdas for the welcome benefit detail screen as fields of one
 * object, so each lambda is built once when the object initializes and then shared by every
 * caller. Per-item lambdas render one string through ConditionItem, UsageItem or TextParagraph2.
 * Section lambdas wrap list content in an ExpandableSection by invoking a sibling field. A final
 * lambda draws a thin rounded divider.
 */
package com.telleza.ce.vszp.patient.presentation.ui.phasetwo.benefits.welcomeBenefit.detail

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.telleza.ce.vszp.patient.presentation.R
import com.telleza.ce.vszp.patient.presentation.theme.mediumGray
import com.telleza.ce.vszp.patient.presentation.theme.neutral50
import com.telleza.ce.vszp.patient.presentation.theme.paragraph2
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.TextParagraph2

internal object `ComposableSingletons$WelcomeBenefitDetailScreenKt` {
  /**
   * Takes one string per call, so it can serve as a per-item renderer handing each entry to
   * ConditionItem.
   */
  internal val lambda_1: @Composable (String) -> Unit = {
    ConditionItem(it)
  }

  /**
   * Copying paragraph2 changes only the colour to neutral50 and keeps the rest of that text style.
   */
  internal val lambda_2: @Composable () -> Unit = {
    TextParagraph2(
        stringResource(id = R.string.welcome_benefit_detail_apply_button_subtitle),
        textStyle = paragraph2.copy(color = neutral50),
    )
  }

  internal val lambda_3: @Composable (String) -> Unit = {
    UsageItem(it)
  }

  /**
   * Passes string resource ids rather than resolved text, together with 16.dp, leaving lookup to
   * ListContent.
   */
  internal val lambda_4: @Composable ColumnScope.() -> Unit = {
    ListContent(
        listOf(
            R.string.welcome_benefit_detail_section_about_description_1,
            R.string.welcome_benefit_detail_section_about_description_2,
        ),
        16.dp,
    )
  }

  internal val lambda_5: @Composable ColumnScope.() -> Unit = {
    ExpandableSection(stringResource(id = R.string.welcome_benefit_detail_section_about)) {
      // Calls lambda_4 as the section body, so the about list is defined in one place and reused
      // here.
      lambda_4()
    }
  }

  internal val lambda_6: @Composable () -> Unit = {
    TextParagraph2(
        stringResource(id =
            R.string.welcome_benefit_detail_section_guide_branches_button_subtitle),
        textStyle = paragraph2.copy(color = neutral50),
    )
  }

  /**
   * Same shape as lambda_4 but with three summary entries, in the order listed.
   */
  internal val lambda_7: @Composable ColumnScope.() -> Unit = {
    ListContent(
        listOf(
            R.string.welcome_benefit_detail_section_summary_text_1,
            R.string.welcome_benefit_detail_section_summary_text_2,
            R.string.welcome_benefit_detail_section_summary_text_3,
        ),
        16.dp,
    )
  }

  internal val lambda_8: @Composable ColumnScope.() -> Unit = {
    ExpandableSection(stringResource(id = R.string.welcome_benefit_detail_section_summary)) {
      lambda_7()
    }
  }

  internal val lambda_9: @Composable (String) -> Unit = {
    TextParagraph2(it)
  }

  // Empty content for the divider surface
  internal val lambda_10: @Composable () -> Unit = {}

  /**
   * A 2.dp-high surface with 50 percent corners gets a 1.dp radius at each end, so it renders as a
   * pill-shaped line inset 24.dp on both sides.
   */
  internal val lambda_11: @Composable ColumnScope.() -> Unit = {
    Surface(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 24.dp).height(2.dp),
        shape = RoundedCornerShape(percent = 50),
        color = mediumGray,
        content = lambda_10,
    )
  }
}
