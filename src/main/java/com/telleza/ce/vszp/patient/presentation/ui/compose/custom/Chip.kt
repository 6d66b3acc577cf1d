/*
 * Draws two pill-shaped chip composables on a Material Surface. The first shows a text label
 * followed by optional trailing content, filled softGreen when selected and transparent otherwise.
 * The second is a plain container whose shape, background and elevation the caller sets, with any
 * content inside. Both clip to a circle shape before the caller's modifier is applied.
 */
package com.telleza.ce.vszp.patient.presentation.ui.compose.custom

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.telleza.ce.vszp.patient.presentation.theme.darkGrayPressed
import com.telleza.ce.vszp.patient.presentation.theme.softGreen
import com.telleza.ce.vszp.patient.presentation.theme.VszpTheme
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.Spacer16
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.TextH4

@Composable
fun Chip(
    modifier: Modifier = Modifier,
    text: String = "",
    isSelected: Boolean = false,
    label: String? = null,
    selected: Boolean = false,
    trailingIcon: @Composable () -> Unit = {},
) {
    // Callers name the text and the selection in other words too.
    val text = label ?: text
    // Either flag selects the chip, so isSelected = false with selected = true still fills it
    // softGreen.
    val isSelected = isSelected || selected
    // The clip comes before the caller's modifier, so backgrounds or ripples that modifier adds
    // are cut to the pill outline too.
    Surface(
        Modifier
            .clip(CircleShape)
            .then(modifier),
        shape = CircleShape,
        color = if (isSelected) softGreen else Color.Transparent,
    ) {
        // The end padding is half the start padding; the 16 dp spacer below still separates the
        // text from the trailing content, even when that is the empty default.
        Row(
            Modifier
                .padding(start = 16.dp, top = 8.dp, end = 8.dp, bottom = 8.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            TextH4(
                text = text,
                style = MaterialTheme.typography.h4.copy(color = darkGrayPressed)

            )
            Spacer16()

            trailingIcon()
        }
    }
}

/**
 * A non-null color overrides backgroundColor; with neither given, the surface is white.
 */
@Composable
fun Chip(
    modifier: Modifier = Modifier,
    backgroundColor: Color = Color.White,
    elevation: Dp = 0.dp,
    shape: Shape = CircleShape,
    color: Color? = null,
    content: @Composable () -> Unit,
) {
    // Callers name the background colour color too.
    val backgroundColor = color ?: backgroundColor
    Surface(
        Modifier
            .clip(CircleShape)
            .then(modifier),
        shape = shape,
        color = backgroundColor,
        elevation = elevation,
    ) {
        content()
    }
}

@Preview
@Composable
fun ChipPreview() {
    VszpTheme {

    }
}
