/*
 * Defines the contract for a repeated-payment consent detail screen: an immutable State with the
 * consent and the payment levels, the user Events it receives, and the one-shot Effects it sends
 * back.
 */
package com.telleza.ce.vszp.patient.presentation.ui.payments.repeatedPayments.detail

import com.telleza.ce.core.base.LoadingState
import com.telleza.ce.core.base.ViewEvent
import com.telleza.ce.core.base.ViewSideEffect
import com.telleza.ce.vszp.patient.domain.model.RepeatedPaymentConsentModel
import com.telleza.ce.vszp.patient.domain.model.RepeatedPaymentLevel
import com.telleza.ce.vszp.patient.presentation.ui.Phase2Screen

object RepeatedPaymentDetailContract {

    data class State(
        override val isLoading: Boolean = false,
        override val messageRes: Int? = null,

        val hasFailed: Boolean = false,
        val consentModel: RepeatedPaymentConsentModel,
        val paymentTypes: List<RepeatedPaymentLevel>,
    ) : LoadingState<State> {
        /**
         * Set in the initializer, so every copy recomputes it. The domain State is fully qualified
         * because inside this class the bare name means this State.
         */
        val isPossibleToUpdateConsent: Boolean =
            consentModel.isPossibleToUpdateConsent &&
                consentModel.stateCode == com.telleza.ce.vszp.patient.domain.model.State.CONFIRMED

        /**
         * Changes only the loading flag and message, keeping the consent, the payment types and
         * hasFailed unchanged.
         */
        override fun copyState(isLoading: Boolean, messageRes: Int?) = copy(
            isLoading = isLoading,
            messageRes = messageRes,
        )
    }

    sealed class Event : ViewEvent {
        object ReloadBtnClicked : Event()
        object DeleteBtnClicked : Event()
        data class UpdateBtnClicked(val payerId: Long, val paymentType: RepeatedPaymentLevel) : Event()
    }

    sealed class Effect : ViewSideEffect {
        object ContentUpdated : Effect()
        object ShowDeleteDialog : Effect()
        data class GeneralError(val error: String) : Effect()
        data class Navigation(val screen: Phase2Screen) : Effect()
    }
}
