/*
 * Renders a single dash as a TextLabel2 value placeholder, combining horizontal and vertical
 * modifiers.
 */
package com.telleza.ce.vszp.patient.presentation.ui.sos

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.TextLabel2

class PlaceholderDashLabel(
    private val labelHorizontalModifier: Modifier,
    private val verticalPaddingModifier: Modifier
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The dash is a literal rather than a string resource, so it is the same in every locale,
        // and the vertical padding is applied after the horizontal modifier.
        TextLabel2(
            text = "-",
            modifier = labelHorizontalModifier
                .then(verticalPaddingModifier)
        )
    }
}
