package com.telleza.ce.vszp.patient.presentation.ui.sportprogram.challenges

import com.telleza.ce.vszp.patient.presentation.ui.Phase2Screen

/**
 * Back click of the challenges toolbar: sent through onEffect as a Navigate effect.
 */
internal class EffectClickAction(
    private val onEffect: (SportChallengesContract.Effect) -> Unit,
) : () -> Unit {
    override fun invoke() {
        onEffect(SportChallengesContract.Effect.Navigate(Phase2Screen.Back))
    }
}
