package com.telleza.ce.vszp.patient.presentation.ui.compose.components

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import com.telleza.ce.vszp.patient.presentation.theme.label3
import com.telleza.ce.vszp.patient.presentation.theme.label4

@Composable
fun TextLabel3(
    text: String,
    modifier: Modifier = Modifier,
    textAlign: TextAlign = TextAlign.Start,
    style: TextStyle = label3,
    singleLine: Boolean = false
) {
    // singleLine cuts the text to one line ending in an ellipsis; otherwise lines are unlimited,
    // so Clip only applies under height limits.
    Text(
        text = text,
        modifier = modifier,
        textAlign = textAlign,
        overflow = if (singleLine) TextOverflow.Ellipsis else TextOverflow.Clip,
        maxLines = if (singleLine) 1 else Int.MAX_VALUE,
        style = style
    )
}

@Composable
fun TextLabel3(
    text: AnnotatedString,
    modifier: Modifier = Modifier,
    textAlign: TextAlign = TextAlign.Start
) {
    // Style is fixed to label3 with no line limit.
    Text(
        text = text,
        modifier = modifier,
        textAlign = textAlign,
        style = label3
    )
}


@Composable
fun TextLabel4(
    text: String,
    modifier: Modifier = Modifier,
    textAlign: TextAlign = TextAlign.Start,
    style: TextStyle = label4,
    singleLine: Boolean = false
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

/**
 * Calls passing only text, modifier or textAlign resolve here rather than to the overload above,
 * because Kotlin prefers the candidate that leaves fewer default parameters unfilled; style or
 * singleLine selects the other.
 */
@Composable
fun TextLabel4(
    text: String,
    modifier: Modifier = Modifier,
    textAlign: TextAlign = TextAlign.Start
) {
    Text(
        text = text,
        modifier = modifier,
        textAlign = textAlign,
        style = label4
    )
}
