/*
 * Defines the state, the one user event and the side effects passed between the
 * activate-electronic-services screen and its view model. State carries the account-owner
 * verification data plus the loading flag and message shared through LoadingState. Effects either
 * request navigation to a Screen or report an error through an ErrorHolder.
 */
package com.telleza.ce.vszp.patient.presentation.ui.activateElectronicServices

import com.telleza.ce.core.ErrorHolder
import com.telleza.ce.core.base.LoadingState
import com.telleza.ce.core.base.ViewEvent
import com.telleza.ce.core.base.ViewSideEffect
import com.telleza.ce.vszp.patient.presentation.model.VerifyAccountOwnerState
import com.telleza.ce.vszp.patient.presentation.ui.Screen

class ActivateElectronicServicesContract {
    data class State(
        val verifyAccountOwnerState: VerifyAccountOwnerState,
        override val isLoading: Boolean = false,
        override val messageRes: Int? = null
    ) : LoadingState<State> {
        /**
         * Lets shared loading logic change only the loading flag and message, because copy keeps
         * verifyAccountOwnerState as it is.
         */
        override fun copyState(isLoading: Boolean, messageRes: Int?) =
            copy(isLoading = isLoading, messageRes = messageRes)
    }

    sealed class Event : ViewEvent {
        object Activate : Event()
    }

    sealed class Effect : ViewSideEffect {
        data class Navigation(val screen: Screen) : Effect()
        data class Error(val error: ErrorHolder) : Effect()
    }
}
