package com.telleza.ce.vszp.patient.presentation.ui.insuranceCard

import androidx.compose.ui.layout.Placeable
import kotlin.math.roundToInt

private class InsuranceCardBaseMeasureLambda(
    val placeables: List<Placeable>,
    val views: List<InsuranceCardCustomView>,
    val measuredWidth: Int,
    val measuredHeight: Int
) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(scope: Placeable.PlacementScope) {
        // Placeables and views are paired by index, so views needs at least as many entries. Frame
        // left/top are fractions, e.g. 0.25 × width 400 places at 100.
        placeables.forEachIndexed { index, placeable ->
            val frame = views[index].frame
            with(scope) {
                placeable.place(
                    (frame.left * measuredWidth).roundToInt(),
                    (frame.top * measuredHeight).roundToInt()
                )
            }
        }
    }
}
