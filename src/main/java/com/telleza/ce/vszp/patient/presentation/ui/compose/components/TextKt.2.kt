@file:JvmName("TextKt")

package com.telleza.ce.vszp.patient.presentation.ui.compose.components

import androidx.annotation.StringRes
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow

// Aplikacne texty:
@Composable
public fun TextH2White(
    @StringRes id: Int,
    modifier: Modifier = Modifier,
    textAlign: TextAlign = TextAlign.Start,
    singleLine: Boolean = true,
) = TextH2(
    text = stringResource(id),
    style = MaterialTheme.typography.h2.copy(color = Color.White),
    modifier = modifier,
    singleLine = singleLine,
    textAlign = textAlign,
)

/**
 * Takes a ready string rather than a resource id, and overrides only color and weight on h2,
 * keeping the theme's size and other attributes.
 */
@Composable
public fun TextH2NormalWhite(
    text: String,
    modifier: Modifier = Modifier,
    textAlign: TextAlign = TextAlign.Start,
    singleLine: Boolean = true,
) = TextH2(
    text = text,
    style = MaterialTheme.typography.h2.copy(color = Color.White, fontWeight = FontWeight.Normal),
    modifier = modifier,
    singleLine = singleLine,
    textAlign = textAlign,
)

/**
 * Resolves the resource and delegates to the String overload, so it always uses the theme's h2
 * style as is; this overload takes no style, so callers needing another color or weight must use
 * the String overload.
 */
@Composable
public fun TextH2(
    @StringRes id: Int,
    modifier: Modifier = Modifier,
    textAlign: TextAlign = TextAlign.Start,
    singleLine: Boolean = true,
) = TextH2(
    text = stringResource(id),
    modifier = modifier,
    singleLine = singleLine,
    textAlign = textAlign,
)

// A single line is cut with an ellipsis; otherwise the text may span any number of lines.
@Composable
public fun TextH2(
    text: String,
    modifier: Modifier = Modifier,
    textAlign: TextAlign = TextAlign.Start,
    style: TextStyle = MaterialTheme.typography.h2,
    singleLine: Boolean = true,
) = Text(
    text = text,
    textAlign = textAlign,
    overflow = if (singleLine) TextOverflow.Ellipsis else TextOverflow.Clip,
    maxLines = if (singleLine) 1 else Int.MAX_VALUE,
    style = style,
    modifier = modifier,
)
