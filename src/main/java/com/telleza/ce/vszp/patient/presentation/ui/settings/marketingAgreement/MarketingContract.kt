/*
 * Declares the marketing-agreement screen's contract: the UI state, the user events the screen can
 * send, and the one-shot effects it receives. It groups these under one class so that the screen,
 * view model and fragment share the same types.
 */
package com.telleza.ce.vszp.patient.presentation.ui.settings.marketingAgreement

import com.telleza.ce.core.base.LoadingState
import com.telleza.ce.core.base.ViewEvent
import com.telleza.ce.core.base.ViewSideEffect
import com.telleza.ce.vszp.patient.presentation.ui.Phase2Screen

class MarketingContract {
    data class State(
        val initMarketingAgreementValue: Boolean?,
        val contentLoaded: Boolean = false,
        val loadError: Boolean = false,
        override val isLoading: Boolean = false,
        override val messageRes: Int? = null,
    ) : LoadingState<State> {
        /**
         * Lets shared loading logic set isLoading and messageRes through the LoadingState
         * interface, while copy leaves the agreement value and the load flags unchanged.
         */
        override fun copyState(isLoading: Boolean, messageRes: Int?): State =
            copy(
                isLoading = isLoading,
                messageRes = messageRes
            )
    }

    sealed class Event : ViewEvent {
        object InitialLoadReloadClicked : Event()
        data class SaveAgreement(val hasAgreed: Boolean) : Event()
        object DetailClicked : Event()
    }

    sealed class Effect : ViewSideEffect {
        data class Navigate(val screen: Phase2Screen) : Effect()
        data class Error(val errorMessage: String) : Effect()
    }
}
