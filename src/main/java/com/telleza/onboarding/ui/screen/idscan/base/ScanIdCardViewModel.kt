/*
 * Drives an ID card scan screen: handleEvent either replaces the one-flag UiState that controls
 * the cancel dialog or sends one-shot effects. A captured document is converted to a Bitmap on the
 * IO dispatcher and passed to the subclass's saveIdCard. Only after that returns is navigation to
 * front-ID confirmation requested.
 */
package com.telleza.onboarding.ui.screen.idscan.base

import android.graphics.Bitmap
import androidx.lifecycle.viewModelScope
import com.telleza.onboarding.core.dispatcher.AppDispatchers
import com.telleza.onboarding.data.model.OutputError
import com.telleza.onboarding.ui.base.BaseViewModel
import com.telleza.onboarding.ui.base.BaseViewModelImpl
import com.bribetra.dot.document.autocapture.DocumentAutoCaptureResult
import com.bribetra.dot.document.image.BitmapFactory
import java.io.FileNotFoundException
import kotlinx.coroutines.launch

abstract class ScanIdCardViewModel(
    private val appDispatchers: AppDispatchers,
) : BaseViewModelImpl<ScanIdCardViewModel.UiState, ScanIdCardViewModel.Event, ScanIdCardViewModel.Effect>() {

    override val initialUiState: UiState = UiState(
        cancelDialogIsShowed = false,
    )

    override fun handleEvent(event: Event) {
        when (event) {
            is Event.IdCardCaptured -> onIdCardCaptured(
                documentAutoCaptureResult = event.documentAutoCaptureResult
            )
            is Event.BackClicked -> updateUiState(UiState(
                cancelDialogIsShowed = true
            ))
            is Event.DialogDismissed -> updateUiState(UiState(
                cancelDialogIsShowed = false
            ))
            is Event.CancelOnboardingClicked -> {
                // The dialog flag is cleared before the USER_CANCELED effect is sent, so the state
                // already has the dialog closed when the effect goes out.
                updateUiState(UiState(
                    cancelDialogIsShowed = false
                ))
                sendEffect(Effect.HandleOutputError(
                    outputError = OutputError.USER_CANCELED
                ))
            }
            is Event.CameraPermissionFailed -> sendEffect(Effect.HandleOutputError(
                outputError = OutputError.CAMERA_FAILED_PERMISSION
            ))
        }
    }

    private fun onIdCardCaptured(
        documentAutoCaptureResult: DocumentAutoCaptureResult,
    ) {
        // Conversion and saving run on the IO dispatcher inside viewModelScope, so the work is
        // cancelled when the view model is cleared.
        viewModelScope.launch(appDispatchers.io) {
            // Failures while converting or saving the image are ignored
            runCatching {
                val idCardBitmap = BitmapFactory.create(
                    documentAutoCaptureResult.bgraRawImage
                )
                saveIdCard(idCardBitmap)
                // The effect is sent only when both the conversion and saveIdCard returned
                // normally; any exception they throw is swallowed by runCatching, and no effect is
                // sent.
                sendEffect(Effect.NavigateToFrontIdConfirmation)
            }
        }
    }

    /**
     * Subclasses decide where the bitmap is written; a thrown FileNotFoundException ends up in the
     * runCatching of onIdCardCaptured.
     */
    @Throws(FileNotFoundException::class)
    abstract fun saveIdCard(idCardBitmap: Bitmap)

    sealed class Event : BaseViewModel.Event {

        data class IdCardCaptured(val documentAutoCaptureResult: DocumentAutoCaptureResult) : Event()

        object BackClicked : Event()

        object DialogDismissed : Event()

        object CancelOnboardingClicked : Event()

        object CameraPermissionFailed : Event()
    }

    sealed class Effect : BaseViewModel.Effect {

        data class HandleOutputError(
            val outputError: OutputError,
        ) : Effect()

        object NavigateToFrontIdConfirmation : Effect()
    }

    /**
     * Each handler builds a new UiState rather than copying the current one, so a field added here
     * must be set in every branch of handleEvent.
     */
    data class UiState(
        val cancelDialogIsShowed: Boolean,
    ) : BaseViewModel.UiState
}
