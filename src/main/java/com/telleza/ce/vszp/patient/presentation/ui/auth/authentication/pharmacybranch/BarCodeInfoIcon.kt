/*
 * Renders the magnifier drawable through BasicIcon as an icon labelled "Info icon". It is meant to
 * sit inside a row.
 */
package com.telleza.ce.vszp.patient.presentation.ui.auth.authentication.pharmacybranch

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.telleza.ce.vszp.patient.presentation.R
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.BasicIcon

class BarCodeInfoIcon(private val row: RowScope) {
    @Composable
    operator fun invoke() {
        BasicIcon(
            R.drawable.ic_magnify_dark_green_48, with(row) { Modifier.align(Alignment.Top) },
            "Info icon"
        )
    }
}
