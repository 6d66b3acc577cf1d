/*
 * Defines the screen's contract: State holds only a loading flag and an optional message resource,
 * Refresh is the one event, and effects report either an error or a success.
 */
package com.telleza.ce.vszp.patient.presentation.ui.settings.myaccount

import com.telleza.ce.core.ErrorHolder
import com.telleza.ce.core.base.LoadingState
import com.telleza.ce.core.base.ViewEvent
import com.telleza.ce.core.base.ViewSideEffect

class MyAccountContract {

    data class State(
        override val isLoading: Boolean = false,
        override val messageRes: Int? = null
    ) : LoadingState<State> {
        /**
         * copy takes these arguments by position here, so reordering State's constructor
         * parameters would swap the values.
         */
        override fun copyState(isLoading: Boolean, messageRes: Int?) = copy(isLoading, messageRes)
    }

    sealed class Event : ViewEvent {
        object Refresh : Event()
    }

    sealed class Effect : ViewSideEffect {
        data class Error(val error: ErrorHolder) : Effect()
        data class Success(val email: Boolean) : Effect()
    }
}
