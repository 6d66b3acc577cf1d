/*
 * Defines the state, the single event and the one-shot effects for the mail detail screen. State
 * holds only a loading flag and an optional message resource.
 */
package com.telleza.ce.vszp.patient.presentation.ui.mailbox.detail

import com.telleza.ce.core.base.LoadingState
import com.telleza.ce.core.base.ViewEvent
import com.telleza.ce.core.base.ViewSideEffect

class MailDetailContract {

    data class State(
        override val isLoading: Boolean = false,
        override val messageRes: Int? = null
    ) : LoadingState<State> {

        /**
         * Replaces both fields at once through the data-class copy. The receiver stays unchanged.
         */
        override fun copyState(
            isLoading: Boolean,
            messageRes: Int?
        ): State {
            return this.copy(
                isLoading = isLoading,
                messageRes = messageRes
            )
        }
    }

    object Event : ViewEvent

    sealed class Effect : ViewSideEffect {
        data class SnackbarError(
            val error: String
        ) : Effect()

        object MarkedRead : Effect()
        object DeleteSuccess: Effect()
    }
}
