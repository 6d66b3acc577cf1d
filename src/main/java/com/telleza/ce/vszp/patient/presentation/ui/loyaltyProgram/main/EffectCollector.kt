/*
 * Suspend wrapper that passes each collected effect straight to the plain onEffect callback, for
 * places that need a suspend collector.
 */
package com.telleza.ce.vszp.patient.presentation.ui.loyaltyProgram.main

internal class EffectCollector(
    private val onEffect: (LoyaltyProgramMainContract.Effect) -> Unit
) : suspend (LoyaltyProgramMainContract.Effect) -> Unit {
    override suspend operator fun invoke(effect: LoyaltyProgramMainContract.Effect) {
        onEffect(effect)
    }
}
