/*
 * Tap handler that toggles zoom. A tap while zoomed animates back to scale 1 and clears the pan
 * offset, and a tap at scale 1 animates to twice the size.
 */
package com.telleza.ce.vszp.patient.presentation.ui.insuranceCard

import androidx.compose.foundation.gestures.TransformableState
import androidx.compose.foundation.gestures.animateZoomBy
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

private class InsuranceCardZoomTapLambda(
    val scope: CoroutineScope,
    val scale: MutableState<Float>,
    val state: TransformableState,
    val offset: MutableState<Offset>
) : (Offset) -> Unit {
    override fun invoke(position: Offset) {
        // Any scale other than exactly 1, including one below 1, counts as zoomed.
        if (scale.value != 1f) {
            scope.launch {
                // The factor multiplies the current scale, so 2 × 1/2 returns to 1.
                state.animateZoomBy(1 / scale.value)
            }
            // The offset resets at once, not when the animation ends.
            offset.value = Offset.Zero
        } else {
            scope.launch {
                state.animateZoomBy(2f)
            }
        }
    }
}
