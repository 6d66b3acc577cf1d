/*
 * Draws three dots that run the same keyframed bounce inside one shared infinite transition, each
 * shifted in time by its index.
 */
package com.telleza.ce.vszp.patient.presentation.ui.chatbot

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.keyframes
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

/**
 * Three dots that jump one after another (each delayUnit ms after the previous), up to
 * maxJumpHeight: the "is typing" bubble.
 */
@Composable
fun DotsTyping(
    modifier: Modifier = Modifier,
    dotsColor: Color,
    dotSize: Dp,
    delayUnit: Int,
    maxJumpHeight: Dp
) {
    // A single transition drives all three dot animations, so they stay in step with one another.
    val transition = rememberInfiniteTransition(label = "dots")
    // One cycle lasts four delay units; with delayUnit 200 it is 800 ms. Dot 0 rises from 0 to 200
    // ms and lands at 400. Dot 2 rises from 400 to 600 ms and lands at 800. So every dot finishes
    // within the cycle before it restarts.
    val cycle = delayUnit * 4
    // Top padding of maxJumpHeight reserves room above the row, because the dots move upward by up
    // to that height.
    Row(
        modifier = modifier.padding(top = maxJumpHeight),
        horizontalArrangement = Arrangement.spacedBy(dotSize / 2),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Initial and target are both 0, so the keyframes alone shape the motion, and each dot
        // stays at 0 outside its own window.
        repeat(3) { index ->
            val jump = transition.animateFloat(
                initialValue = 0f,
                targetValue = 0f,
                animationSpec = infiniteRepeatable(
                    animation = keyframes {
                        durationMillis = cycle
                        0f at index * delayUnit with LinearEasing
                        1f at index * delayUnit + delayUnit with LinearEasing
                        0f at index * delayUnit + delayUnit * 2
                    },
                    repeatMode = RepeatMode.Restart
                ),
                label = "dot$index"
            )
            // jump runs from 0 to 1, and the negative y offset lifts the dot by that share of
            // maxJumpHeight.
            Box(
                Modifier
                    .offset(y = -maxJumpHeight * jump.value)
                    .size(dotSize)
                    .background(dotsColor, CircleShape)
            )
        }
    }
}
