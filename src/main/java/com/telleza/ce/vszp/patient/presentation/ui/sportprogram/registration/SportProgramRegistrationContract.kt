/*
 * Holds the registration screen's contract: a State with a loading flag and optional message
 * resource id, a Register event carrying a nickname, and three one-shot effects that carry a
 * nickname, signal success, or carry error text.
 */
package com.telleza.ce.vszp.patient.presentation.ui.sportprogram.registration

import com.telleza.ce.core.base.LoadingState
import com.telleza.ce.core.base.ViewEvent
import com.telleza.ce.core.base.ViewSideEffect

class SportProgramRegistrationContract {
    data class State(
        override val isLoading: Boolean = false,
        override val messageRes: Int? = null,
    ) : LoadingState<State> {
        /**
         * Uses the data-class copy, so only these two fields change and any other State fields
         * keep their current values.
         */
        override fun copyState(isLoading: Boolean, messageRes: Int?) = this.copy(
            isLoading = isLoading,
            messageRes = messageRes,
        )
    }

    sealed class Event : ViewEvent {
        data class Register(val nickname: String) : Event()
    }

    sealed class Effect : ViewSideEffect {
        data class Nickname(val nickname: String) : Effect()
        object Success : Effect()
        data class SnackbarError(val error: String) : Effect()
    }
}
