/*
 * Groups the state, side effects and events of an authentication flow into one contract. State
 * implements LoadingState, so code written against that interface can toggle loading and message
 * fields through copyState.
 */
package com.telleza.ce.vszp.patient.presentation.ui.auth.authentication

import com.telleza.ce.core.base.LoadingState
import com.telleza.ce.core.base.ViewEvent
import com.telleza.ce.core.base.ViewSideEffect
import com.telleza.ce.vszp.patient.domain.model.AuthType
import com.telleza.ce.vszp.patient.presentation.model.RegistrationType
import com.telleza.ce.vszp.patient.presentation.ui.Screen
import com.telleza.onboarding.data.model.OutputError

class AuthenticationContract {

    data class State(
        val registrationType: RegistrationType?,
        override val isLoading: Boolean = false,
        override val messageRes: Int? = null,
    ) : LoadingState<State> {
        /**
         * Builds a new State with the data-class copy, so registrationType carries over unchanged
         * and only the two loading fields are replaced.
         */
        override fun copyState(isLoading: Boolean, messageRes: Int?) = copy(
            isLoading = isLoading,
            messageRes = messageRes,
        )
    }

    sealed class Effect : ViewSideEffect {
        /**
         * The error is nullable, so whatever handles this effect must also cope with an onboarding
         * error that carries no details.
         */
        data class OnboardingError(val error: OutputError?) : Effect()

        data class RegisterDeviceError(val message: String) : Effect()

        data class Navigate(val screen: Screen) : Effect()
    }

    sealed class Event : ViewEvent {
        data class OnboardingToken(val token: String) : Event()

        data class AuthSelected(val authType: AuthType) : Event()
    }
}
