/*
 * Defines the state, input events and one-off effects passed between the PIN screen and its view
 * model. The state holds loading and message fields plus the PinType, events report how the PIN
 * entry turned out, and effects request navigation, success or an error display.
 */
package com.telleza.ce.vszp.patient.presentation.ui.pin

import com.telleza.ce.core.ErrorHolder
import com.telleza.ce.core.base.LoadingState
import com.telleza.ce.core.base.ViewEvent
import com.telleza.ce.core.base.ViewSideEffect
import com.telleza.ce.vszp.patient.presentation.model.PinType
import com.telleza.ce.vszp.patient.presentation.ui.Screen

class PinContract {

    data class State(
        override val isLoading: Boolean = false,
        override val messageRes: Int? = null,
        val pinType: PinType
    ) : LoadingState<State> {
        /**
         * Rebuilds the state with the new loading and message values and keeps pinType unchanged.
         */
        override fun copyState(isLoading: Boolean, messageRes: Int?): State =
            copy(isLoading, messageRes, pinType)
    }

    sealed class Event : ViewEvent {
        data class PinMatch(val pin: String) : Event()
        object PinDoesNotMatch : Event()
        object PinTooShort : Event()
    }

    sealed class Effect : ViewSideEffect {
        data class Navigation(val screen: Screen) : Effect()
        object Success : Effect()
        data class Error(val error: ErrorHolder) : Effect()
    }

}
