/*
 * Filters SOS card effects and hands the navigation and call effects to onEffect, dropping every
 * other effect without any action.
 */
package com.telleza.ce.vszp.patient.presentation.ui.sos

import com.telleza.ce.vszp.patient.presentation.ui.sos.SosCardContract.Effect

class SosCardEffectCollector(private val onEffect: (Effect) -> Unit) {
    /**
     * This is declared suspend but calls nothing suspending; CallEmergency is matched by equality,
     * while Navigate and CallNumber are matched by type.
     */
    suspend operator fun invoke(effect: Effect) {
        // Only navigation and call effects are forwarded
        when (effect) {
            is Effect.Navigate,
            Effect.CallEmergency,
            is Effect.CallNumber -> onEffect(effect)
            else -> Unit
        }
    }
}
