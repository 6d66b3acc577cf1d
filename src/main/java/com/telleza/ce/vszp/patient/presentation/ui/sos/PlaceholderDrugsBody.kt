/*
 * Renders the drugs section's body text from a string resource with TextBody, positioned by two
 * caller-supplied modifiers.
 */
package com.telleza.ce.vszp.patient.presentation.ui.sos

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.telleza.ce.vszp.patient.presentation.R
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.TextBody

class PlaceholderDrugsBody(
    private val bodyHorizontalModifier: Modifier,
    private val verticalPaddingModifier: Modifier
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The vertical padding is chained after bodyHorizontalModifier, which matches the
        // allergies body, so the two sections line up when given the same modifiers.
        TextBody(
            text = stringResource(R.string.sos_card_section_card_item_drugs),
            modifier = bodyHorizontalModifier
                .then(verticalPaddingModifier)
        )
    }
}
