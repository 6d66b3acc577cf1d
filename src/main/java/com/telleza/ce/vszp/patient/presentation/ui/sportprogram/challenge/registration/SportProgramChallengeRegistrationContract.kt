/*
 * Defines the contract for the challenge registration screen: a loading-aware state, one-shot
 * effects for an error message or success, and a single register event. State copies go through
 * copyState so the shared loading logic can update it.
 */
package com.telleza.ce.vszp.patient.presentation.ui.sportprogram.challenge.registration

import androidx.annotation.StringRes
import com.telleza.ce.core.base.LoadingState
import com.telleza.ce.core.base.ViewEvent
import com.telleza.ce.core.base.ViewSideEffect

class SportProgramChallengeRegistrationContract {
    data class State(
        override val isLoading: Boolean = false,
        override val messageRes: Int? = null,
    ) : LoadingState<State> {
        override fun copyState(
            isLoading: Boolean,
            @StringRes messageRes: Int?,
        ): State = copy(isLoading, messageRes)
    }

    sealed class Effect : ViewSideEffect {
        data class SnackbarError(val error: String) : Effect()
        object Success : Effect()
    }

    sealed class Event : ViewEvent {
        /**
         * Carries the challenge id together with whether the user accepted the nickname agreement.
         */
        data class Register(val id: Long, val nickNameAgreement: Boolean) : Event()
    }
}
