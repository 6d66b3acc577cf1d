/*
 * Callable that sends ReloadScreen to the given event sink each time it is invoked.
 */
package com.telleza.ce.vszp.patient.presentation.ui.loyaltyProgram.main

internal class ReloadAction(
    private val onEventSent: (LoyaltyProgramMainContract.Event) -> Unit
) : () -> Unit {
    override fun invoke() {
        onEventSent(LoyaltyProgramMainContract.Event.ReloadScreen)
    }
}
