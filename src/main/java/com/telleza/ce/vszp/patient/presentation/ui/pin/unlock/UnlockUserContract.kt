/*
 * Gathers the event, state and side-effect types that the unlock screen passes between its view
 * and the code handling it. Events come in from the view, State is the snapshot the view draws,
 * and Effects are one-off results such as errors, attempt counts or navigation.
 */
package com.telleza.ce.vszp.patient.presentation.ui.pin.unlock

import androidx.annotation.StringRes
import com.telleza.ce.core.ErrorHolder
import com.telleza.ce.core.NetworkErrorCode
import com.telleza.ce.core.base.LoadingState
import com.telleza.ce.core.base.ViewEvent
import com.telleza.ce.core.base.ViewSideEffect

class UnlockUserContract {

    sealed class Event : ViewEvent {

        data class VerifyPin(val pin: String) : Event()

        object UnlockApp : Event()
    }

    data class State(
        val pin: String = "",
        override val isLoading: Boolean = false,
        override val messageRes: Int? = null
    ) : LoadingState<State> {
        /**
         * Shared loading code calls this to change only the loading flag and the message, leaving
         * the typed pin untouched.
         */
        override fun copyState(isLoading: Boolean, @StringRes messageRes: Int?): State {
            return copy(isLoading = isLoading, messageRes = messageRes)
        }
    }

    sealed class Effect : ViewSideEffect {

        data class Error(
            val error: ErrorHolder,
        ) : Effect()

        data class InvalidPinAttempt(
            val attemptsLeft: Int
        ) : Effect()

        object CorrectPin : Effect()

        object PinTooShort : Effect()

        object FinishPinScreen : Effect()

        data class NavigateToLogin(val errorCode: NetworkErrorCode) : Effect()
    }


}
