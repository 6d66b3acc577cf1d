/*
 * Declares the screen's contract. State holds the chosen AuthType together with a loading flag and
 * an optional message resource. Effect carries one-off outcomes: an error, a navigation target, or
 * an authentication question with device data.
 */
package com.telleza.ce.vszp.patient.presentation.ui.auth.authentication.pharmacybranch

import com.telleza.ce.core.ErrorHolder
import com.telleza.ce.core.base.LoadingState
import com.telleza.ce.core.base.ViewEvent
import com.telleza.ce.core.base.ViewSideEffect
import com.telleza.ce.vszp.patient.domain.model.AuthType
import com.telleza.ce.vszp.patient.domain.model.AuthenticateDeviceModel
import com.telleza.ce.vszp.patient.presentation.ui.Screen

class PharmacyBranchAuthContract {

    sealed class Event : ViewEvent

    data class State(
        val authType: AuthType,
        override val isLoading: Boolean = false,
        override val messageRes: Int? = null
    ) : LoadingState<State> {
        /**
         * Lets generic loading handling set isLoading and messageRes through the data-class copy
         * while authType stays unchanged.
         */
        override fun copyState(isLoading: Boolean, messageRes: Int?): State =
            copy(isLoading = isLoading, messageRes = messageRes)
    }

    sealed class Effect : ViewSideEffect {
        data class Error(val error: ErrorHolder) : Effect()
        data class Navigate(val screen: Screen) : Effect()
        /**
         * barcodeTime defaults to null, so the question can be emitted without a time.
         */
        data class AuthQuestion(val data: AuthenticateDeviceModel, val barcodeTime: Long? = null) : Effect()
    }
}
