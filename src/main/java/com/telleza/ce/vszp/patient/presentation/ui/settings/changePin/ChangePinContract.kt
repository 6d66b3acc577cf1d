/*
 * Defines the messages between the change-PIN screen and its view model: events the UI sends, the
 * state it renders, and one-shot effects it reacts to. The fragment forwards events to the view
 * model and passes effects to the screen, which reports each one back through a callback.
 */
package com.telleza.ce.vszp.patient.presentation.ui.settings.changePin

import com.telleza.ce.core.ErrorHolder
import com.telleza.ce.core.base.LoadingState
import com.telleza.ce.core.base.ViewEvent
import com.telleza.ce.core.base.ViewSideEffect
import com.telleza.ce.vszp.patient.presentation.model.ChangePinType
import com.telleza.ce.vszp.patient.presentation.ui.Phase2Screen

class ChangePinContract {

    sealed class Event : ViewEvent {
        data class ValidatePin(val oldPin: String) : Event()
        data class SavePin(val newPin: String, val repeatedNewPin: String) : Event()
    }

    /**
     * pinType has no default, so every State must be built with a ChangePinType.
     */
    data class State(
        override val isLoading: Boolean = false,
        override val messageRes: Int? = null,
        val pinType: ChangePinType
    ) : LoadingState<State> {
        /**
         * Uses the data-class copy, so pinType is carried over unchanged and only the loading flag
         * and message are replaced.
         */
        override fun copyState(isLoading: Boolean, messageRes: Int?): State {
            return copy(isLoading = isLoading, messageRes = messageRes)
        }
    }

    sealed class Effect : ViewSideEffect {
        object OldPinValidated : Effect()
        /**
         * attemptsLeft carries the remaining attempt count so the UI can show it with the error.
         */
        data class ErrorBadOldPin(
            val attemptsLeft: Int
        ) : Effect()

        object TooShortPin : Effect()
        object ErrorFailedToSaveNewPin : Effect()
        object ErrorNotSameNewPins : Effect()
        object ResetToStart : Effect()
        object NavigateToLogin : Effect()
        data class Navigate(val screen: Phase2Screen) : Effect()
        data class GeneralError(val error: ErrorHolder): Effect()
    }
}
