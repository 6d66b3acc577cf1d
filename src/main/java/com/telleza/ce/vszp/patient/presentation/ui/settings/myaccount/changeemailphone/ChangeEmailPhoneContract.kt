/*
 * Declares the event, effect and state types for the change email or phone screen. A single
 * ChangeData event carries both values plus a flag. Success and error come back as one-off
 * effects.
 */
package com.telleza.ce.vszp.patient.presentation.ui.settings.myaccount.changeemailphone

import com.telleza.ce.core.ErrorHolder
import com.telleza.ce.core.base.LoadingState
import com.telleza.ce.core.base.ViewEvent
import com.telleza.ce.core.base.ViewSideEffect

class ChangeEmailPhoneContract {

    sealed class Event : ViewEvent {

        /**
         * Both fields travel together, and isEmail tells the handler which of the two is being
         * changed.
         */
        data class ChangeData(
            val mobile: String,
            val email: String,
            val isEmail: Boolean
        ) : Event()

    }

    sealed class Effect : ViewSideEffect {

        data class ChangeSuccess(
            val email: Boolean
        ) : Effect()

        data class Error(
            val error: ErrorHolder
        ) : Effect()

    }

    data class State(
        override val isLoading: Boolean = false,
        override val messageRes: Int? = null
    ) : LoadingState<State> {

        /**
         * Lets shared loading code toggle isLoading and messageRes through LoadingState without
         * knowing the concrete State type.
         */
        override fun copyState(isLoading: Boolean, messageRes: Int?) =
            copy(isLoading = isLoading, messageRes = messageRes)

    }

}
