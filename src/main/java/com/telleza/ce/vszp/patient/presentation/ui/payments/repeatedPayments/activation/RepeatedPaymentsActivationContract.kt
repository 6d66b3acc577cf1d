package com.telleza.ce.vszp.patient.presentation.ui.payments.repeatedPayments.activation

import com.telleza.ce.core.base.LoadingState
import com.telleza.ce.core.base.ViewEvent
import com.telleza.ce.core.base.ViewSideEffect
import com.telleza.ce.vszp.patient.domain.model.RepeatedPaymentLevel
import com.telleza.ce.vszp.patient.presentation.ui.Phase2Screen

/**
 * Contains [State], [Event] and [Effect]
 * for the repeated payments activation screen.
 */
class RepeatedPaymentsActivationContract {

    /**
     * [State] holds different information about screen for each its layer.
     * @property isLoading defines if data loading/fetching is in progress.
     * @property messageRes optional resource id for displaying an info message.
     * @property paymentTypes list of payment type values for screen AC.
     * @property hasFailed indicates if any error occurred during data fetching
     */
    data class State(
        override val isLoading: Boolean = false,
        override val messageRes: Int? = null,
        val paymentTypes: List<RepeatedPaymentLevel>,
        val hasFailed: Boolean = false,
    ) : LoadingState<State> {

        /**
         * Creates a copy of [State] with updated [isLoading] and [messageRes]
         * props, keeping the remaining props.
         */
        override fun copyState(isLoading: Boolean, messageRes: Int?) = this.copy(
            isLoading = isLoading,
            messageRes = messageRes
        )
    }

    /**
     * [Event] sent from the view to the ViewModel.
     */
    sealed class Event : ViewEvent {

        /**
         * [Event] indicating reload action over content on screen.
         */
        object ReloadContent : Event()

        /**
         * [Event] indicating click on the activate button.
         * @property payerId id of payer for whom will be repeated payment activated
         * @property paymentType level type of repeated payment that user wants to activate
         * @property agreementChecked indicates state of checkbox which should be checked by user
         */
        data class ActivateBtnClicked(
            val payerId: Long,
            val paymentType: RepeatedPaymentLevel?,
            val agreementChecked: Boolean,
        ) : Event()
    }

    /**
     * [Effect] sent from the ViewModel to the view.
     */
    sealed class Effect : ViewSideEffect {

        /**
         * [Effect] indicating navigation event to other screen.
         */
        data class Navigation(val screen: Phase2Screen) : Effect()

        /**
         * [Effect] indicating navigation event to summary screen.
         * @property value flag passed to the summary screen
         */
        data class GoToSummaryScreen(val value: Boolean) : Effect()

        /**
         * [Effect] indicating event of opening link from outside of the app.
         * @property link String representation of link which should be opened.
         */
        data class OpenLink(val link: String) : Effect()

        /**
         * [Effect] indicating error state over a payment type field.
         */
        object PaymentTypeEmptyError : Effect()

        /**
         * [Effect] indicating error state over the agreement checkbox.
         */
        object AgreementRequiredError : Effect()

        /**
         * [Effect] indicates general error.
         * @property error error message to display.
         */
        data class GeneralError(val error: String) : Effect()
    }
}
