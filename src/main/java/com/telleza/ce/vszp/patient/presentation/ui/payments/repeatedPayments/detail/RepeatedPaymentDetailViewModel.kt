/*
 * Drives the detail screen for one repeated-payment consent. Screen state holds the consent and
 * its available payment levels. UI events become a delete-confirmation dialog, a level change or a
 * reload of the levels, and the results are sent back as effects. Remote work runs through
 * executeUseCase, and both of its callbacks clear isLoading before emitting any effect. A finished
 * delete or level change ends in navigation to a success screen that leads on to the payer's
 * repeated-payments summary.
 */
package com.telleza.ce.vszp.patient.presentation.ui.payments.repeatedPayments.detail

import androidx.annotation.StringRes
import com.telleza.ce.core.FailureFormatter
import com.telleza.ce.core.base.BaseErrorViewModel
import com.telleza.ce.vszp.patient.domain.model.RepeatedPaymentConsentModel
import com.telleza.ce.vszp.patient.domain.model.State
import com.telleza.ce.vszp.patient.domain.usecase.DeleteRepeatedPaymentsUseCase
import com.telleza.ce.vszp.patient.domain.usecase.LoadRepeatedPaymentsLevelsUseCase
import com.telleza.ce.vszp.patient.domain.usecase.UpdatedRepeatedPaymentUseCase
import com.telleza.ce.vszp.patient.presentation.R
import com.telleza.ce.vszp.patient.presentation.ui.Phase2Screen
import com.telleza.ce.vszp.patient.presentation.ui.ScreenType
import com.telleza.ce.vszp.patient.presentation.ui.payments.repeatedPayments.detail.RepeatedPaymentDetailContract.Effect
import com.telleza.ce.vszp.patient.presentation.ui.payments.repeatedPayments.detail.RepeatedPaymentDetailContract.Event
import com.telleza.ce.vszp.patient.presentation.ui.successfulAction.SuccessfulActionFragment

/**
 * payerId is used only for the summary destination after a success; the update request takes the
 * payer id carried by the UpdateBtnClicked event instead.
 */
