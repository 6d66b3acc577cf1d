/*
 * Holds the state of the address edit screen and turns its two events into a repository write and
 * a back-navigation effect. The initial state is a snapshot of the repository's address data,
 * taken once when the view model is built. An update event stores the new address and then emits
 * PopBackStack. A back event only emits PopBackStack and leaves the stored data unchanged.
 */
package com.telleza.onboarding.ui.screen.summary.edit.address

import com.telleza.onboarding.data.model.AddressSummaryData
import com.telleza.onboarding.data.repository.SummaryRepository
import com.telleza.onboarding.ui.base.BaseViewModel
import com.telleza.onboarding.ui.base.BaseViewModelImpl

class EditAddressDataViewModel(private val summaryRepository: SummaryRepository) :
    BaseViewModelImpl<EditAddressDataViewModel.UiState, EditAddressDataViewModel.Event, EditAddressDataViewModel.Effect>() {

    /**
     * Read from the repository once, when the view model is built; initialUiState keeps this
     * same snapshot.
     */
    override val initialUiState =
        UiState(
            summaryRepository.addressData
        )

    override fun handleEvent(event: Event) {
        when (event) {
            is Event.BackClicked -> sendEffect(Effect.PopBackStack)
            is Event.UpdateDataClicked -> {
                // The write happens before the effect is sent, so the repository already holds the
                // edited address when the back navigation runs.
                summaryRepository.updateAddressData(event.addressSummaryData)
                sendEffect(Effect.PopBackStack)
            }
        }
    }

    data class UiState(val addressData: AddressSummaryData) : BaseViewModel.UiState

    sealed class Event : BaseViewModel.Event {
        object BackClicked : Event()
        data class UpdateDataClicked(val addressSummaryData: AddressSummaryData) : Event()
    }

    sealed class Effect : BaseViewModel.Effect {
        object PopBackStack : Effect()
    }
}
