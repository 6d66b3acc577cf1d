/*
 * Defines the SMS/grid authentication screen's contract. State holds the auth type plus the
 * loading flag and message fields. The screen sends Events to submit an answer with an optional
 * cookie or to request an SMS resend. Effects come back for errors, navigation, a further auth
 * question or a received SMS code.
 */
package com.telleza.ce.vszp.patient.presentation.ui.auth.authentication.smsgrid

import com.telleza.ce.core.ErrorHolder
import com.telleza.ce.core.base.LoadingState
import com.telleza.ce.core.base.ViewEvent
import com.telleza.ce.core.base.ViewSideEffect
import com.telleza.ce.vszp.patient.domain.model.AuthType
import com.telleza.ce.vszp.patient.domain.model.AuthenticateDeviceModel
import com.telleza.ce.vszp.patient.presentation.ui.Screen

class SmsGridAuthContract {
    data class State(
        val authType: AuthType,
        override val isLoading: Boolean = false,
        override val messageRes: Int? = null
    ) : LoadingState<State> {
        /**
         * Implements LoadingState by returning a copy with the given loading flag and message,
         * keeping authType unchanged.
         */
        override fun copyState(isLoading: Boolean, messageRes: Int?): State {
            return copy(authType = authType, isLoading = isLoading, messageRes = messageRes)
        }

    }

    sealed class Event : ViewEvent {
        data class SendAuthentication(val authType: AuthType, val answer: String, val sezamCookie: String?) : Event()
        object ResendSms : Event()
    }

    sealed class Effect : ViewSideEffect {
        data class Error(val error: ErrorHolder) : Effect()
        data class Navigate(val screen: Screen) : Effect()
        data class AuthQuestion(val data: AuthenticateDeviceModel) : Effect()
        data class SmsReceived(val code: String) : Effect()
    }
}
