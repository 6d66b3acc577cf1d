/*
 * Supplies a new default step-one form state each time it is invoked, as a no-argument function
 * object.
 */
package com.telleza.ce.vszp.patient.presentation.ui.phasetwo.benefits.welcomeBenefit.apply

import com.telleza.ce.vszp.patient.presentation.model.ApplyScreenStep1MutableState

object ApplyScreenStep1DataInitializer : () -> ApplyScreenStep1MutableState {

    override fun invoke(): ApplyScreenStep1MutableState {
        return ApplyScreenStep1MutableState()
    }

}
