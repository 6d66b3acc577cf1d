/*
 * No-argument callable that asks the screen to go back by passing a Navigate effect for
 * Phase2Screen.Back to onEffect.
 */
package com.telleza.ce.vszp.patient.presentation.ui.phasetwo.benefits.welcomeBenefit

import com.telleza.ce.vszp.patient.presentation.ui.Phase2Screen

internal class NavigateBackAction(
    private val onEffect: (WelcomeBenefitMainContract.Effect) -> Unit
) : () -> Unit {
    override fun invoke() = onEffect(WelcomeBenefitMainContract.Effect.Navigate(Phase2Screen.Back))
}
