package com.telleza.ce.vszp.patient.presentation.ui.compose.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.material.ProgressIndicatorDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.telleza.ce.core.base.LoadingState
import com.telleza.ce.vszp.patient.presentation.theme.mediumGreen
import com.telleza.ce.vszp.patient.presentation.theme.neutral50Alpha60

/** Height of the phase-2 top app bar, for content laid out below it. */
val appBarHeightPhase2 = 56.dp

/**
 * Full-screen progress over the content; it swallows taps while shown. A state that is not
 * loading draws nothing, a null state always shows the bar.
 */
@Composable
fun LoadingBar(loadingState: LoadingState<*>?, modifier: Modifier = Modifier) {
    if (loadingState != null && !loadingState.isLoading) return
    Box(
        modifier = modifier
            .fillMaxSize()
            .background(neutral50Alpha60)
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                onClick = {}
            ),
        contentAlignment = Alignment.Center
    ) {
        CircularProgressIndicator(color = mediumGreen)
    }
}

/** Progress drawn in place of a piece of content. */
@Composable
fun LoadingContentBar(modifier: Modifier = Modifier) {
    Box(modifier = modifier, contentAlignment = Alignment.Center) {
        CircularProgressIndicator(modifier = Modifier.size(48.dp), color = mediumGreen)
    }
}

/** Indeterminate when [progress] is null. */
@Composable
fun CircularProgressIndicator(
    progress: Float? = null,
    modifier: Modifier = Modifier,
    color: Color = mediumGreen,
) {
    if (progress == null) {
        androidx.compose.material.CircularProgressIndicator(modifier = modifier, color = color)
    } else {
        androidx.compose.material.CircularProgressIndicator(
            progress = progress.coerceIn(0f, 1f),
            modifier = modifier,
            color = color,
            strokeWidth = ProgressIndicatorDefaults.StrokeWidth
        )
    }
}
