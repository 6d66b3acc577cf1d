/*
 * Runs two account-ending actions from one screen: deactivate runs the logout use case and
 * terminate runs the terminate-account use case, each through executeUseCase from
 * BaseErrorViewModel. When an action succeeds, it emits Effect.Success and then sends its own
 * Firebase event. getErrorSideEffect maps an error message to Effect.Error. The screen handles no
 * events, and its state stays at the initial State().
 */
package com.telleza.ce.vszp.patient.presentation.ui.settings.myaccount.deactivateterminate

import com.telleza.ce.core.ErrorHolder
import com.telleza.ce.core.FailureFormatter
import com.telleza.ce.core.base.BaseErrorViewModel
import com.telleza.ce.integrationapi.FirebaseEvent
import com.telleza.ce.integrationapi.IntegrationRepository
import com.telleza.ce.vszp.patient.domain.usecase.LogoutUserUseCase
import com.telleza.ce.vszp.patient.domain.usecase.TerminateAccountUseCase
import com.telleza.ce.vszp.patient.presentation.ui.settings.myaccount.deactivateterminate.DeactivateTerminateAccountContract.Effect
import com.telleza.ce.vszp.patient.presentation.ui.settings.myaccount.deactivateterminate.DeactivateTerminateAccountContract.Event
import com.telleza.ce.vszp.patient.presentation.ui.settings.myaccount.deactivateterminate.DeactivateTerminateAccountContract.State

class DeactivateTerminateAccountViewModel(
    private val logoutUserUseCase: LogoutUserUseCase,
    private val terminateAccountUseCase: TerminateAccountUseCase,
    private val integrationRepository: IntegrationRepository,
    failureFormatter: FailureFormatter,
) : BaseErrorViewModel<Event, State, Effect>(failureFormatter) {

    /**
     * Wraps the message in an ErrorHolder, so Error and Success are the only two effects this view
     * model builds.
     */
    override fun getErrorSideEffect(errorMessage: String): Effect {
        return Effect.Error(ErrorHolder(errorMessage))
    }

    override fun handleEvents(event: Event) {
        // No events to handle
    }

    override fun setInitialState(): State {
        return State()
    }

    /**
     * Deactivation runs the logout use case, not a separate deactivation call. It shares the
     * Success effect with terminate, and only the Firebase event tells them apart.
     */
    fun deactivate() {
        // Success is set before the analytics event is sent, and the event is sent only in the
        // success callback.
        executeUseCase(
            useCase = { logoutUserUseCase.execute() },
            onSuccess = {
                setEffect { Effect.Success }
                integrationRepository.sendFirebaseEvent(FirebaseEvent.ACCOUNT_DEACTIVATION_SUCCESS)
            },
        )
    }

    fun terminate() {
        executeUseCase(
            useCase = { terminateAccountUseCase.execute() },
            onSuccess = {
                setEffect { Effect.Success }
                integrationRepository.sendFirebaseEvent(FirebaseEvent.ACCOUNT_TERMINATION_SUCCESS)
            },
        )
    }
}
