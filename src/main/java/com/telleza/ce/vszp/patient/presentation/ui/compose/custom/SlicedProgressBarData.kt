/*
 * Holds the state of one SlicedProgressBar: step count, active step, pause flag, step duration and
 * the fill Animatable.
 */
package com.telleza.ce.vszp.patient.presentation.ui.compose.custom

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D

data class SlicedProgressBarData(
    val steps: Int,
    val currentStep: Int,
    val isPressed: Boolean = false,
    val animationDuration: Long,
    val percent: Animatable<Float, AnimationVector1D> = Animatable(0f)
) {
    /**
     * Starts a step with a fresh Animatable at 0 and isPressed false, keeping the step count.
     */
    fun newInstance(currentStep: Int, animationDuration: Long) = SlicedProgressBarData(
        steps = this.steps,
        currentStep = currentStep,
        animationDuration = animationDuration
    )
}
