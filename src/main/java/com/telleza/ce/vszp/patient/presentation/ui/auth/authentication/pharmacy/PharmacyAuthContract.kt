/*
 * Holds the state, one-off effects and user events for a pharmacy authentication screen: State
 * keeps the auth type with loading and message fields, Event carries the user's answer, and Effect
 * gives a question, an error or a navigation target.
 */
package com.telleza.ce.vszp.patient.presentation.ui.auth.authentication.pharmacy

import com.telleza.ce.core.ErrorHolder
import com.telleza.ce.core.base.LoadingState
import com.telleza.ce.core.base.ViewEvent
import com.telleza.ce.core.base.ViewSideEffect
import com.telleza.ce.vszp.patient.domain.model.AuthType
import com.telleza.ce.vszp.patient.domain.model.AuthenticateDeviceModel
import com.telleza.ce.vszp.patient.presentation.ui.Screen

class PharmacyAuthContract {
    data class State(
        val authType: AuthType,
        override val isLoading: Boolean = false,
        override val messageRes: Int? = null
    ) : LoadingState<State> {
        override fun copyState(isLoading: Boolean, messageRes: Int?): State {
            // Keeps authType and swaps only the loading flag and message, so shared LoadingState
            // code can update these without knowing this state.
            return copy(authType, isLoading, messageRes)
        }
    }

    sealed class Effect : ViewSideEffect {
        /**
         * barcodeTime may be left out, as it defaults to null.
         */
        data class AuthQuestion(val data: AuthenticateDeviceModel.NewPharmacyModel, val barcodeTime: Long? = null) : Effect()
        data class Error(val error: ErrorHolder) : Effect()
        data class Navigate(val screen: Screen): Effect()
    }

    sealed class Event : ViewEvent {
        data class SendAuthentication(val answer: String): Event()
    }
}
