/*
 * Sets the theme's corner shapes: Material Shapes with 4dp small and medium corners and square
 * large corners, plus 8dp rounding for buttons, text fields and cards.
 */
package com.telleza.onboarding.ui.theme

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Shapes
import androidx.compose.ui.unit.dp

val Shapes: Shapes = Shapes(
    small = RoundedCornerShape(4.dp),
    medium = RoundedCornerShape(4.dp),
    large = RoundedCornerShape(0.dp)
)

internal val buttonShape = RoundedCornerShape(8.dp)

internal val textFieldShape = RoundedCornerShape(8.dp)

internal val cardShape = RoundedCornerShape(8.dp)
