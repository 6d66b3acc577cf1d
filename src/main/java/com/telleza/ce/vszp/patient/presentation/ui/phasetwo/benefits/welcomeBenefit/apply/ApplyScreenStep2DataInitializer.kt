/*
 * Supplies a new default step-two form state each time it is invoked, as a no-argument function
 * object.
 */
package com.telleza.ce.vszp.patient.presentation.ui.phasetwo.benefits.welcomeBenefit.apply

import com.telleza.ce.vszp.patient.presentation.model.ApplyScreenStep2MutableState

object ApplyScreenStep2DataInitializer : () -> ApplyScreenStep2MutableState {

    override fun invoke(): ApplyScreenStep2MutableState {
        return ApplyScreenStep2MutableState()
    }

}
