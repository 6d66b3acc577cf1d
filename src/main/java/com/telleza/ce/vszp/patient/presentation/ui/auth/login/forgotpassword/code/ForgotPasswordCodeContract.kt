/*
 * Defines what the forgot-password code screen exchanges with its handler. The single event
 * submits an entered code. The state tracks loading and an optional message resource. Effects
 * carry one-off navigation, an error, or an SMS code.
 */
package com.telleza.ce.vszp.patient.presentation.ui.auth.login.forgotpassword.code

import com.telleza.ce.core.ErrorHolder
import com.telleza.ce.core.base.LoadingState
import com.telleza.ce.core.base.ViewEvent
import com.telleza.ce.core.base.ViewSideEffect
import com.telleza.ce.vszp.patient.presentation.ui.Screen

class ForgotPasswordCodeContract {
    sealed class Event : ViewEvent {
        data class SendCode(
            val code: String
        ) : Event()
    }

    data class State(
        override val isLoading: Boolean = false,
        override val messageRes: Int? = null
    ) : LoadingState<State> {
        /**
         * Passes both values by position to the data-class copy, so they must stay in State's
         * constructor order.
         */
        override fun copyState(
            isLoading: Boolean,
            messageRes: Int?
        ) = copy(isLoading, messageRes)
    }

    sealed class Effect : ViewSideEffect {
        data class Navigate(
            val screen: Screen
        ) : Effect()

        data class Error(
            val error: ErrorHolder
        ) : Effect()

        data class SmsCode(
            val code: String
        ) : Effect()
    }
}
