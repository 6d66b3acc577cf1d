/*
 * Drag callback that marks each pointer movement consumed and records the latest drag amount in a
 * box shared with its creator.
 */
package com.telleza.ce.vszp.patient.presentation.ui.insuranceCard

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.consumePositionChange
import kotlin.jvm.internal.Ref

private class InsuranceCardZoomDragLambda(
    val overSlop: Ref.ObjectRef<Offset>
) : (PointerInputChange, Offset) -> Unit {
    override fun invoke(change: PointerInputChange, dragAmount: Offset) {
        // Consuming the change keeps other pointer handlers from acting on the same movement.
        change.consumePositionChange()
        // This overwrites rather than accumulates, so only the last amount is kept.
        overSlop.element = dragAmount
    }
}
