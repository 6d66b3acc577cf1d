package com.telleza.ce.vszp.patient.presentation.ui.phasetwo.benefits.welcomeBenefit.registration

import com.telleza.ce.core.ErrorHolder
import com.telleza.ce.core.base.LoadingState
import com.telleza.ce.core.base.ViewEvent
import com.telleza.ce.core.base.ViewSideEffect
import com.telleza.ce.vszp.patient.presentation.ui.Phase2Screen

class WelcomeBenefitRegistrationContract {
    /**
     *  Users's actions on view
     */
    sealed class Event : ViewEvent {
        object Register : Event()
    }

    /**
     *  The result of passing an event and our side effect
     */
    sealed class Effect : ViewSideEffect {
        data class Error(val error: ErrorHolder) : Effect()
        /**
         * Carries the user id that the fragment passes into the bank connection edit screen.
         */
        data class NavigateToBankConnection(val selectedUserVszpId: Long): Effect()
        data class Navigate(val screen: Phase2Screen): Effect()
    }

    /**
     *  View States - represents the state of the view
     */
    data class State(
        override val isLoading: Boolean = false,
        override val messageRes: Int? = null
    ) : LoadingState<State> {
        /**
         * The positional copy depends on the constructor order being isLoading, then messageRes.
         */
        override fun copyState(isLoading: Boolean, messageRes: Int?): State =
            this.copy(isLoading, messageRes)

    }
}
