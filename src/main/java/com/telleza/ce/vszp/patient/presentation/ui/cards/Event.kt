/*
 * Sealed set of events for the cards UI, passed through the ViewEvent contract; singleton objects
 * carry no data, while the click events carry the tapped card model.
 */
package com.telleza.ce.vszp.patient.presentation.ui.cards

import com.telleza.ce.core.base.ViewEvent
import com.telleza.ce.vszp.patient.domain.model.CovidCardModel
import com.telleza.ce.vszp.patient.domain.model.InsuranceCardModel

sealed class Event : ViewEvent {
    object OnInsuranceCardSectionReloadClicked : Event()
    object OnCovidCardSectionReloadClicked : Event()
    object OnNewInsuranceCardClicked : Event()

    /**
     * Pairs the clicked card with the data state it was shown in.
     */
    data class OnInsuranceCardClicked(
        val model: InsuranceCardModel,
        val dataState: InsuranceCardState.InsuranceCardDataState
    ) : Event()

    data class OnCovidCardClicked(
        val model: CovidCardModel
    ) : Event()

    object OnHintDismissed: Event()
    object RefreshAll : Event()
}
