/*
 * Holds a composable lambda that draws Add in the neutralVariant80 theme colour at a fixed 56 dp
 * size.
 */
package com.telleza.ce.vszp.patient.presentation.ui.compose.custom

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import com.telleza.ce.vszp.patient.presentation.theme.neutralVariant80

internal object ItemAddCircle {
    val content: @Composable () -> Unit = {
        Add(color = neutralVariant80, size = 56.dp)
    }
}
