/*
 * Backs the ID-card edit screen: the state starts from the repository's stored ID-card data, and
 * each handled event ends in a PopBackStack effect, with a save to the repository first when the
 * user confirms an update.
 */
package com.telleza.onboarding.ui.screen.summary.edit.idcard

import com.telleza.onboarding.data.model.IdCardSummaryData
import com.telleza.onboarding.data.repository.SummaryRepository
import com.telleza.onboarding.ui.base.BaseViewModel
import com.telleza.onboarding.ui.base.BaseViewModelImpl

class EditIdCardDataViewModel(private val summaryRepository: SummaryRepository) : BaseViewModelImpl<EditIdCardDataViewModel.UiState, EditIdCardDataViewModel.Event, EditIdCardDataViewModel.Effect>() {

    /**
     * Read when the view model is built, so later changes in the repository do not alter this
     * initial state.
     */
    override val initialUiState = UiState(summaryRepository.idCardData)

    override fun handleEvent(event: BaseViewModel.Event) {
        // Events other than these two cause no action.
        when (event) {
            is Event.BackClicked -> {
                sendEffect(Effect.PopBackStack)
            }
            is Event.UpdateDataClicked -> {
                // The new data is stored before back navigation is requested.
                summaryRepository.updateIdCardData(event.idCardSummaryData)
                sendEffect(Effect.PopBackStack)
            }
        }

    }

    data class UiState(val idCardSummaryData: IdCardSummaryData) : BaseViewModel.UiState

    sealed class Event : BaseViewModel.Event {
        object BackClicked : Event()
        data class UpdateDataClicked(val idCardSummaryData: IdCardSummaryData) : Event()
    }

    sealed class Effect : BaseViewModel.Effect {
        object PopBackStack : Effect()
    }
}
