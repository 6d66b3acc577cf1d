/*
 * Defines the contact-us screen's contract. State holds the loading flag, an optional message
 * resource and whether the user is authenticated. Event lists the two UI actions, availability
 * check and call, and Effect lists the navigation, error, success and call-dialog outcomes.
 */
package com.telleza.ce.vszp.patient.presentation.ui.contactus

import androidx.annotation.StringRes
import com.telleza.ce.core.ErrorHolder
import com.telleza.ce.core.base.LoadingState
import com.telleza.ce.core.base.ViewEvent
import com.telleza.ce.core.base.ViewSideEffect
import com.telleza.ce.vszp.patient.presentation.ui.Phase2Screen
import com.telleza.ce.vszp.patient.presentation.ui.Screen

class ContactUsContract {

    data class State(
        override val isLoading: Boolean = false,
        @StringRes override val messageRes: Int? = null,
        val isUserAuthenticated: Boolean,
    ) : LoadingState<State> {

        /**
         * Implements LoadingState by copying this state with the new loading and message values,
         * so isUserAuthenticated carries over unchanged.
         */
        override fun copyState(
            isLoading: Boolean,
            @StringRes messageRes: Int?
        ): State = copy(
            isLoading = isLoading,
            messageRes = messageRes
        )

    }

    sealed class Event : ViewEvent {
        object CheckCallCenterAvailability : Event()

        object Call : Event()
    }

    sealed class Effect : ViewSideEffect {
        data class Error(val error: ErrorHolder) : Effect()

        data class Navigate(val screen: Screen) : Effect()

        data class NavigatePhase2(val screen: Phase2Screen) : Effect()

        object Success : Effect()

        object ShowCallDialog : Effect()
    }
}
