/*
 * Builds the open-button handler from the state passed in at construction. A handler made from an
 * older state keeps reading that state, so its wasVopAgreed and year values come from it.
 */
package com.telleza.ce.vszp.patient.presentation.ui.phasetwo.benefits.welcomeBenefit.detail

import com.telleza.ce.vszp.patient.presentation.ui.phasetwo.benefits.welcomeBenefit.detail.WelcomeBenefitDetailContract.Event
import com.telleza.ce.vszp.patient.presentation.ui.phasetwo.benefits.welcomeBenefit.detail.WelcomeBenefitDetailContract.State
import timber.log.Timber

internal class OpenButtonAction(
    private val state: State,
    private val onEventSent: (Event) -> Unit
) : () -> Unit {
    override fun invoke() {
        // The smart cast works because state is a private val. Any state other than WelcomeBonus
        // only logs an error and sends no event.
        if (state is State.DataState.WelcomeBonus) {
            onEventSent.invoke(
                Event.OpenButtonClicked(
                    wasVopAgreed = state.wasVopAgreed,
                    year = state.year
                )
            )
        } else {
            Timber.e("WelcomeBenefitDetailScreen onApplyClick with bad state.")
        }
    }
}
