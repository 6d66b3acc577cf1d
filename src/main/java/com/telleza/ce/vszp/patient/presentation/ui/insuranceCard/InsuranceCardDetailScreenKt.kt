/*
 * Shows an insurance card image that the user can pinch-zoom, pan and rotate-drag inside a
 * translucent frame. A gesture detector passes each centroid, pan, zoom and rotation step to a
 * local handler, which updates remembered scale and offset state. The graphics layer reads that
 * state to scale and translate the card. The state lasts only while the composable stays in
 * composition.
 */
package com.telleza.ce.vszp.patient.presentation.ui.insuranceCard

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectTransformGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import kotlin.math.PI
import kotlin.math.atan
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.sqrt

@Composable
private fun ZoomableInsuranceCard(imageVector: ImageVector, width: Dp, modifier: Modifier = Modifier) {
    // Multiplier applied to both axes, where 1 is the card's laid-out size.
    var animatedScale by remember { mutableStateOf(1f) }
    // Translation in pixels that the graphics layer applies.
    var offset by remember { mutableStateOf(Offset.Zero) }
    // Read only as the pivot: dividing it by the layer size gives a fraction, so at zero the pivot
    // is the top-left corner.
    var zoomCenter by remember { mutableStateOf(Offset.Zero) }
    var previousCentroid by remember { mutableStateOf(Offset.Zero) }
    var targetOffset by remember { mutableStateOf(Offset.Zero) }

    // Pans and zooms (scale kept within 1..4), then rotates the offset around the gesture centroid.
    fun onTransformGesture(centroid: Offset, pan: Offset, zoom: Float, rotation: Float) {
        offset += pan
        // The radius grows by the clamped change rather than the raw zoom: at scale 3, a zoom of 2
        // gives 6, which is clamped to 4, so the ratio is 4/3.
        val previousScale = animatedScale
        animatedScale *= zoom
        animatedScale = animatedScale.coerceAtLeast(1f)
        animatedScale = animatedScale.coerceAtMost(4f)
        val x = centroid.x - previousCentroid.x - offset.x
        val y = centroid.y - previousCentroid.y - offset.y
        // atan2 spans -π..π, so vectors pointing left keep their direction.
        // For example, x = -3, y = -4 at zoom 1 gives radius 5 and cos·radius = -3, sin·radius =
        // -4.
        val radius = (animatedScale / previousScale) * sqrt(x * x + y * y)
        // Rotation arrives in degrees, so 90 becomes π/2 radians here.
        val angle = atan2(y, x) + rotation * (PI / 180)
        val newX = cos(angle) * radius
        val newY = sin(angle) * radius
        targetOffset = centroid - previousCentroid - Offset(newX.toFloat(), newY.toFloat())
        // The result replaces the offset outright, so the pan added at the start only affects x
        // and y.
        offset = targetOffset
    }

    Box(
        contentAlignment = Alignment.Center,
        modifier = modifier
            .padding(bottom = 16.dp)
            .background(Color.Black.copy(alpha = 0.25f), RoundedCornerShape(4.dp))
            .padding(16.dp)
            .width(width)
            .pointerInput(Unit) {
                // Keyed on Unit, so recomposition doesn't restart the detector. Because it sits
                // before graphicsLayer, centroids are in the box's untransformed coordinates.
                detectTransformGestures { centroid, pan, zoom, rotation ->
                    onTransformGesture(centroid, pan, zoom, rotation)
                }
            }.graphicsLayer {
                // State is read inside the layer block, so changes redraw the layer without a
                // relayout.
                scaleX = animatedScale
                scaleY = animatedScale
                translationX = offset.x
                translationY = offset.y
                transformOrigin = TransformOrigin(
                    pivotFractionX = zoomCenter.x / size.width,
                    pivotFractionY = zoomCenter.y / size.height
                )
            }.clip(RoundedCornerShape(8.dp))
    ) {
        // Fit at full width keeps the card's aspect ratio inside the box.
        Image(
            imageVector = imageVector,
            contentScale = ContentScale.Fit,
            contentDescription = null,
            modifier = Modifier.fillMaxWidth(),
        )
    }
}
