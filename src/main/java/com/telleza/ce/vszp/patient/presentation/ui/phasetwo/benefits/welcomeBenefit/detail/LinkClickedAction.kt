/*
 * Adapts the event callback into a one-string handler. Each call wraps the received string in a
 * LinkClicked event and sends it.
 */
package com.telleza.ce.vszp.patient.presentation.ui.phasetwo.benefits.welcomeBenefit.detail

import com.telleza.ce.vszp.patient.presentation.ui.phasetwo.benefits.welcomeBenefit.detail.WelcomeBenefitDetailContract.Event

internal class LinkClickedAction(
    private val onEventSent: (Event) -> Unit
) : (String) -> Unit {
    override fun invoke(event: String) {
        onEventSent.invoke(Event.LinkClicked(event))
    }
}
