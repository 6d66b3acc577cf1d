/*
 * Defines the biometrics screen's contract: one event that asks to allow or disallow biometrics,
 * one error effect wrapping an ErrorHolder, and a state with a loading flag and an optional
 * message resource.
 */
package com.telleza.ce.vszp.patient.presentation.ui.settings.biometrics

import com.telleza.ce.core.ErrorHolder
import com.telleza.ce.core.base.LoadingState
import com.telleza.ce.core.base.ViewEvent
import com.telleza.ce.core.base.ViewSideEffect

class BiometricsContract {

    sealed class Event : ViewEvent {

        data class SetBiometrics(val allow: Boolean) : Event()
    }

    sealed class Effect : ViewSideEffect {

        data class Error(val error: ErrorHolder) : Effect()
    }

    data class State(
        override val isLoading: Boolean = false,
        override val messageRes: Int? = null
    ) : LoadingState<State> {

        /**
         * Lets generic LoadingState code build an updated State; both fields are overwritten, so a
         * caller must pass the current messageRes to keep it.
         */
        override fun copyState(
            isLoading: Boolean,
            messageRes: Int?
        ): State {
            return copy(
                isLoading = isLoading,
                messageRes = messageRes
            )
        }
    }
}
