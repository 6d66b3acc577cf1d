/*
 * Defines the screen state, user events and one-off navigation effects passed between the
 * repeated-payments screen and its view model.
 */
package com.telleza.ce.vszp.patient.presentation.ui.payments.repeatedPayments

import com.telleza.ce.core.Result
import com.telleza.ce.core.base.LoadingState
import com.telleza.ce.core.base.ViewEvent
import com.telleza.ce.core.base.ViewSideEffect
import com.telleza.ce.vszp.patient.domain.model.RepeatedPaymentConsentModel
import com.telleza.ce.vszp.patient.domain.model.RepeatedPaymentSummaryModel
import com.telleza.ce.vszp.patient.presentation.ui.Phase2Screen

object RepeatedPaymentsContract {
    /**
     * repeatedPayments has no default, so every State must be built with a Result already in hand.
     */
    data class State(
        override val isLoading: Boolean = false,
        override val messageRes: Int? = null,
        val isPullToRefreshLoading: Boolean = false,
        val repeatedPayments: Result<RepeatedPaymentSummaryModel>,
    ) : LoadingState<State> {
        /**
         * Only the loading flag and message are replaced; the pull-to-refresh flag and the
         * payments result carry over unchanged.
         */
        override fun copyState(isLoading: Boolean, messageRes: Int?) =
            copy(
                isLoading = isLoading,
                messageRes = messageRes,
            )
    }

    sealed class Event : ViewEvent {
        object Reload : Event()
        /**
         * Kept apart from Reload because the state tracks pull-to-refresh loading in its own flag.
         */
        object PullToRefreshReload : Event()
        /**
         * The payer id travels with the selected consent, so handling the click needs nothing else
         * from the state.
         */
        data class OnDetailClicked(val model: RepeatedPaymentConsentModel, val payerId: Long) : Event()
        data class ActivateRepeatedPayments(val payerId: Long) : Event()
    }

    sealed class Effect : ViewSideEffect {
        data class Navigation(val screen: Phase2Screen) : Effect()
    }
}
