/*
 * Drives the confirmation screen for the captured back side of an ID card. It loads the saved
 * image into UI state. On confirm it starts the upload, reads the resulting upload state and, once
 * the back is uploaded, waits for the onboarding state to reach the ID-done point. UI events
 * arrive through handleEvent, which either replaces the single UiState or emits one-shot Effects
 * for navigation and error output. Failures become effects: OCR failures lead to a rescan screen,
 * connection failures to a network screen, and all others to output errors.
 */
package com.telleza.onboarding.ui.screen.idscan.back.confirmation

import android.graphics.Bitmap
import androidx.lifecycle.viewModelScope
import com.telleza.onboarding.core.dispatcher.AppDispatchers
import com.telleza.onboarding.data.model.FailReason
import com.telleza.onboarding.data.model.OutputError
import com.telleza.onboarding.data.networking.error.ConnectionFailureException
import com.telleza.onboarding.data.repository.IdCardRepository
import com.telleza.onboarding.data.repository.OnboardingStateRepository
import com.telleza.onboarding.data.repository.error.OnboardingProcessFailedException
import com.telleza.onboarding.data.repository.model.UploadIdCardState
import com.telleza.onboarding.ui.base.BaseViewModel
import com.telleza.onboarding.ui.base.BaseViewModelImpl
import kotlinx.coroutines.launch

class BackIdConfirmationViewModel(
    private val idCardRepository: IdCardRepository,
    private val onboardingStateRepository: OnboardingStateRepository,
    private val appDispatchers: AppDispatchers
) : BaseViewModelImpl<BackIdConfirmationViewModel.UiState, BackIdConfirmationViewModel.Event, BackIdConfirmationViewModel.Effect>() {
    /**
     * Starts with no image, the dialog hidden and no loading; the image is filled in later by the
     * load in init.
     */
    override val initialUiState: UiState = UiState(null, false, false)

    init {
        // Loads the captured back side image off the main thread.
        viewModelScope.launch(appDispatchers.io) {
            viewModelScope.launch(appDispatchers.io) {
                val idCardBitmap = idCardRepository.loadBackIdCard()
                // copy keeps the dialog and loading flags as they are at the moment the load
                // finishes.
                updateUiState(uiState.value.copy(idCardBitmap = idCardBitmap))
            }
        }
    }

    override fun handleEvent(event: Event) {
        when (event) {
            is Event.ConfirmClicked -> onIdCardConfirmed()
            is Event.TryAgainClicked -> sendEffect(Effect.PopBackStack)
            is Event.CancelOnboardingClicked -> {
                // Hides the dialog before reporting the cancellation, so the state does not keep
                // it open once the output error is handled.
                updateUiState(uiState.value.copy(cancelDialogIsShowed = false))
                sendEffect(Effect.HandleOutputError(OutputError.USER_CANCELED))
            }
            is Event.BackClicked -> {
                // While an upload check is running, back is ignored, so the cancel dialog cannot
                // open mid-upload.
                if (!uiState.value.isLoading) {
                    updateUiState(uiState.value.copy(cancelDialogIsShowed = true))
                }
            }
            is Event.DialogDismissed -> {
                updateUiState(uiState.value.copy(cancelDialogIsShowed = false))
            }
        }
    }

    private fun onIdCardConfirmed() {
        // The upload is started before the coroutine, so getUploadIdCardState inside it can report
        // that upload's outcome.
        idCardRepository.uploadBackIdCard()
        viewModelScope.launch(appDispatchers.io) {
            updateUiState(uiState.value.copy(isLoading = true))
            // UPLOADED_BACK leads on to waiting, FAILED_NO_CONNECTION goes to the network screen,
            // and any other state becomes GENERAL_ERROR.
            when (idCardRepository.getUploadIdCardState()) {
                UploadIdCardState.UPLOADED_BACK -> waitForIdDoneState()
                UploadIdCardState.FAILED_NO_CONNECTION -> sendEffect(Effect.NavigateToNetworkFailed)
                else -> sendEffect(Effect.HandleOutputError(OutputError.GENERAL_ERROR))
            }
            // Runs after every branch, including the wait, because waitForIdDoneState handles its
            // own failures instead of throwing.
            updateUiState(uiState.value.copy(isLoading = false))
        }
    }

    private suspend fun waitForIdDoneState() {
        // The success effect is sent only if the wait returns normally; any throwable is routed to
        // the mapping below.
        runCatching {
            onboardingStateRepository.waitForIdDoneState()
            sendEffect(Effect.NavigateToIdCardScanSuccess)
        }.onFailure {
            when (it) {
                is OnboardingProcessFailedException -> {
                    when (it.failReason) {
                        // An OCR failure on either side leads to the same rescan screen.
                        FailReason.ID_CARD_OCR_FAILED_FRONT,
                        FailReason.ID_CARD_OCR_FAILED_BACK -> sendEffect(Effect.NavigateToIdScanOcrFailed)
                        // Reaching the repeat limit ends with an unrecoverable error instead of
                        // another scan.
                        FailReason.ID_CARD_FAIL_REPEATE_ACHIEVED -> {
                            sendEffect(Effect.HandleOutputError(OutputError.ID_CARD_CHECK_FAILED_UNRECOVERABLE))
                        }
                        else -> sendEffect(Effect.HandleOutputError(OutputError.GENERAL_ERROR))
                    }
                }
                is ConnectionFailureException -> sendEffect(Effect.NavigateToNetworkFailed)
                else -> sendEffect(Effect.HandleOutputError(OutputError.GENERAL_ERROR))
            }
        }
    }

    data class UiState(
        val idCardBitmap: Bitmap?,
        val cancelDialogIsShowed: Boolean,
        val isLoading: Boolean
    ) : BaseViewModel.UiState

    sealed class Event : BaseViewModel.Event {
        object ConfirmClicked : Event()
        object TryAgainClicked : Event()
        object BackClicked : Event()
        object DialogDismissed : Event()
        object CancelOnboardingClicked : Event()
    }

    sealed class Effect : BaseViewModel.Effect {
        data class HandleOutputError(val outputError: OutputError) : Effect()
        object PopBackStack : Effect()
        object NavigateToIdCardScanSuccess : Effect()
        object NavigateToIdScanOcrFailed : Effect()
        object NavigateToNetworkFailed : Effect()
    }
}
