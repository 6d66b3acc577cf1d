/*
 * Defines the state, inputs and outputs of the new-password step of password recovery. The screen
 * sends ResetPassword with the typed password, and results come back as one-off Navigate or Error
 * effects. State only carries the loading flag and its message.
 */
package com.telleza.ce.vszp.patient.presentation.ui.auth.login.forgotpassword.newpassword

import com.telleza.ce.core.ErrorHolder
import com.telleza.ce.core.base.LoadingState
import com.telleza.ce.core.base.ViewEvent
import com.telleza.ce.core.base.ViewSideEffect
import com.telleza.ce.vszp.patient.presentation.R
import com.telleza.ce.vszp.patient.presentation.ui.Screen

class ForgotPasswordNewPasswordContract {

    data class State(
        override val isLoading: Boolean = false,
        override val messageRes: Int? = R.string.loading_message_forgot_password
    ) :
        LoadingState<State> {

        /**
         * Lets generic loading code, which only knows LoadingState, switch the flag and message
         * while keeping the concrete State type.
         */
        override fun copyState(isLoading: Boolean, messageRes: Int?): State {
            return copy(
                isLoading = isLoading,
                messageRes = messageRes
            )
        }
    }

    sealed class Event : ViewEvent {
        data class ResetPassword(val password: String) : Event()
    }

    sealed class Effect : ViewSideEffect {
        data class Navigate(val screen: Screen) : Effect()
        data class Error(val error: ErrorHolder) : Effect()
    }
}
