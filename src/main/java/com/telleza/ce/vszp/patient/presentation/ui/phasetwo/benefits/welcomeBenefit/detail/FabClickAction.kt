/*
 * Turns the event callback into a no-argument handler that sends the FAB clicked event every time
 * it runs.
 */
package com.telleza.ce.vszp.patient.presentation.ui.phasetwo.benefits.welcomeBenefit.detail

import com.telleza.ce.vszp.patient.presentation.ui.phasetwo.benefits.welcomeBenefit.detail.WelcomeBenefitDetailContract.Event

internal class FabClickAction(
    private val onEventSent: (Event) -> Unit
) : () -> Unit {
    override fun invoke() {
        onEventSent.invoke(Event.FabButtonClicked)
    }
}
