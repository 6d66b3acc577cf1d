/*
 * Backs SuccessScreen with empty UI state: handleEvent maps the ContinueClicked event to a one-off
 * NavigateNext effect through sendEffect. The nested classes are open, so subclasses can add their
 * own events and effects.
 */
package com.telleza.onboarding.ui.base.success

import com.telleza.onboarding.ui.base.BaseViewModel
import com.telleza.onboarding.ui.base.BaseViewModelImpl

/**
 * This View model is meant to be the ViewModel used by SuccessScreen.
 */
open class SuccessViewModel : BaseViewModelImpl<SuccessViewModel.UiState, SuccessViewModel.Event, SuccessViewModel.Effect>() {
    override val initialUiState: UiState = UiState()

    override fun handleEvent(event: BaseViewModel.Event) {
        // Any event other than ContinueClicked matches no branch and is ignored.
        when (event) {
            is Event.ContinueClicked -> sendEffect(Effect.NavigateNext)
        }
    }

    open class UiState : BaseViewModel.UiState

    open class Event : BaseViewModel.Event {
        object ContinueClicked : Event()
    }

    open class Effect : BaseViewModel.Effect {
        object NavigateNext : Effect()
    }
}
