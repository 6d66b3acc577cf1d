package com.telleza.ce.vszp.patient.presentation.ui.compose.components

import androidx.annotation.StringRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.width
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import com.telleza.ce.vszp.patient.presentation.theme.body

// Body-text, plain-body and clickable URL-text composables, which wrap Text with
// their own defaults for alignment, style, colour and line handling.
@Composable
fun TextBody1(
    text: String,
    modifier: Modifier = Modifier,
    textAlign: TextAlign = TextAlign.Start,
    style: TextStyle = MaterialTheme.typography.body1,
    singleLine: Boolean = false,
    lineHeight: TextUnit = TextUnit.Unspecified
) {
    // With singleLine the text stops at one line and ends in an ellipsis. Otherwise the line count
    // is effectively unlimited.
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
 * Same behaviour as TextBody1, but the default style is the theme's body instead of Material
 * body1.
 */
@Composable
fun TextBody(
    text: String,
    modifier: Modifier = Modifier,
    textAlign: TextAlign = TextAlign.Start,
    style: TextStyle = body,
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

// Clickable text with a divider underneath acting as the link underline.
@Composable
fun UrlText(
    @StringRes id: Int,
    modifier: Modifier = Modifier,
    textAlign: TextAlign = TextAlign.Start,
    onClick: () -> Unit = {},
    style: TextStyle = MaterialTheme.typography.h5.copy(color = MaterialTheme.colors.primary),
    color: Color = MaterialTheme.colors.primary
) {
    // IntrinsicSize.Max makes the column only as wide as the text, so the divider underlines the
    // text instead of filling the available width. Clicks land anywhere in the column, underline
    // included.
    Column(
        modifier = modifier
            .clickable(onClick = onClick)
            .width(IntrinsicSize.Max),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(id),
            textAlign = textAlign,
            style = style.copy(color = color)
        )
        Spacer4()
        // Drawn in the text colour so the underline matches the link.
        Divider(color = color, thickness = 1.dp)
    }
}
