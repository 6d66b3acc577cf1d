package com.telleza.ce.vszp.patient.presentation.ui.sportprogram.detail

import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.requiredWidthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.zIndex
import androidx.compose.ui.graphics.Color
import com.telleza.ce.vszp.patient.presentation.theme.primary50
import com.telleza.ce.vszp.patient.presentation.theme.softGreen

// Draws a rounded background bar with a value bar laid over it, sized to the
// available box constraints.

@Composable
private fun ChallengeProgressIndicator(
    modifier: Modifier = Modifier,
    value: Float,
    backgroundColor: Color = softGreen,
    valueColor: Color = primary50,
) {
    // BoxWithConstraints supplies minHeight, which the value bar uses as its minimum width. The
    // value is clamped to 0..1, so values outside that range draw an empty or full bar. zIndex 2
    // over 1 keeps the value bar above the background, and RoundedCornerShape(50) is a percentage
    // that rounds both ends fully.
    BoxWithConstraints(modifier = modifier) {
        // Draw the background progress indicator
        Surface(
            modifier = Modifier
                .fillMaxSize()
                .zIndex(1f),
            shape = RoundedCornerShape(50),
            color = backgroundColor,
            content = {}
        )
        // Draw the value progress indicator; it is never narrower than the box height
        Surface(
            modifier = Modifier
                .fillMaxHeight()
                .requiredWidthIn(min = minHeight)
                .fillMaxWidth(value.coerceIn(0f, 1f))
                .zIndex(2f),
            shape = RoundedCornerShape(50),
            color = valueColor,
            content = {}
        )
    }
}
