package com.telleza.ce.vszp.patient.presentation.ui.cards

import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.unit.Constraints
import timber.log.Timber

/**
 * Measure policy of CovidPassThreeItemCustomRowLayout.
 *
 * Layout works based on amount of content, that needs to be displayed (items as columns/rows).
 */
internal object CustomRowMeasurePolicy : MeasurePolicy {
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult {
        // Every child gets the full parent constraints, so widths are not shared out; the sum is
        // checked afterwards.
        val measureables = measurables.map { measurable -> measurable.measure(constraints) }
        if (measureables.size == 2) {
            Timber.tag("CovidPassThreeItemCustomRowLayout").w("Measureables with size 2.")
        }
        // Horizontal only with more than two items whose widths together fit maxWidth, e.g.
        // 100+80+120 fits 320 but not 280.
        val layoutHorizontally = if (measureables.size > 2) {
            val width = measureables.sumOf { it.width }
            width <= constraints.maxWidth
        } else {
            // Fewer than three items are always laid out vertically
            false
        }
        val height = if (layoutHorizontally) {
            // In horizontal layout the row is as high as its highest item
            val maxHeight = measureables.maxOfOrNull { measureable -> measureable.height }
            // Falls back to 0 when there are no items.
            maxHeight ?: 0
        } else {
            measureables.sumOf { it.height }
        }

        // The layout always takes the full maximum width, whatever the content needs.
        return layout(constraints.maxWidth, height) {
            if (layoutHorizontally) {
                // At least 3 items here: first on the left, last on the right, the others between
                val lastItem = measureables.last()
                val firstItem = measureables.first()

                firstItem
                    .place(
                        x = 0,
                        y = 0
                    )

                // Middle items follow each other, centred in the space between first and last item
                var middleX = firstItem.width + (constraints.maxWidth - measureables.sumOf { it.width }) / 2
                measureables.subList(1, measureables.lastIndex).forEach { middleItem ->
                    middleItem.place(x = middleX, y = height.findStartY(middleItem.height))
                    middleX += middleItem.width
                }

                // Right-aligns the last item, e.g. maxWidth 320 and width 120 give x = 200.
                val placeRight = constraints.maxWidth - lastItem.width
                lastItem
                    .place(
                        x = placeRight,
                        y = height.findStartY(
                            lastItem.height
                        ),
                    )
            } else {
                // Stack all items below each other
                var heightOffset = 0
                measureables.forEach { measureable ->
                    measureable
                        .place(
                            x = 0,
                            y = heightOffset
                        )
                    heightOffset += measureable.height
                }
            }
        }
    }
}
