/*
 * Defines the data flow for the deactivate or terminate account screen: Event carries the two user
 * requests in, State holds the loading flag and an optional message resource, and Effect reports
 * one-off outcomes.
 */
package com.telleza.ce.vszp.patient.presentation.ui.settings.myaccount.deactivateterminate

import com.telleza.ce.core.ErrorHolder
import com.telleza.ce.core.base.LoadingState
import com.telleza.ce.core.base.ViewEvent
import com.telleza.ce.core.base.ViewSideEffect

class DeactivateTerminateAccountContract {

    /* Side effects */

    sealed class Effect : ViewSideEffect {
        /**
         * Carries the failure to show; Success is a plain object because it needs no data.
         */
        data class Error(val error: ErrorHolder) : Effect()
        object Success : Effect()
    }

    /* Events */

    sealed class Event : ViewEvent {
        object Deactivate : Event()
        object Terminate : Event()
    }

    /* State */

    data class State(
        override val isLoading: Boolean = false,
        override val messageRes: Int? = null,
    ) : LoadingState<State> {
        /**
         * Lets generic LoadingState code update both fields without knowing this type, e.g.
         * State().copyState(true, null) returns State(isLoading = true, messageRes = null).
         */
        override fun copyState(isLoading: Boolean, messageRes: Int?): State = copy(isLoading, messageRes)
    }
}
