/*
 * Handles the agreement screen's events: BackClicked becomes a one-off PopBackStack effect, and
 * UiState holds no data.
 */
package com.telleza.onboarding.ui.screen.agreement

import com.telleza.onboarding.ui.base.BaseViewModel
import com.telleza.onboarding.ui.base.BaseViewModelImpl

class AgreementViewModel : BaseViewModelImpl<AgreementViewModel.UiState, AgreementViewModel.Event, AgreementViewModel.Effect>() {

    override val initialUiState: UiState = UiState()

    override fun handleEvent(event: BaseViewModel.Event) {
        when (event) {
            is Event.BackClicked -> sendEffect(Effect.PopBackStack)
            else -> {}
        }
    }

    sealed class Effect : BaseViewModel.Effect {
        object PopBackStack : Effect()
    }

    sealed class Event : BaseViewModel.Event {
        object BackClicked : Event()
    }

    class UiState : BaseViewModel.UiState
}
