/*
 * Defines the app's corner shapes: the Material Shapes set passed to the theme, plus named shapes
 * for bottom sheets, dialogs, buttons, text fields and cards.
 */
package com.telleza.ce.vszp.patient.presentation.theme

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Shapes
import androidx.compose.ui.unit.dp

val Shapes = Shapes(
    small = RoundedCornerShape(4.dp),
    medium = RoundedCornerShape(4.dp),
    large = RoundedCornerShape(0.dp)
)

/**
 * Only the two top corners are rounded, and the bottom corners stay square.
 */
val bottomSheetDialogShape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp)

val dialogShape = RoundedCornerShape(4.dp)

val buttonShape = RoundedCornerShape(8.dp)
val textFieldShape = RoundedCornerShape(8.dp)

val cardShape = RoundedCornerShape(12.dp)

val itemCardShape = RoundedCornerShape(10.dp)

