/*
 * Measures every child to one fixed square sized from the incoming maximum width, and stacks all
 * children at the top-left corner. Because the children get exact constraints equal to the layout
 * size, each one fills the whole layout.
 */
package com.telleza.ce.vszp.patient.presentation.ui.insuranceCard

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.IntOffset
import kotlin.math.roundToInt

private object InsuranceCardUnrotatedMeasurePolicy : MeasurePolicy {
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult {
        // Scales the maximum width by 545/341 and rounds it, so a maxWidth of 341 gives 545 and
        // 682 gives 1090; minimum constraints play no part.
        val measuredWidth = (constraints.maxWidth.toFloat() / 341 * 545).roundToInt()
        // Equal sides make the layout square.
        val measuredHeight = measuredWidth
        val placeables = measurables.map { measurable ->
            measurable.measure(
                Constraints(
                    minWidth = measuredWidth,
                    maxWidth = measuredWidth,
                    minHeight = measuredHeight,
                    maxHeight = measuredHeight
                )
            )
        }

        // Every child is placed at the origin, so later children draw over earlier ones.
        return layout(measuredWidth, measuredHeight) {
            placeables.forEach { placeable ->
                placeable.place(
                    IntOffset(
                        0,
                        0
                    )
                )
            }
        }
    }
}
