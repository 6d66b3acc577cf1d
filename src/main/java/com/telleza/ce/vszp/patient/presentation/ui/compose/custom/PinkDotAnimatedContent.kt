/*
 * Its AnimatedVisibilityScope receiver lets it be passed directly as animated-visibility content.
 * It draws a 10 dp pink CircleView.
 */
package com.telleza.ce.vszp.patient.presentation.ui.compose.custom

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import com.telleza.ce.vszp.patient.presentation.theme.pink

public val PinkDotAnimatedContent: @Composable (AnimatedVisibilityScope.() -> Unit) = {
    CircleView(
        size = 10.dp,
        color = pink,
    )
}
