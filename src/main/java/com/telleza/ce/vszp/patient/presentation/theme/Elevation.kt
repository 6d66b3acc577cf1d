/*
 * Returns a button elevation with all five states set to 0 dp, so buttons that use it cast no
 * shadow whether resting, pressed, disabled, hovered or focused.
 */
package com.telleza.ce.vszp.patient.presentation.theme

import androidx.compose.material.ButtonDefaults
import androidx.compose.material.ButtonElevation
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp

@Composable
fun NegativeButtonElevation(): ButtonElevation {
    return ButtonDefaults.elevation(
        0.dp,
        0.dp,
        0.dp,
        0.dp
        , 0.dp
    )
}
