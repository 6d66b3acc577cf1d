/*
 * Draws a row of segmented progress tracks and fills the active segment from the Animatable held
 * in the data object. Each new data value restarts the effect, which either stops the fill or runs
 * it to full and then calls onFinished. Composition reads the animated value, so the fill redraws
 * while it moves.
 */
package com.telleza.ce.vszp.patient.presentation.ui.compose.custom

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

@Composable
fun SlicedProgressBar(
    slicedProgressBarData: SlicedProgressBarData,
    onFinished: () -> Unit
) {

    // Keyed on the whole data object, so any changed field cancels the running animation and
    // starts this block again.
    LaunchedEffect(slicedProgressBarData) {
        with(slicedProgressBarData) {
            // A pressed state halts the fill at its current value instead of resetting it.
            if(slicedProgressBarData.isPressed) {
                percent.stop()
            } else {
                // Animate only the remaining part of the current step
                percent.animateTo(
                    1.0f,
                    tween(
                        durationMillis = (animationDuration * (1f - percent.value)).toInt(),
                        delayMillis = 0,
                        easing = LinearEasing
                    )
                )
                // Reached only after animateTo completes. For example, a duration of 5000 from a
                // value of 0.4 runs for 3000 ms. If the key changes first, the coroutine is
                // cancelled and this call is skipped.
                onFinished()
            }
        }
    }

    Row(
        modifier = Modifier.padding(horizontal = 12.dp, vertical = 4.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Each segment has weight 1, so all steps share the width equally.
        repeat(slicedProgressBarData.steps) { idx ->
            Row(
                modifier = Modifier
                    .height(4.dp)
                    .clip(RoundedCornerShape(50, 50, 50, 50))
                    .weight(1f)
                    .background(Color.White.copy(alpha = 0.5f)),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                var modifier = Modifier
                    .background(Color.White)
                    .fillMaxHeight()

                // Segments before the current one are full, and the current one shows the animated
                // fraction. Later segments get no width, so only the translucent track shows.
                modifier = if (idx == slicedProgressBarData.currentStep) {
                    modifier.fillMaxWidth(slicedProgressBarData.percent.value)
                } else if(idx in 0..slicedProgressBarData.currentStep) {
                    modifier.fillMaxWidth(1f)
                } else {
                    modifier
                }

                Box(
                    modifier = modifier,
                    contentAlignment = Alignment.TopStart,
                    content = {}
                )
            }
            // Spacers go only between segments, not after the last one.
            if(idx != slicedProgressBarData.steps - 1) Spacer(Modifier.width(4.dp))
        }
    }
}
