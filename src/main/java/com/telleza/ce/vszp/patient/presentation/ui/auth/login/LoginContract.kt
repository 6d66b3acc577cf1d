/*
 * Groups the login screen's state, its single login event and its error and navigation side
 * effects under one contract class.
 */
package com.telleza.ce.vszp.patient.presentation.ui.auth.login

import com.telleza.ce.core.ErrorHolder
import com.telleza.ce.core.base.LoadingState
import com.telleza.ce.core.base.ViewEvent
import com.telleza.ce.core.base.ViewSideEffect
import com.telleza.ce.vszp.patient.presentation.ui.Screen

class LoginContract {

    data class State(
        val username: String,
        override val isLoading: Boolean = false,
        override val messageRes: Int? = null
    ) : LoadingState<State> {
        /**
         * Lets generic loading code set the loading flag and message through the interface,
         * keeping the current username unchanged.
         */
        override fun copyState(isLoading: Boolean, messageRes: Int?) =
            copy(isLoading = isLoading, messageRes = messageRes)
    }

    sealed class Event : ViewEvent {
        data class LoginUser(val username: String, val password: String) : Event()
    }

    sealed class Effect : ViewSideEffect {
        data class LoginError(val error: ErrorHolder) : Effect()

        data class Navigate(val screen: Screen) : Effect()
    }
}
