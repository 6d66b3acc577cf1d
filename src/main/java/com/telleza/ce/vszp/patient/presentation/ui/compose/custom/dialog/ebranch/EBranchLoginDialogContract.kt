/*
 * Defines the dialog's view contract: a loading and message state, Login and Deny events that each
 * carry an id, and a Success or Error side effect.
 */
package com.telleza.ce.vszp.patient.presentation.ui.compose.custom.dialog.ebranch

import com.telleza.ce.core.base.LoadingState
import com.telleza.ce.core.base.ViewEvent
import com.telleza.ce.core.base.ViewSideEffect

class EBranchLoginDialogContract {
    data class State(
        override val isLoading: Boolean = false,
        override val messageRes: Int? = null
    ): LoadingState<State> {
        /**
         * Satisfies LoadingState by delegating to the generated copy, passing both values by
         * position in declaration order.
         */
        override fun copyState(isLoading: Boolean, messageRes: Int?) = copy(isLoading, messageRes)
    }

    sealed class Event: ViewEvent {
        data class Login(val id: Long): Event()
        data class Deny(val id: Long): Event()
    }

    sealed class Effect: ViewSideEffect {
        object Success: Effect()
        object Error: Effect()
    }
}
