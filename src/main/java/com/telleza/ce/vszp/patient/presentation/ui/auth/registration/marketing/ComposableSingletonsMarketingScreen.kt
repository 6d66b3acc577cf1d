/*
 * Holds the body shown under the marketing screen's title: the marketing_content string rendered
 * as Markdown in paragraph2 style, followed by Spacer64.
 */
package com.telleza.ce.vszp.patient.presentation.ui.auth.registration.marketing

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.telleza.ce.vszp.patient.presentation.R
import com.telleza.ce.vszp.patient.presentation.theme.paragraph2
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.MarkdownFormattedText
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.Spacer64

/**
 * A single top-level lambda value, so MarketingScreen hands TitleScreen the same content function
 * each time.
 */
internal val marketingContent: @Composable () -> Unit = {
  MarkdownFormattedText(text = stringResource(id = R.string.marketing_content),
      style = paragraph2)
  Spacer64()
}
