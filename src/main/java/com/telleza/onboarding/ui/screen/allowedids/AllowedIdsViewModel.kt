/*
 * Turns the allowed-IDs screen's two button events into one-shot navigation effects for the
 * fragment. It keeps no screen state, so the UI state is an empty class.
 */
package com.telleza.onboarding.ui.screen.allowedids

import com.telleza.onboarding.ui.base.BaseViewModel
import com.telleza.onboarding.ui.base.BaseViewModelImpl

class AllowedIdsViewModel : BaseViewModelImpl<AllowedIdsViewModel.UiState, AllowedIdsViewModel.Event, AllowedIdsViewModel.Effect>() {

    override val initialUiState = UiState()

    /**
     * Each matching event sends exactly one effect. An event of any other type matches no branch
     * and sends nothing.
     */
    override fun handleEvent(event: BaseViewModel.Event) {
        when (event) {
            is Event.BackClicked -> sendEffect(Effect.PopBackStack)
            is Event.ContinueClicked -> sendEffect(Effect.NavigateToBiometryInfo)
        }
    }

    sealed class Event: BaseViewModel.Event{
        object BackClicked: Event()
        object ContinueClicked: Event()
    }

    class UiState: BaseViewModel.UiState {

    }

    sealed class Effect: BaseViewModel.Effect{
        object PopBackStack: Effect()
        object NavigateToBiometryInfo: Effect()
    }
}
