/*
 * Drives the onboarding summary screen. It shows the summary held by the summary repository and
 * turns edit taps into navigation effects. It also manages a cancel-confirmation dialog. On
 * continue, it posts the summary and then suspends until the onboarding state repository reports
 * success, turning each failure into a HandleOutputError effect. State changes always copy the
 * current uiState value, and the isLoading flag set around the submit also blocks the back dialog
 * while the submit runs.
 */
package com.telleza.onboarding.ui.screen.summary

import androidx.lifecycle.viewModelScope
import com.telleza.onboarding.core.dispatcher.AppDispatchers
import com.telleza.onboarding.data.model.FailReason
import com.telleza.onboarding.data.model.OutputError
import com.telleza.onboarding.data.model.SummaryData
import com.telleza.onboarding.data.networking.error.ConnectionFailureException
import com.telleza.onboarding.data.networking.error.NetworkErrorCodeException
import com.telleza.onboarding.data.repository.OnboardingStateRepository
import com.telleza.onboarding.data.repository.SummaryRepository
import com.telleza.onboarding.data.repository.error.OnboardingProcessFailedException
import com.telleza.onboarding.data.repository.error.UnknownErrorException
import com.telleza.onboarding.ui.base.BaseViewModel
import com.telleza.onboarding.ui.base.BaseViewModelImpl
import kotlinx.coroutines.launch

class SummaryViewModel(
    private val summaryRepository: SummaryRepository,
    private val onboardingStateRepository: OnboardingStateRepository,
    private val appDispatchers: AppDispatchers,
) : BaseViewModelImpl<SummaryViewModel.UiState, SummaryViewModel.Event, SummaryViewModel.Effect>() {

    /**
     * summaryData is read from summaryRepository.data once, when the view model is built; nothing
     * in this class refreshes it afterwards.
     */
    override val initialUiState: UiState = UiState(
        summaryData = summaryRepository.data,
        cancelDialogIsShowed = false,
        isLoading = false
    )

    override fun handleEvent(event: Event) {
        when (event) {
            Event.ContinueClicked -> onContinue()
            Event.IdCardDataEditClicked -> sendEffect(Effect.NavigateToIdCardData)
            Event.PersonalDataEditClicked -> sendEffect(Effect.NavigateToPersonalData)
            Event.AddressDataEditClicked -> sendEffect(Effect.NavigateToAddressData)
            Event.BackClicked -> {
                // Back is ignored while a submit is in flight, so the cancel dialog cannot open
                // over the loading state.
                if (!uiState.value.isLoading) {
                    updateUiState(uiState.value.copy(cancelDialogIsShowed = true))
                }
            }
            Event.CancelOnboardingClicked -> {
                // The USER_CANCELED effect is sent first, then the dialog flag is cleared, so the
                // dialog also closes when cancelling.
                sendEffect(Effect.HandleOutputError(OutputError.USER_CANCELED))
                updateUiState(uiState.value.copy(cancelDialogIsShowed = false))
            }
            Event.DialogDismissed -> {
                updateUiState(uiState.value.copy(cancelDialogIsShowed = false))
            }
        }
    }

    private fun onContinue() {
        viewModelScope.launch(appDispatchers.io) {
            updateUiState(uiState.value.copy(isLoading = true))

            // onSuccess is inline, so the suspending wait runs inside this coroutine and isLoading
            // stays true through both the post and the wait for a final onboarding state.
            summaryRepository.postSummaryDataToRemoteSrc()
                .onSuccess { waitForSuccessfulState() }
                .onFailure {
                    // Only a ConnectionFailureException from the post maps to NETWORK_FAILED;
                    // every other failure here, including NetworkErrorCodeException, becomes
                    // GENERAL_ERROR, unlike the wider network mapping in waitForSuccessfulState.
                    when (it) {
                        is ConnectionFailureException -> Effect.HandleOutputError(OutputError.NETWORK_FAILED)
                        else -> Effect.HandleOutputError(OutputError.GENERAL_ERROR)
                    }.also { effect -> sendEffect(effect) }
                }

            // Reached on both outcomes because waitForSuccessfulState catches its own failures, so
            // loading is cleared after success or error.
            updateUiState(uiState.value.copy(isLoading = false))
        }
    }

    /**
     * FinishWithSuccess is sent only when the repository wait returns normally; any throw skips it
     * and goes to the mapping below.
     */
    private suspend fun waitForSuccessfulState() {
        runCatching {
            onboardingStateRepository.waitForSuccessfulState()
            sendEffect(Effect.FinishWithSuccess)
        }.onFailure {
            // Throwable types not listed map to null, so no effect is sent; runCatching also
            // catches CancellationException, which lands in that branch.
            when (it) {
                is OnboardingProcessFailedException -> {
                    // Example: BIOMETRIC_MATCH_FAILED becomes BIOMETRIC_CHECKS_FAILED; fail
                    // reasons not named here fall through to GENERAL_ERROR.
                    when (it.failReason) {
                        FailReason.ID_CARD_DATA_TOO_MANY_ATTEMPTS -> Effect.HandleOutputError(OutputError.ID_CARD_DATA_TOO_MANY_ATTEMPTS)
                        FailReason.ID_CARD_DATA_FAILED -> Effect.HandleOutputError(OutputError.ID_CARD_DATA_FAILED)
                        FailReason.ID_CARD_DATA_SERVICE_DOWN -> Effect.HandleOutputError(OutputError.ID_CARD_DATA_SERVICE_DOWN)
                        FailReason.BIOMETRIC_SERVICE_DOWN -> Effect.HandleOutputError(OutputError.BIOMETRIC_SERVICE_DOWN)
                        FailReason.MV_SERVICE_TIMEOUT -> Effect.HandleOutputError(OutputError.MV_SERVICE_TIMEOUT)
                        FailReason.BIOMETRIC_MATCH_FAILED -> Effect.HandleOutputError(OutputError.BIOMETRIC_CHECKS_FAILED)
                        else -> Effect.HandleOutputError(OutputError.GENERAL_ERROR)
                    }
                }
                is ConnectionFailureException -> Effect.HandleOutputError(OutputError.NETWORK_FAILED)
                is NetworkErrorCodeException -> Effect.HandleOutputError(OutputError.NETWORK_FAILED)
                is UnknownErrorException -> Effect.HandleOutputError(OutputError.NETWORK_FAILED)
                else -> null
            }?.also { effect -> sendEffect(effect) }
        }
    }

    /**
     * User actions from the screen, each dispatched through handleEvent.
     */
    sealed class Event : BaseViewModel.Event {
        object ContinueClicked : Event()
        object PersonalDataEditClicked : Event()
        object IdCardDataEditClicked : Event()
        object AddressDataEditClicked : Event()
        object BackClicked : Event()
        object CancelOnboardingClicked : Event()
        object DialogDismissed : Event()
    }

    /**
     * Immutable snapshot; every change goes through a copy of uiState.value.
     */
    data class UiState(
        val summaryData: SummaryData,
        val cancelDialogIsShowed: Boolean,
        val isLoading: Boolean,
    ) : BaseViewModel.UiState

    /**
     * One-shot outputs sent through sendEffect, for navigation, successful finish or an
     * OutputError.
     */
    sealed class Effect : BaseViewModel.Effect {
        object NavigateToPersonalData : Effect()
        object NavigateToIdCardData : Effect()
        object NavigateToAddressData : Effect()
        object FinishWithSuccess : Effect()
        data class HandleOutputError(val outputError: OutputError) : Effect()
    }
}
