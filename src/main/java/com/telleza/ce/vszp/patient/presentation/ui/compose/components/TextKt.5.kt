package com.telleza.ce.vszp.patient.presentation.ui.compose.components

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import com.telleza.ce.vszp.patient.presentation.theme.paragraph1
import com.telleza.ce.vszp.patient.presentation.theme.paragraph2
import com.telleza.ce.vszp.patient.presentation.theme.white

// Paragraph text composables in several styles, with optional
// single-line and alignment settings.

@Composable
fun TextParagraph1(
    text: String,
    modifier: Modifier = Modifier,
    textAlign: TextAlign = TextAlign.Start,
    style: TextStyle = paragraph1,
    singleLine: Boolean = false,
    lineHeight: TextUnit = TextUnit.Unspecified,
) {
    // With singleLine, text is cut to one line ending in an ellipsis. Otherwise Int.MAX_VALUE
    // leaves lines unlimited, and Clip only matters when the height is constrained.
    Text(
        text,
        modifier = modifier,
        textAlign = textAlign,
        lineHeight = lineHeight,
        overflow = if (singleLine) TextOverflow.Ellipsis else TextOverflow.Clip,
        maxLines = if (singleLine) 1 else Int.MAX_VALUE,
        style = style,
    )
}

/**
 * Always uses paragraph2, because this overload takes no style.
 */
@Composable
fun TextParagraph2(
    annotatedText: AnnotatedString,
    modifier: Modifier = Modifier,
    textAlign: TextAlign = TextAlign.Start,
    singleLine: Boolean = false,
    lineHeight: TextUnit = TextUnit.Unspecified,
) {
    Text(
        annotatedText,
        modifier = modifier,
        textAlign = textAlign,
        lineHeight = lineHeight,
        overflow = if (singleLine) TextOverflow.Ellipsis else TextOverflow.Clip,
        maxLines = if (singleLine) 1 else Int.MAX_VALUE,
        style = paragraph2,
    )
}

/**
 * Has no lineHeight parameter, so line height comes from the style.
 */
@Composable
fun TextParagraph2(
    text: String,
    modifier: Modifier = Modifier,
    textAlign: TextAlign = TextAlign.Start,
    style: TextStyle = paragraph2,
    singleLine: Boolean = false,
) {
    Text(
        text,
        modifier = modifier,
        textAlign = textAlign,
        overflow = if (singleLine) TextOverflow.Ellipsis else TextOverflow.Clip,
        maxLines = if (singleLine) 1 else Int.MAX_VALUE,
        style = style,
    )
}

/**
 * Shows one line by default. No overflow is passed, so Compose's default clipping applies and
 * longer text is cut off without an ellipsis.
 */
@Composable
fun TextParagraph2White(
    text: String,
    modifier: Modifier = Modifier,
    maxLines: Int = 1,
    textAlign: TextAlign = TextAlign.Start,
) {
    // The copy changes only the color; every other attribute stays as paragraph2 defines it.
    Text(
        text,
        modifier = modifier,
        textAlign = textAlign,
        maxLines = maxLines,
        style = paragraph2.copy(color = white)
    )
}
