/*
 * A composable slot that shows the fixed text "Second line" in paragraph2 style, recoloured to
 * neutral50 with a line-through. copy keeps every other paragraph2 setting unchanged.
 */
package com.telleza.ce.vszp.patient.presentation.ui.compose.custom

import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.runtime.Composable
import com.telleza.ce.vszp.patient.presentation.theme.neutral50
import com.telleza.ce.vszp.patient.presentation.theme.paragraph2
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.TextParagraph2

public val StruckThroughSecondLine: @Composable (() -> Unit) = {
    TextParagraph2(
        text = "Second line",
        style = paragraph2.copy(color = neutral50, textDecoration = TextDecoration.LineThrough),
    )
}