class RepeatedPaymentDetailViewModel(
    private val payerId: Long,
    private val consentModel: RepeatedPaymentConsentModel,
    private val loadRepeatedPaymentsLevelsUseCase: LoadRepeatedPaymentsLevelsUseCase,
    private val updatedRepeatedPaymentUseCase: UpdatedRepeatedPaymentUseCase,
    private val deleteRepeatedPaymentsUseCase: DeleteRepeatedPaymentsUseCase,
    failureFormatter: FailureFormatter
) :
    BaseErrorViewModel<Event, RepeatedPaymentDetailContract.State, Effect>(
        failureFormatter
    ) {

    /**
     * For any other state, or a confirmed consent that cannot be updated, paymentTypes keeps the
     * empty list from setInitialState.
     */
    init {
        // Levels are only needed when a confirmed consent can still be changed
        when (consentModel.stateCode){
            State.CONFIRMED -> {
                if (consentModel.isPossibleToUpdateConsent){
                    loadTypes()
                }
            }
            else -> {}

        }
    }


    /**
     * Wraps an already formatted error message in the screen's general error effect.
     */
    override fun getErrorSideEffect(errorMessage: String): Effect {
        return Effect.GeneralError(errorMessage)
    }

    override fun setInitialState(): RepeatedPaymentDetailContract.State {
        return RepeatedPaymentDetailContract.State(
            consentModel = consentModel,
            paymentTypes = listOf()
        )
    }

    override fun handleEvents(event: Event) {
        when (event) {
            // A click only asks for a confirmation dialog; the consent is deleted only when
            // cancelPayment is called.
            Event.DeleteBtnClicked -> {
                setEffect { Effect.ShowDeleteDialog }
            }
            is Event.UpdateBtnClicked -> {
                updatePaymentLevel(event)
            }
            // Unlike the init block, a reload does not check the consent state or whether an
            // update is possible.
            Event.ReloadBtnClicked -> {
                loadTypes()
            }
        }
    }

    /**
     * Deletes the consent by its id. With showLoading false, loading is shown through isLoading,
     * which is set here and cleared in both callbacks. On success, ContentUpdated is emitted
     * before the navigation effect.
     */
    fun cancelPayment() {
        setState { copy(isLoading = true) }

        executeUseCase(
            useCase = { deleteRepeatedPaymentsUseCase.execute(consentModel.id) },
            showLoading = false,
            onFailure = { remoteFailure ->
                setState { copy(isLoading = false) }
                setEffect { Effect.GeneralError(failureFormatter.format(remoteFailure)) }
            },
            onSuccess = { data ->
                setState { copy(isLoading = false) }
                setEffect { Effect.ContentUpdated }
                navigateToSuccess(
                    R.string.repeated_payment_cancelled_success_title,
                    R.string.repeated_payment_cancelled_success_text
                )
            }
        )
    }

    private fun updatePaymentLevel(event: Event.UpdateBtnClicked) {
        // Choosing the level the consent already has sends no request and goes straight to the
        // success screen. For example, a paymentType.type equal to levelCode skips the use case
        // entirely.
        if (event.paymentType.type == consentModel.levelCode) {
            onSuccessfulLevelChanged()
        } else {
            setState { copy(isLoading = true) }

            executeUseCase(
                useCase = {
                    updatedRepeatedPaymentUseCase.execute(
                        event.payerId,
                        consentModel.id,
                        event.paymentType
                    )
                },
                showLoading = false,
                onFailure = { remoteFailure ->
                    setState { copy(isLoading = false) }
                    setEffect {
                        Effect.GeneralError(failureFormatter.format(remoteFailure))
                    }
                },
                onSuccess = { data ->
                    setState { copy(isLoading = false) }
                    setEffect { Effect.ContentUpdated }

                    onSuccessfulLevelChanged()
                }
            )
        }
    }

    private fun onSuccessfulLevelChanged() {
        navigateToSuccess(
            R.string.repeated_payment_level_change_success_title,
            R.string.repeated_payment_level_change_success_text
        )
    }

    /**
     * Both success paths share this. The content carries the given title and text, a
     * RepeatedPaymentsSummaryScreen for payerId as the next destination, and R.string.general_ok.
     */
    private fun navigateToSuccess(
        @StringRes titleRes: Int,
        @StringRes messageRes: Int
    ) {
        setEffect {
            Effect.Navigation(
                Phase2Screen.SuccessfulActionScreen(
                    SuccessfulActionFragment.Content(
                        titleRes,
                        messageRes,
                        Phase2Screen.Payments.RepeatedPaymentsSummaryScreen(payerId),
                        R.string.general_ok
                    ),
                    ScreenType.REPEATED_PAYMENT_SUMMARY_SCREEN
                )
            )
        }
    }

    /**
     * Fills paymentTypes with the levels the use case returns. showLoading is not passed here, so
     * executeUseCase uses its own default.
     */
    private fun loadTypes() {
        setState { copy(isLoading = true) }

        executeUseCase(
            useCase = {
                loadRepeatedPaymentsLevelsUseCase.execute()
            },
            onFailure = {
                setState {
                    // Builds a fresh State rather than a copy. Any levels loaded earlier are
                    // dropped, and fields not listed here take their defaults.
                    RepeatedPaymentDetailContract.State(
                        isLoading = false,
                        hasFailed = true,
                        consentModel = consentModel,
                        paymentTypes = listOf()
                    )
                }
            },
            onSuccess = { availableLevels ->
                setState {
                    // Also a fresh State, so hasFailed is not passed here and takes its default
                    // after a successful reload.
                    RepeatedPaymentDetailContract.State(
                        isLoading = false,
                        consentModel = consentModel,
                        paymentTypes = availableLevels
                    )
                }
            }
        )
    }
}
