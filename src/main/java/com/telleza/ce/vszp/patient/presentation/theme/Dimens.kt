/*
 * Shared Compose sizes: the standard 24 dp icon size.
 */
package com.telleza.ce.vszp.patient.presentation.theme

import androidx.compose.ui.unit.dp

object Dimens {
    val commonIconSize = 24.dp
}
