/*
 * Turns intro screen clicks into one-shot effects and keeps no screen state. Each event is handled
 * in a coroutine that calls sendEffect, and IntroFragment.handleEffect then maps each effect to
 * navigation or an error report.
 */
package com.telleza.onboarding.ui.screen.intro

import androidx.lifecycle.viewModelScope
import com.telleza.onboarding.data.model.OutputError
import com.telleza.onboarding.ui.base.BaseViewModel
import com.telleza.onboarding.ui.base.BaseViewModelImpl
import kotlinx.coroutines.launch

class IntroViewModel : BaseViewModelImpl<IntroViewModel.UiState, IntroViewModel.Event, IntroViewModel.Effect>() {

    /**
     * It has no fields, because the screen's behaviour lives entirely in events and effects.
     */
    class UiState : BaseViewModel.UiState

    sealed class Event : BaseViewModel.Event {
        object AgreementLinkClicked : Event()
        object BackClicked : Event()
        object StartClicked : Event()
    }

    sealed class Effect : BaseViewModel.Effect {
        object NavigateToAgreement : Effect()
        object NavigateToAllowedIds : Effect()
        data class HandleOutputError(val outputError: OutputError) : Effect()
    }

    override val initialUiState: UiState = UiState()

    override fun handleEvent(event: Event) {
        // sendEffect is called inside a launched coroutine, and the job is tied to the view
        // model's lifetime.
        viewModelScope.launch {
            when (event) {
                is Event.AgreementLinkClicked -> sendEffect(Effect.NavigateToAgreement)
                is Event.BackClicked -> sendEffect(Effect.HandleOutputError(OutputError.USER_CANCELED))
                is Event.StartClicked -> sendEffect(Effect.NavigateToAllowedIds)
            }
        }
    }
}
