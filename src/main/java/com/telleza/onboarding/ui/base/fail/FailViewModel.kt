/*
 * Stateless view model for the fail screen. It maps its single event, ContinueClicked, to a
 * PopToFailedAction effect through the base class's sendEffect.
 */
package com.telleza.onboarding.ui.base.fail

import com.telleza.onboarding.ui.base.BaseViewModel
import com.telleza.onboarding.ui.base.BaseViewModelImpl

class FailViewModel : BaseViewModelImpl<FailViewModel.UiState, FailViewModel.Event, FailViewModel.Effect>() {

    override val initialUiState = UiState()

    override fun handleEvent(event: BaseViewModel.Event) {
        when (event) {
            is Event.ContinueClicked -> sendEffect(Effect.PopToFailedAction)
        }
    }

    sealed class Event : BaseViewModel.Event {
        object ContinueClicked : Event()
    }

    /**
     * UiState has no fields, because the screen's content comes entirely from the resource ids
     * passed to FailScreen.
     */
    class UiState : BaseViewModel.UiState

    sealed class Effect : BaseViewModel.Effect {
        object PopToFailedAction : Effect()
    }
}
