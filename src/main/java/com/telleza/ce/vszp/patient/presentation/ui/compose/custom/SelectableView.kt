/*
 * Draws a tappable option: a text label centered in a box with a rounded border, where the fill
 * colour shows whether it is selected. Selection is not stored here. The caller passes isSelected
 * and changes it in onClick, so the look changes only after the caller recomposes with a new
 * value.
 */
package com.telleza.ce.vszp.patient.presentation.ui.compose.custom

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.telleza.ce.vszp.patient.presentation.theme.SoftGreen
import com.telleza.ce.vszp.patient.presentation.theme.VszpTheme
import com.telleza.ce.vszp.patient.presentation.theme.White
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.TextH4

@Composable
fun SelectableView(
    text: String,
    isSelected: Boolean,
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {},
) {
    Box(
        modifier = modifier
            .border(
                1.dp,
                MaterialTheme.colors.primaryVariant,
                RoundedCornerShape(8.dp)
            )
            .background(
                if (isSelected) {
                    // Fill is the only selected cue, because the border stays primaryVariant in
                    // both states.
                    SoftGreen
                } else {
                    White
                }, RoundedCornerShape(8.dp)
            )
            .clip(RoundedCornerShape(8.dp))
            .clickable { onClick() }
            .padding(horizontal = 24.dp, vertical = 12.dp),
        contentAlignment = Alignment.Center
    ) {
        TextH4(text = text)
    }
}

@Preview
@Composable
fun SelectableViewPreview() {
    VszpTheme {
    }
}
