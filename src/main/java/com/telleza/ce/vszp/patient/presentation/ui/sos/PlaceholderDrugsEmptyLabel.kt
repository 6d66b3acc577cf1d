/*
 * Renders the empty-value label for the drugs section with TextLabel2, chaining the caller's
 * horizontal and vertical modifiers.
 */
package com.telleza.ce.vszp.patient.presentation.ui.sos

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.telleza.ce.vszp.patient.presentation.R
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.TextLabel2

class PlaceholderDrugsEmptyLabel(
    private val labelHorizontalModifier: Modifier,
    private val verticalPaddingModifier: Modifier
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // This reuses the empty-value resource that the allergies label also shows; stringResource
        // reads it from the current composition, so it follows locale changes.
        TextLabel2(
            text = stringResource(R.string.sos_card_section_card_item_empty_value),
            modifier = labelHorizontalModifier
                .then(verticalPaddingModifier)
        )
    }
}
