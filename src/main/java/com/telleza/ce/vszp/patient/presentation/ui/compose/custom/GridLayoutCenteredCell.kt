/*
 * A cell whose content is always placed at the center alignment.
 */
package com.telleza.ce.vszp.patient.presentation.ui.compose.custom

import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment

class GridLayoutCenteredCell(
    content: @Composable () -> Unit
) : GridLayoutCell(
    Alignment.Center,
    content
)
