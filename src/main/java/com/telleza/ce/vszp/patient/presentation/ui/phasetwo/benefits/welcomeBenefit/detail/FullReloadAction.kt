/*
 * Turns the event callback into a no-argument handler that asks for a full reload by sending that
 * event on each call.
 */
package com.telleza.ce.vszp.patient.presentation.ui.phasetwo.benefits.welcomeBenefit.detail

import com.telleza.ce.vszp.patient.presentation.ui.phasetwo.benefits.welcomeBenefit.detail.WelcomeBenefitDetailContract.Event

internal class FullReloadAction(
    private val onEventSent: (Event) -> Unit
) : () -> Unit {
    override fun invoke() {
        onEventSent.invoke(Event.FullReload)
    }
}
