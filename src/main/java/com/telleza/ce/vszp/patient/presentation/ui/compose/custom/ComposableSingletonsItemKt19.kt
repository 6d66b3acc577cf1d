/*
 * Holds a composable lambda that draws BasicIcon with ic_globe_white_24, the same content as
 * lambda18 but kept as a separate object.
 */
package com.telleza.ce.vszp.patient.presentation.ui.compose.custom

import androidx.compose.runtime.Composable
import com.telleza.ce.vszp.patient.presentation.R
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.BasicIcon

internal object ComposableSingletonsItemKt19 {
    val lambda19: @Composable () -> Unit = {
        BasicIcon(resId = R.drawable.ic_globe_white_24)
    }
}
