package com.telleza.ce.vszp.patient.presentation.ui.compose.components

import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import com.telleza.ce.vszp.patient.presentation.theme.paragraphHero
import com.telleza.ce.vszp.patient.presentation.theme.paragraphToolbar

// A single line is limited to one line and ellipsized; otherwise the text is clipped.
@Composable
fun PlainText(
    text: String,
    textStyle: TextStyle,
    modifier: Modifier = Modifier,
    textAlign: TextAlign = TextAlign.Center,
    singleLine: Boolean = false,
    lineHeight: TextUnit = TextUnit.Unspecified,
    onTextLayout: (TextLayoutResult) -> Unit = { }
) {
    // lineHeight overrides the style's line height only when specified; Unspecified keeps
    // textStyle's value. Int.MAX_VALUE means no line limit, so Clip only cuts text when the
    // modifier bounds the height.
    Text(
        text = text,
        modifier = modifier,
        textAlign = textAlign,
        lineHeight = lineHeight,
        overflow = if (singleLine) TextOverflow.Ellipsis else TextOverflow.Clip,
        maxLines = if (singleLine) 1 else Int.MAX_VALUE,
        onTextLayout = onTextLayout,
        style = textStyle,
    )
}

/**
 * Unlike the paragraph variants, this defaults to centred, wrapping text and reads its style from
 * the current MaterialTheme typography.
 */
@Composable
fun TextH1(
    text: String,
    modifier: Modifier = Modifier,
    textAlign: TextAlign = TextAlign.Center,
    singleLine: Boolean = false
) {
    Text(
        text = text,
        modifier = modifier,
        textAlign = textAlign,
        overflow = if (singleLine) TextOverflow.Ellipsis else TextOverflow.Clip,
        maxLines = if (singleLine) 1 else Int.MAX_VALUE,
        style = MaterialTheme.typography.h1
    )
}

/**
 * Defaults to one start-aligned, ellipsized line; pass singleLine = false to let long text wrap.
 */
@Composable
fun TextParagraphHero(
    text: String,
    modifier: Modifier = Modifier,
    textAlign: TextAlign = TextAlign.Start,
    style: TextStyle = paragraphHero,
    lineHeight: TextUnit = TextUnit.Unspecified,
    singleLine: Boolean = true
) {
    Text(
        text = text,
        modifier = modifier,
        textAlign = textAlign,
        lineHeight = lineHeight,
        overflow = if (singleLine) TextOverflow.Ellipsis else TextOverflow.Clip,
        maxLines = if (singleLine) 1 else Int.MAX_VALUE,
        style = style
    )
}

/**
 * Same defaults as TextParagraphHero but with no lineHeight parameter, so line height always comes
 * from style.
 */
@Composable
fun TextParagraphToolbar(
    text: String,
    modifier: Modifier = Modifier,
    textAlign: TextAlign = TextAlign.Start,
    style: TextStyle = paragraphToolbar,
    singleLine: Boolean = true
) {
    Text(
        text = text,
        modifier = modifier,
        textAlign = textAlign,
        overflow = if (singleLine) TextOverflow.Ellipsis else TextOverflow.Clip,
        maxLines = if (singleLine) 1 else Int.MAX_VALUE,
        style = style
    )
}
