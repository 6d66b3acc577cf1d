package com.telleza.ce.vszp.patient.presentation.ui.insuranceCard

import androidx.compose.foundation.gestures.TransformableState
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.calculatePan
import androidx.compose.foundation.gestures.calculateZoom
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.gestures.forEachGesture
import androidx.compose.foundation.gestures.rememberTransformableState
import androidx.compose.foundation.gestures.zoomBy
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.offset
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.input.pointer.positionChange
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.TextUnit

import com.telleza.ce.vszp.patient.domain.model.InsuranceCardModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt
import kotlin.math.sqrt

/**
 * Insurance card that can be zoomed (pinch, double tap) and dragged.
 */
@Composable
fun ZoomableInsuranceCard(
    insuranceCardModel: InsuranceCardModel,
    slovakCardFontSize: TextUnit,
    onSlovakCardFontChanged: (TextUnit) -> Unit,
    euCardFontSize: TextUnit,
    onEuCardFontChanged: (TextUnit) -> Unit,
    foreignCardFontSize: TextUnit,
    onForeignCardFontChanged: (TextUnit) -> Unit,
    chipCardFontSize: TextUnit,
    onChipCardFontChanged: (TextUnit) -> Unit
) {
    // The scope is tied to this composition, so a zoomBy launched from a double tap ends when the
    // card leaves the screen.
    val coroutineScope = rememberCoroutineScope()

    val scale = remember { mutableStateOf(1f) }
    val offset = remember { mutableStateOf(Offset.Zero) }

    // Only the double-tap handler drives this state, through zoomBy. The lambda clamps scale to
    // 1..4, so from 1 a 2x zoom gives 2, and from 3 it would give 6, capped to 4.
    val state = rememberTransformableState { zoomChange, offsetChange, _ ->
        scale.value *= zoomChange
        scale.value = max(scale.value, 1f)
        scale.value = min(scale.value, 4f)
        offset.value = offset.value.plus(offsetChange)
    }

    val pointerPosition = remember { mutableStateOf(Offset.Zero) }
    val cardCenterPosition = remember { mutableStateOf(Offset.Zero) }
    val doubleTapLastTimeClicked = remember { mutableStateOf(Offset.Zero) }

    Box(
        modifier = Modifier
            .pointerInput(Unit) {
                detectTapGestures(
                    onDoubleTap = {
                        zoomableInsuranceCardTapHandler(
                            scope = coroutineScope,
                            scale = scale,
                            state = state,
                            offset = offset
                        )
                    }
                )
            }
            .pointerInput(Unit) {
                // The handler restarts for every gesture, so zoom and pan begin again at 1 and
                // zero.
                forEachGesture {
                    zoomableInsuranceCardGestures(
                        drag = true,
                        offset = offset,
                        scale = scale,
                        cardCenterPosition = cardCenterPosition,
                        doubleTapLastTimeClicked = doubleTapLastTimeClicked,
                        pointerPosition = pointerPosition,
                    )
                }
            }
    ) {
        InsuranceCard(
            insuranceCardModel = insuranceCardModel,
            slovakCardFontSize = slovakCardFontSize,
            onSlovakCardFontChanged = onSlovakCardFontChanged,
            euCardFontSize = euCardFontSize,
            onEuCardFontChanged = onEuCardFontChanged,
            foreignCardFontSize = foreignCardFontSize,
            onForeignCardFontChanged = onForeignCardFontChanged,
            chipCardFontSize = chipCardFontSize,
            onChipCardFontChanged = onChipCardFontChanged,
            modifier = Modifier
                .offset {
                    IntOffset(
                        x = offset.value.x.roundToInt(),
                        y = offset.value.y.roundToInt()
                    )
                }
                .graphicsLayer(
                    scaleX = scale.value - 0.02f, // drawn slightly below the tracked scale
                    scaleY = scale.value - 0.02f
                )
                .onGloballyPositioned { coordinates ->
                    // Card center in the parent's coordinates
                    cardCenterPosition.value = coordinates.localToWindow(
                        Offset(
                            coordinates.size.width.toFloat() / 2,
                            coordinates.size.height.toFloat() / 2
                        )
                    ).let {
                        // If there is no parent the center falls back to zero, and the offset
                        // bounds above then shrink to zero.
                        coordinates.parentLayoutCoordinates?.windowToLocal(it)
                    } ?: Offset.Zero
                }
        )
    }
}

/**
 * Gesture handler.
 * Parameter drag determines if dragging is enabled.
 * Handles zooming, dragging and finds the pointer position, so when the pointer is released, the card is in the correct position.
 */
