/*
 * Callable that asks for back navigation by emitting a Navigate effect with Phase2Screen.Back to
 * the given onEffect.
 */
package com.telleza.ce.vszp.patient.presentation.ui.loyaltyProgram.main

import com.telleza.ce.vszp.patient.presentation.ui.Phase2Screen

internal class NavigateBack(
    private val onEffect: (LoyaltyProgramMainContract.Effect) -> Unit
) : () -> Unit {
    override fun invoke() {
        onEffect(LoyaltyProgramMainContract.Effect.Navigate(Phase2Screen.Back))
    }
}
