/*
 * Keeps one shared composable lambda that draws the dark green 24 plus drawable through BasicIcon,
 * so callers reuse one instance.
 */
package com.telleza.ce.vszp.patient.presentation.ui.addressPicker

import androidx.compose.runtime.Composable

import com.telleza.ce.vszp.patient.presentation.R
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.BasicIcon

internal object ComposableSingletonsAddressPickerScreen {

    val plusIcon: @Composable () -> Unit = {
        BasicIcon(
            R.drawable.ic_plus_dark_green_24,
        )
    }
}
