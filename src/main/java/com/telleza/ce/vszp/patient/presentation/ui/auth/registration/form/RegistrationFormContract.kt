/*
 * Defines the messages of the registration form: State holds the loading flag and loading message,
 * Events carry what the user entered for verification or for registration, and Effects carry
 * one-off outcomes back, namely a verification result, a navigation target or an error.
 */
package com.telleza.ce.vszp.patient.presentation.ui.auth.registration.form

import com.telleza.ce.core.ErrorHolder
import com.telleza.ce.core.base.LoadingState
import com.telleza.ce.core.base.ViewEvent
import com.telleza.ce.core.base.ViewSideEffect
import com.telleza.ce.vszp.patient.domain.model.RegistrationVerificationModel
import com.telleza.ce.vszp.patient.presentation.R
import com.telleza.ce.vszp.patient.presentation.ui.Screen

class RegistrationFormContract {

    data class State(
        override val isLoading: Boolean = false,
        override val messageRes: Int? = R.string.loading_message_registration,
    ) : LoadingState<State> {
        /**
         * Lets generic LoadingState code change the loading flag and message without knowing this
         * concrete type, by returning a data-class copy.
         */
        override fun copyState(isLoading: Boolean, messageRes: Int?): State =
            copy(isLoading = isLoading, messageRes = messageRes)
    }

    sealed class Event : ViewEvent {
        data class VerifyUser(
            val lastName: String,
            val identificationNumber: String,
        ) : Event()

        data class RegisterUser(
            val firstName: String,
            val lastName: String,
            val identificationNumber: String,
            val email: String,
            val phoneNumber: String,
            val loginEmail: String?,
            val password: String,
            val marketingAgree: Boolean?
        ) : Event()
    }

    sealed class Effect : ViewSideEffect {
        data class VerificationResult(val result: RegistrationVerificationModel) : Effect()
        data class Navigate(val screen: Screen) : Effect()
        data class RegistrationError(val error: ErrorHolder) : Effect()
    }
}
