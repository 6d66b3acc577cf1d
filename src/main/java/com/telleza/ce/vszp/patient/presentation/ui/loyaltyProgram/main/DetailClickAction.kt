/*
 * Callable that turns a tapped loyalty program item into a DetailClick event and hands it to the
 * event sink given at construction.
 */
package com.telleza.ce.vszp.patient.presentation.ui.loyaltyProgram.main

import com.telleza.ce.vszp.patient.presentation.model.LoyaltyProgramItemUiModel

internal class DetailClickAction(
    private val onEventSent: (LoyaltyProgramMainContract.Event) -> Unit
) : (LoyaltyProgramItemUiModel) -> Unit {
    override fun invoke(item: LoyaltyProgramItemUiModel) {
        onEventSent(LoyaltyProgramMainContract.Event.DetailClick(item))
    }
}
