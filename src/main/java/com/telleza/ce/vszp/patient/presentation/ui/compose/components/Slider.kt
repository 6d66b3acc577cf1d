/*
 * Wraps the Material slider in a full-width column with the caller's title and Spacer8 below it,
 * and previews it inside the app theme. The slider keeps no state of its own: the caller passes
 * value and must feed the values from onValueChanged back in for the thumb to move.
 */
package com.telleza.ce.vszp.patient.presentation.ui.compose.components

import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Slider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.telleza.ce.vszp.patient.presentation.theme.VszpTheme
import com.telleza.ce.vszp.patient.presentation.theme.sliderColors

@Composable
fun VszpSlider(value: Float, valueRange: ClosedFloatingPointRange<Float>, steps: Int, modifier: Modifier = Modifier, onValueChanged: (Float) -> Unit, title: @Composable () -> Unit) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Slider(
            value = value,
            onValueChange = onValueChanged,
            valueRange = valueRange,
            steps = steps,
            colors = sliderColors()
        )
        title()
        Spacer8()
    }
}

@Preview
@Composable
fun VszpSliderPreview() {
    VszpTheme {
        // steps counts the stops between the range ends, so 4 over 0..1 gives the positions 0,
        // 0.2, 0.4, 0.6, 0.8 and 1.
        VszpSlider(value = 0.5f, valueRange = 0f..1f, steps = 4, onValueChanged = {}) {}
    }
}
