/*
 * Holds one composable lambda that draws BasicIcon with the ic_globe_white_24 drawable; lambda19
 * holds identical content in its own object.
 */
package com.telleza.ce.vszp.patient.presentation.ui.compose.custom

import androidx.compose.runtime.Composable
import com.telleza.ce.vszp.patient.presentation.R
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.BasicIcon

internal object ComposableSingletonsItemKt18 {
    val lambda18: @Composable () -> Unit = {
        BasicIcon(resId = R.drawable.ic_globe_white_24)
    }
}
