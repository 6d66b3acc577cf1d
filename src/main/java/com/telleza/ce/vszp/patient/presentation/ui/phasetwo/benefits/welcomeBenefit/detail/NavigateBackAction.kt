/*
 * Gives a no-argument back handler that does not go through the event path. Instead it hands a
 * Navigate effect targeting Phase2Screen.Back straight to the effect callback.
 */
package com.telleza.ce.vszp.patient.presentation.ui.phasetwo.benefits.welcomeBenefit.detail

import com.telleza.ce.vszp.patient.presentation.ui.Phase2Screen
import com.telleza.ce.vszp.patient.presentation.ui.phasetwo.benefits.welcomeBenefit.detail.WelcomeBenefitDetailContract.Effect
import com.telleza.ce.vszp.patient.presentation.ui.phasetwo.benefits.welcomeBenefit.detail.WelcomeBenefitDetailContract.Effect.Navigate

internal class NavigateBackAction(
    private val onEffect: (Effect) -> Unit
) : () -> Unit {
    override fun invoke() {
        onEffect.invoke(Navigate(Phase2Screen.Back))
    }
}
