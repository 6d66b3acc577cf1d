/*
 * Declares the contract types: one refresh event, a state with loading flags, an optional message
 * resource and the user, and success or error side effects.
 */
package com.telleza.ce.vszp.patient.presentation.ui.settings.myaccount.contactaddresses

import com.telleza.ce.core.ErrorHolder
import com.telleza.ce.core.base.LoadingState
import com.telleza.ce.core.base.ViewEvent
import com.telleza.ce.core.base.ViewSideEffect
import com.telleza.ce.vszp.patient.domain.model.UserModel

class ContactAddressesContract {
    sealed class Event : ViewEvent {
        /**
         * The flag separates pull-to-refresh requests from other refreshes.
         */
        data class Refresh(val pullToRefresh: Boolean) : Event()
    }

    data class State(
        override val isLoading: Boolean = false,
        override val messageRes: Int? = null,
        val isPullToRefreshLoading: Boolean = false,
        val user: UserModel? = null
    ) : LoadingState<State> {
        /**
         * Only the two LoadingState fields change; isPullToRefreshLoading and user keep their
         * current values.
         */
        override fun copyState(isLoading: Boolean, messageRes: Int?): State =
            copy(
                isLoading = isLoading,
                messageRes = messageRes
            )
    }

    sealed class Effect : ViewSideEffect {
        object Success : Effect()
        /**
         * Carries the ErrorHolder unchanged.
         */
        data class Error(val error: ErrorHolder) : Effect()
    }
}
