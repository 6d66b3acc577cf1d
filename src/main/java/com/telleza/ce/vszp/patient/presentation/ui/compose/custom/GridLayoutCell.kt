/*
 * Holds one cell's composable content and its alignment, which defaults to top-start.
 */
package com.telleza.ce.vszp.patient.presentation.ui.compose.custom

import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment

open class GridLayoutCell(
    val alignment: Alignment = Alignment.TopStart,
    val content: @Composable () -> Unit
)
