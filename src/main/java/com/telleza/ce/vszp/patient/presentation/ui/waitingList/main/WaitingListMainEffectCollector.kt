package com.telleza.ce.vszp.patient.presentation.ui.waitingList.main

import com.telleza.ce.vszp.patient.presentation.ui.waitingList.main.WaitingListMainContract.Effect

// Forwards only the effects the screen's host handles; all others are ignored.
internal class WaitingListMainEffectCollector(
    private val onEffect: (Effect) -> Unit
) : suspend (Effect) -> Unit {

    override suspend fun invoke(effect: Effect) {
        // Effects not listed here fall into else and are silently dropped, so new host-handled
        // effects must be added.
        when (effect) {
            is Effect.Navigate,
            Effect.RightsAndObligationsClick,
            Effect.OpenPicker -> onEffect(effect)

            else -> Unit
        }
    }
}
