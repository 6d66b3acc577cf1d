/*
 * Runs the personal-data edit screen. It starts from the repository's current personal data with
 * the gender dialog hidden, and turns each UI event into a copied state or a one-off effect.
 * Gender events only switch dialog visibility. Confirming saves the edited data to the repository
 * and then asks the screen to pop the back stack.
 */
package com.telleza.onboarding.ui.screen.summary.edit.personalData

import com.telleza.onboarding.data.model.PersonalSummaryData
import com.telleza.onboarding.data.repository.SummaryRepository
import com.telleza.onboarding.ui.base.BaseViewModel
import com.telleza.onboarding.ui.base.BaseViewModelImpl

class EditPersonalDataViewModel(
    private val summaryRepository: SummaryRepository
) : BaseViewModelImpl<EditPersonalDataViewModel.UiState, EditPersonalDataViewModel.Event, EditPersonalDataViewModel.Effect>() {
    /**
     * The state is built from the repository's personal data when the view model is created.
     */
    override val initialUiState = UiState(summaryRepository.personalData, false)

    override fun handleEvent(event: Event) {
        when (event) {
            is Event.GenderFieldFocused -> {
                updateUiState(uiState.value.copy(genderDialogVisible = true))
            }
            is Event.GenderSelected -> {
                // Selecting a gender and dismissing the dialog both just close it. The edited data
                // reaches this class only through the UpdateDataClicked payload.
                updateUiState(uiState.value.copy(genderDialogVisible = false))
            }
            is Event.GenderDialogDismissed -> {
                updateUiState(uiState.value.copy(genderDialogVisible = false))
            }
            is Event.BackClicked -> {
                sendEffect(Effect.PopBackStack)
            }
            is Event.UpdateDataClicked -> {
                // The data is saved before PopBackStack is sent, so the edit is already stored
                // when the screen closes.
                summaryRepository.updatePersonalData(event.personalSummaryData)
                sendEffect(Effect.PopBackStack)
            }
        }
    }

    data class UiState(
        val personalSummaryData: PersonalSummaryData,
        val genderDialogVisible: Boolean
    ) : BaseViewModel.UiState

    sealed class Event : BaseViewModel.Event {
        object BackClicked : Event()
        object GenderFieldFocused : Event()
        object GenderSelected : Event()
        object GenderDialogDismissed : Event()
        data class UpdateDataClicked(val personalSummaryData: PersonalSummaryData) : Event()
    }

    sealed class Effect : BaseViewModel.Effect {
        object PopBackStack : Effect()
    }
}
