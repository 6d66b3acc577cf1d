/*
 * Draws the warning placeholder icon through BasicIcon, with only the caller's vertical padding
 * applied.
 */
package com.telleza.ce.vszp.patient.presentation.ui.sos

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.telleza.ce.vszp.patient.presentation.R
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.BasicIcon

class PlaceholderWarningIcon(
    private val verticalPaddingModifier: Modifier
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The pink warning drawable is fixed here, so callers can change its placement through the
        // modifier but not its image.
        BasicIcon(
            resId = R.drawable.ic_warning_pink_24,
            modifier = verticalPaddingModifier
        )
    }
}
