/*
 * Maps the biometry info screen's two user actions to one-off navigation effects and keeps no
 * screen data. handleEvent takes each Event and emits the matching Effect via sendEffect, which
 * the fragment turns into navigation.
 */
package com.telleza.onboarding.ui.screen.biometryinfo

import com.telleza.onboarding.ui.base.BaseViewModel
import com.telleza.onboarding.ui.base.BaseViewModelImpl

class BiometryInfoViewModel : BaseViewModelImpl<BiometryInfoViewModel.UiState, BiometryInfoViewModel.Event, BiometryInfoViewModel.Effect>() {

    override val initialUiState = UiState()

    override fun handleEvent(event: BaseViewModel.Event) {
        // Back maps to PopBackStack and Continue to NavigateToFrontId; other events are ignored.
        when(event) {
            is Event.BackClicked -> {
                sendEffect(Effect.PopBackStack)
            }
            is Event.ContinueClicked -> {
                sendEffect(Effect.NavigateToFrontId)
            }
        }
    }

    class UiState : BaseViewModel.UiState

    sealed class Event : BaseViewModel.Event {
        object BackClicked : Event()
        object ContinueClicked : Event()
    }

    sealed class Effect : BaseViewModel.Effect {
        object PopBackStack : Effect()
        object NavigateToFrontId : Effect()
    }

}
