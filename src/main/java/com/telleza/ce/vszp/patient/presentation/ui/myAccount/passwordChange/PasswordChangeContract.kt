/*
 * Defines the password change screen's contract: one ChangePassword event with the old and new
 * password, a State with a loading flag and an optional message resource, and effects to navigate
 * to a screen or show an error text.
 */
package com.telleza.ce.vszp.patient.presentation.ui.myAccount.passwordChange

import com.telleza.ce.core.base.LoadingState
import com.telleza.ce.core.base.ViewEvent
import com.telleza.ce.core.base.ViewSideEffect
import com.telleza.ce.vszp.patient.presentation.ui.Phase2Screen

class PasswordChangeContract {

    sealed class Event : ViewEvent {
        data class ChangePassword(val oldPassword: String, val newPassword: String) : Event()
    }

    data class State(
        override val isLoading: Boolean = false,
        override val messageRes: Int? = null,
    ) : LoadingState<State> {
        /**
         * Meets LoadingState by returning a data-class copy with both given values.
         */
        override fun copyState(isLoading: Boolean, messageRes: Int?): State =
            copy(isLoading = isLoading, messageRes = messageRes)
    }

    sealed class Effect : ViewSideEffect {
        data class Navigate(val screen: Phase2Screen) : Effect()
        data class Error(val error: String) : Effect()
    }
}
