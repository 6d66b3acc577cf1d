/*
 * A callback that opens a tooltip by setting its shared expanded state to true.
 */
package com.telleza.ce.vszp.patient.presentation.ui.compose.custom

import androidx.compose.runtime.MutableState

private class TooltipExpandAction(
    private val isTooltipExpanded: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        isTooltipExpanded.value = true
    }
}
