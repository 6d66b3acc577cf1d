/*
 * Defines the immutable screen state, the single refresh event and the one-off error and message
 * effects that the bank connections view model and screen exchange.
 */
package com.telleza.ce.vszp.patient.presentation.ui.settings.myaccount.bankconnections

import com.telleza.ce.core.ErrorHolder
import com.telleza.ce.core.base.LoadingState
import com.telleza.ce.core.base.ViewEvent
import com.telleza.ce.core.base.ViewSideEffect
import com.telleza.ce.vszp.patient.domain.model.UserModel

class BankConnectionsContract {

    data class State(
        override val isLoading: Boolean = false,
        override val messageRes: Int? = null,
        val user: UserModel? = null,
        val isPullToRefreshLoading: Boolean = false,
    ) : LoadingState<State> {
        /**
         * Lets shared loading code change only the loading flag and message, keeping the user and
         * pull-to-refresh values unchanged.
         */
        override fun copyState(isLoading: Boolean, messageRes: Int?) =
            copy(isLoading = isLoading, messageRes = messageRes)
    }

    sealed class Event : ViewEvent {
        data class Refresh(val pullToRefresh: Boolean) : Event()
    }

    sealed class Effect : ViewSideEffect {
        data class Error(val error: ErrorHolder) : Effect()

        data class Message(val msg: ErrorHolder) : Effect()
    }
}
