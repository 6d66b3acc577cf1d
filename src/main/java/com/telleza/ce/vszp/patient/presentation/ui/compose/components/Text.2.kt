package com.telleza.ce.vszp.patient.presentation.ui.compose.components

import androidx.annotation.StringRes
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import com.telleza.ce.vszp.patient.presentation.theme.label2
import com.telleza.ce.vszp.patient.presentation.theme.paragraph3

/**
 * copy keeps label2's font and size and overrides only the color.
 */
@Composable
fun TextLabel2White(
    text: String,
    modifier: Modifier = Modifier,
    textAlign: TextAlign = TextAlign.Start
) = Text(
    text = text,
    modifier = modifier,
    style = label2.copy(color = Color.White),
    textAlign = textAlign
)

@Composable
fun TextParagraph3(
    text: String,
    modifier: Modifier = Modifier,
    textAlign: TextAlign = TextAlign.Start,
    style: TextStyle = paragraph3,
    singleLine: Boolean = false,
    lineHeight: TextUnit = TextUnit.Unspecified
) {
    // Int.MAX_VALUE puts no limit on lines; singleLine caps the text at one line.
    val maxLines = if (singleLine) 1 else Int.MAX_VALUE
    // Ellipsis marks truncation only when one line is forced. With unlimited lines, Clip only cuts
    // text that overflows the modifier's bounds.
    val overflow = if (singleLine) TextOverflow.Ellipsis else TextOverflow.Clip
    Text(
        text = text,
        modifier = modifier,
        style = style,
        textAlign = textAlign,
        lineHeight = lineHeight,
        overflow = overflow,
        maxLines = maxLines
    )
}

/**
 * White lives in the default style only, so a caller passing its own style must set the color
 * itself.
 */
@Composable
fun TextParagraph3White(
    text: String,
    modifier: Modifier = Modifier,
    textAlign: TextAlign = TextAlign.Start,
    style: TextStyle = paragraph3.copy(color = Color.White),
    singleLine: Boolean = false
) {
    val maxLines = if (singleLine) 1 else Int.MAX_VALUE
    val overflow = if (singleLine) TextOverflow.Ellipsis else TextOverflow.Clip
    Text(
        text = text,
        modifier = modifier,
        style = style,
        textAlign = textAlign,
        overflow = overflow,
        maxLines = maxLines
    )
}

/**
 * Resolves the resource into a String, then delegates to the text-based TextLabel3 overload.
 */
@Composable
fun TextLabel3(
    @StringRes id: Int,
    modifier: Modifier = Modifier,
    textAlign: TextAlign = TextAlign.Start
) = TextLabel3(
    text = stringResource(id = id),
    modifier = modifier,
    textAlign = textAlign
)