internal suspend fun PointerInputScope.zoomableInsuranceCardGestures(
    drag: Boolean,
    offset: MutableState<Offset>,
    scale: MutableState<Float>,
    cardCenterPosition: MutableState<Offset>,
    doubleTapLastTimeClicked: MutableState<Offset>,
    pointerPosition: MutableState<Offset>
) {
    awaitPointerEventScope {
        // Wait for at least one pointer to press down
        pointerPosition.value = awaitFirstDown().position
        var zoom = 1f
        var pan = Offset.Zero
        // iterate and wait for the event changes
        do {
            val event = awaitPointerEvent()
            val pointerCount = event.changes.filter { it.pressed }.size
            // Pinch and pan only act once the card is already zoomed past 1. From 1, the double
            // tap is the only way in.
            if (pointerCount >= 2 && scale.value > 1) {
                doubleTapLastTimeClicked.value = Offset.Zero
                val newZoom = event.calculateZoom()
                val newPan = event.calculatePan()
                // check if the new zoom is not equal to one and avoid scaling
                // to zero or infinity values
                if (newZoom != 1f && newZoom >= 0.1f && newZoom <= 10f) {
                    // zoom restarts at 1 for every gesture, and scale is set to this product
                    // rather than multiplied onto the scale held before the gesture. For example,
                    // scale 2 followed by a pinch factor of 1.1 gives 1.1.
                    zoom *= newZoom
                }
                // set the new zoom
                scale.value = zoom
                // if dragging is enabled, add current pan value to offset
                if (drag) {
                    pan = if (scale.value > 1) newPan else Offset.Zero
                    offset.value = offset.value.plus(pan)
                }

                // keep the offset within bounds depending on the zoom level
                if (offset.value.x > scale.value * (cardCenterPosition.value.x / 2)) {
                    offset.value = offset.value.copy(x = scale.value * (cardCenterPosition.value.x / 2))
                } else if (offset.value.x < -scale.value * (cardCenterPosition.value.x / 2)) {
                    offset.value = offset.value.copy(x = -(scale.value * (cardCenterPosition.value.x / 2)))
                }
                if (offset.value.y > scale.value * (cardCenterPosition.value.y / 2)) {
                    offset.value = offset.value.copy(y = scale.value * (cardCenterPosition.value.y / 2))
                } else if (offset.value.y < -scale.value * (cardCenterPosition.value.y / 2)) {
                    offset.value = offset.value.copy(y = -(scale.value * (cardCenterPosition.value.y / 2)))
                }
            }
            // Taken from the first change even if that pointer has just been lifted, so after
            // release it holds the last position.
            pointerPosition.value = event.changes.first().position

            event.changes.forEach {
                // Only pointers that moved are consumed. Stationary presses stay unconsumed.
                if (it.positionChange() != Offset.Zero) {
                    it.consume()
                }
            }
        } while (event.changes.any { it.pressed })
        // All pointers are up
        // If the card is not scaled, reset it to the middle
        if (scale.value <= 1) {
            offset.value = Offset.Zero
            pointerPosition.value = Offset.Zero
        } else { // Card is scaled
            // If the pointer ended where it was last clicked, move the card to the pointer
            if (doubleTapLastTimeClicked.value.getDistanceBetweenTwoPointsPublic(
                    pointerPosition.value
                ) == 0f && doubleTapLastTimeClicked.value != Offset.Zero
            ) {
                offset.value = pointerPosition.value
            }

            // horizontal pointer position relative to the card center
            val pointerPositionRelativeToWindowSize = pointerPosition.value.x - cardCenterPosition.value.x
            // the pointer is left of the card center
            if (pointerPositionRelativeToWindowSize < 0) {
                // True when the scaled half-center reaches the pointer's distance from the left
                // edge. With center 200, scale 2 and pointer 150, 200 >= 150.
                val movedLimit = scale.value * (cardCenterPosition.value.x / 2) >= (cardCenterPosition.value.x - abs(
                    pointerPositionRelativeToWindowSize
                ))
                if (movedLimit && pointerPosition.value != cardCenterPosition.value) {
                    // The result equals 2 * offset - pointer. With offset 50 and pointer 30, it
                    // becomes 70.
                    offset.value = offset.value.plus(offset.value.minus(pointerPosition.value))
                }
            } else {
                // the pointer is right of the card center
                val movedLimit =
                    scale.value * (cardCenterPosition.value.x / 2) >= (pointerPosition.value.x - cardCenterPosition.value.x)
                if (movedLimit && pointerPosition.value != cardCenterPosition.value) {
                    // The result equals the pointer position. With offset 50 and pointer 30, it
                    // becomes 30.
                    offset.value = offset.value.minus(offset.value.minus(pointerPosition.value))
                }
            }
        }
    }
}

/**
 * Double tap handler: toggles between the original size and 2x zoom.
 */
private fun zoomableInsuranceCardTapHandler(
    scope: CoroutineScope,
    scale: MutableState<Float>,
    state: TransformableState,
    offset: MutableState<Offset>
) {
    scope.launch {
        if (scale.value > 1) {
            scale.value = 1f // back to the original size
        } else {
            // Goes through the transformable state's lambda, so the 1..4 clamp applies.
            state.zoomBy(2f) // scales the card by 2x zoom
        }
    }
    // This runs right away, before the launched coroutine changes the scale.
    offset.value = Offset.Zero
}

/**
 * Euclidean distance. From (0,0) to (3,4) it is 5.
 */
internal fun Offset.getDistanceBetweenTwoPointsPublic(other: Offset): Float {
    val x = this.x - other.x
    val y = this.y - other.y
    return sqrt((x * x) + (y * y))
}
