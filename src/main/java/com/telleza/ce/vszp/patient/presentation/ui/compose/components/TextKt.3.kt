package com.telleza.ce.vszp.patient.presentation.ui.compose.components

import androidx.annotation.StringRes
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import com.telleza.ce.vszp.patient.presentation.theme.neutral50

// Heading text composables (H3 and H4 variants), including a neutral-toned H3
// and a resource-id based H4 that forward to the string-based versions.
@Composable
fun TextH3(
    text: String,
    modifier: Modifier = Modifier,
    textAlign: TextAlign = TextAlign.Start,
    style: TextStyle = MaterialTheme.typography.h3,
    singleLine: Boolean = true,
    lineHeight: TextUnit = TextUnit.Unspecified
) {
    Text(
        text = text,
        modifier = modifier,
        textAlign = textAlign,
        lineHeight = lineHeight,
        overflow = if (singleLine) TextOverflow.Ellipsis else TextOverflow.Clip,
        maxLines = if (singleLine) 1 else Int.MAX_VALUE,
        style = style,
    )
}

/**
 * A caller-supplied style replaces the neutral50 colour entirely, so it must set the colour
 * itself. Inherits TextH3's single-line ellipsis.
 */
@Composable
fun TextH3Neutral50(
    text: String,
    modifier: Modifier = Modifier,
    style: TextStyle = MaterialTheme.typography.h3.copy(color = neutral50),
) {
    TextH3(
        text = text,
        modifier = modifier,
        style = style,
    )
}

@Composable
fun TextH4(
    @StringRes id: Int,
    modifier: Modifier = Modifier,
    textAlign: TextAlign = TextAlign.Start
) {
    // Only alignment and modifier are forwarded, so resource text always uses the h4 style and
    // wraps freely.
    TextH4(
        text = stringResource(id),
        modifier = modifier,
        textAlign = textAlign
    )
}

/**
 * Unlike TextH3, wraps by default.
 */
@Composable
fun TextH4(
    text: String,
    modifier: Modifier = Modifier,
    textAlign: TextAlign = TextAlign.Start,
    style: TextStyle = MaterialTheme.typography.h4,
    singleLine: Boolean = false,
    lineHeight: TextUnit = TextUnit.Unspecified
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
