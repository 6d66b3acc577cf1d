/*
 * Wraps Spacer12 in a composable lambda so it fits any () -> Unit slot.
 */
package com.telleza.ce.vszp.patient.presentation.ui.compose.custom

import androidx.compose.runtime.Composable
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.Spacer12

public val Spacer12Slot: @Composable (() -> Unit) = {
    Spacer12()
}
