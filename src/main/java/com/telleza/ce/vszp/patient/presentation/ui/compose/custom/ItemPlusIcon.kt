/*
 * Holds a composable lambda that shows BasicIcon with the ic_plus_dark_green_24 drawable as a
 * single reusable value.
 */
package com.telleza.ce.vszp.patient.presentation.ui.compose.custom

import androidx.compose.runtime.Composable
import com.telleza.ce.vszp.patient.presentation.R
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.BasicIcon

internal object ItemPlusIcon {
    val content: @Composable () -> Unit = {
        BasicIcon(resId = R.drawable.ic_plus_dark_green_24)
    }
}
