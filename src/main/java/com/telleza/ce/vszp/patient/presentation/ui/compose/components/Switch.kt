/*
 * Wraps the Material 3 Switch with fixed theme colors and previews it. BasicSwitch passes the
 * checked value and callback straight through, so the caller holds the state and must feed back
 * the new value for the switch to move.
 */
package com.telleza.ce.vszp.patient.presentation.ui.compose.components

import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import com.telleza.ce.vszp.patient.presentation.theme.VszpTheme
import com.telleza.ce.vszp.patient.presentation.theme.mediumGreen
import com.telleza.ce.vszp.patient.presentation.theme.neutral50
import com.telleza.ce.vszp.patient.presentation.theme.neutralVariant90
import com.telleza.ce.vszp.patient.presentation.theme.white

@Composable
fun BasicSwitch(modifier: Modifier = Modifier, checked: Boolean, onCheckedChanged: (Boolean) -> Unit) {
    // When checked, the thumb is white on a green track with no border. When unchecked, the thumb
    // and outline are neutral on a light neutral track.
    val colors = SwitchDefaults.colors(
        checkedThumbColor = white,
        checkedTrackColor = mediumGreen,
        checkedBorderColor = Color.Transparent,

        uncheckedThumbColor = neutral50,
        uncheckedTrackColor = neutralVariant90,
        uncheckedBorderColor = neutral50,
    )
    Switch(checked = checked, onCheckedChange = onCheckedChanged, modifier = modifier, colors = colors)
}

@Preview
@Composable
fun SwitchPreview() {
    VszpTheme {
        Column {
            BasicSwitch(checked = false, onCheckedChanged = {})
            // This empty box adds an 8 dp gap so both states show apart.
            Box(Modifier.height(8.dp))
            BasicSwitch(checked = true, onCheckedChanged = {})
        }
    }
}
