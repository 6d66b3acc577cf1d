/*
 * Draws a single BasicIcon from the drawable resource ic_tooltip_info_dark_green_24; changing the
 * icon means changing only that resource id.
 */
package com.telleza.ce.vszp.patient.presentation.ui.compose.custom

import androidx.compose.runtime.Composable

import com.telleza.ce.vszp.patient.presentation.R
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.BasicIcon

internal object TitleScreenTooltipIcon {

    @Composable
    public fun Content() {
        BasicIcon(resId = R.drawable.ic_tooltip_info_dark_green_24)
    }

}
