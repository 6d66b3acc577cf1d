package com.telleza.ce.vszp.patient.presentation.ui.compose.components

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import com.telleza.ce.vszp.patient.presentation.theme.label5
import com.telleza.ce.vszp.patient.presentation.theme.label6
import com.telleza.ce.vszp.patient.presentation.theme.label7
import com.telleza.ce.vszp.patient.presentation.theme.paragraph4
import com.telleza.ce.vszp.patient.presentation.utils.extension.getNonScaledSp

// Text composables for labels and a paragraph.
// With singleLine the text is limited to one line and ellipsized, otherwise it is clipped.

@Composable
fun TextLabel5(
    text: String,
    modifier: Modifier = Modifier,
    textAlign: TextAlign = TextAlign.Start,
    style: TextStyle = label5,
    singleLine: Boolean = false,
    ignoreFontScale:Boolean = false,
) {
    // When ignoreFontScale is set, only fontSize is replaced by getNonScaledSp() of the same size;
    // the rest of the passed style is kept through copy.
    Text(
        text = text,
        modifier = modifier,
        textAlign = textAlign,
        overflow = if (singleLine) TextOverflow.Ellipsis else TextOverflow.Clip,
        maxLines = if (singleLine) 1 else Int.MAX_VALUE,
        style = if (ignoreFontScale) style.copy(fontSize = style.fontSize.getNonScaledSp()) else style,
    )
}

/**
 * Unlike TextLabel5, there is no ignoreFontScale option here, so the style's font size is used
 * unchanged.
 */
@Composable
fun TextLabel6(
    text: String,
    modifier: Modifier = Modifier,
    textAlign: TextAlign = TextAlign.Start,
    style: TextStyle = label6,
    singleLine: Boolean = false,
    lineHeight: TextUnit = TextUnit.Unspecified
) {
    // An explicit lineHeight overrides the style's line height, while the Unspecified default
    // leaves the style's value in effect.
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

@Composable
fun TextLabel7(
    text: String,
    modifier: Modifier = Modifier,
    textAlign: TextAlign = TextAlign.Start,
    style: TextStyle = label7,
    singleLine: Boolean = false
) {
    // Int.MAX_VALUE sets no line limit, so Clip only cuts text when the modifier bounds the
    // height.
    Text(
        text = text,
        modifier = modifier,
        textAlign = textAlign,
        overflow = if (singleLine) TextOverflow.Ellipsis else TextOverflow.Clip,
        maxLines = if (singleLine) 1 else Int.MAX_VALUE,
        style = style,
    )
}

@Composable
fun TextParagraph4(
    text: String,
    modifier: Modifier = Modifier,
    textAlign: TextAlign = TextAlign.Start,
    style: TextStyle = paragraph4,
    singleLine: Boolean = false
) {
    Text(
        text = text,
        modifier = modifier,
        textAlign = textAlign,
        overflow = if (singleLine) TextOverflow.Ellipsis else TextOverflow.Clip,
        maxLines = if (singleLine) 1 else Int.MAX_VALUE,
        style = style,
    )
}
