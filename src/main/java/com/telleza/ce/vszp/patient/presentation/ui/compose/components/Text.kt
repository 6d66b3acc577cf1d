package com.telleza.ce.vszp.patient.presentation.ui.compose.components

import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import com.telleza.ce.vszp.patient.presentation.theme.label1
import com.telleza.ce.vszp.patient.presentation.theme.label2
import com.telleza.ce.vszp.patient.presentation.theme.paragraph4
import com.telleza.ce.vszp.patient.presentation.theme.white

/**
 * The colour is always forced to white on paragraph4, and no style parameter is offered, so
 * callers cannot override it.
 */
@Composable
fun TextParagraph4White(
    text: String,
    modifier: Modifier = Modifier,
    textAlign: TextAlign = TextAlign.Start,
    singleLine: Boolean = false,
) = Text(
    text = text,
    modifier = modifier,
    textAlign = textAlign,
    overflow = if (singleLine) TextOverflow.Ellipsis else TextOverflow.Clip,
    maxLines = if (singleLine) 1 else Int.MAX_VALUE,
    style = paragraph4.copy(color = white),
)

// Base text styles
@Composable
fun TextSubtitle2(
    text: String,
    modifier: Modifier = Modifier,
    textAlign: TextAlign = TextAlign.Start,
) = Text(
        text = text,
        modifier = modifier,
        textAlign = textAlign,
        style = MaterialTheme.typography.subtitle2,

    )

/**
 * singleLine caps text at one line ending in an ellipsis; otherwise lines are unlimited and
 * overflow is clipped, which only shows when the height is constrained. lineHeight left
 * Unspecified keeps the style's own line height.
 */
@Composable
fun TextLabel1(
    text: String,
    modifier: Modifier = Modifier,
    textAlign: TextAlign = TextAlign.Start,
    style: TextStyle = label1,
    singleLine: Boolean = false,
    lineHeight: TextUnit = TextUnit.Unspecified,
) = Text(
    text = text,
    modifier = modifier,
    textAlign = textAlign,
    overflow = if (singleLine) TextOverflow.Ellipsis else TextOverflow.Clip,
    maxLines = if (singleLine) 1 else Int.MAX_VALUE,
    style = style,
    lineHeight = lineHeight,
)

/**
 * Same singleLine rule as TextLabel1, but without a lineHeight override.
 */
@Composable
fun TextLabel2(
    text: String,
    modifier: Modifier = Modifier,
    textAlign: TextAlign = TextAlign.Start,
    style: TextStyle = label2,
    singleLine: Boolean = false,
) = Text(
    text = text,
    overflow = if (singleLine) TextOverflow.Ellipsis else TextOverflow.Clip,
    maxLines = if (singleLine) 1 else Int.MAX_VALUE,
    style = style,
    modifier = modifier,
    textAlign = textAlign
)
