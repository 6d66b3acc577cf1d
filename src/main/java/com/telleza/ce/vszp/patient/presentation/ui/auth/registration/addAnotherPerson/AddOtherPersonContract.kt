/*
 * Groups what a registration step for adding another person exchanges with its view: a state with
 * a loading flag, a message resource and an optional Context; events carrying entered
 * identification numbers or reporting that there is nothing to register; and effects for failed
 * ids, navigation and errors.
 */
package com.telleza.ce.vszp.patient.presentation.ui.auth.registration.addAnotherPerson

import android.content.Context

import com.telleza.ce.core.ErrorHolder
import com.telleza.ce.core.base.LoadingState
import com.telleza.ce.core.base.ViewEvent
import com.telleza.ce.core.base.ViewSideEffect
import com.telleza.ce.vszp.patient.presentation.ui.Screen

class AddOtherPersonContract {

    data class State(
        var context: Context? = null,
        override val isLoading: Boolean = false,
        override val messageRes: Int? = null
    ) : LoadingState<State> {
        /**
         * Lets shared loading code change only the flag and message while the Context stays as it
         * was.
         */
        override fun copyState(isLoading: Boolean, messageRes: Int?): State =
            copy(isLoading = isLoading, messageRes = messageRes)
    }

    sealed class Event : ViewEvent {
        data class MinorIdentificationNumber(val identificationNumber: List<String>) : Event()

        object NothingToRegister : Event()
    }

    sealed class Effect : ViewSideEffect {
        /**
         * Carries the identification numbers that could not be registered.
         */
        data class UnsuccessfulRegistration(val listOfUnsuccessfulIds: List<String>) : Effect()
        data class Navigate(val screen: Screen) : Effect()
        data class Error(val error: ErrorHolder) : Effect()
    }
}
