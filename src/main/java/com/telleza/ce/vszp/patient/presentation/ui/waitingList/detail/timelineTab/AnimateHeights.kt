/*
 * Sets each height state to 1 in list order, waiting 220 ms after each one, which staggers the
 * animations.
 */
package com.telleza.ce.vszp.patient.presentation.ui.waitingList.detail.timelineTab

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

internal suspend fun animateHeights(animationHeights: List<MutableState<Float>>) {
    animationHeights.forEach {
        it.value = 1f
        delay(220L)
    }
}
