/*
 * Shows the captured front of the ID card and decides what happens next. On creation it loads the
 * saved image on the IO dispatcher and stores it in UiState. Events from the screen either change
 * the cancel-dialog flag in UiState or emit one-shot Effects, which the fragment turns into
 * navigation. Confirm uploads the front image and then moves on to the back side. Try again
 * returns to capture. Cancelling reports USER_CANCELED upward.
 */
package com.telleza.onboarding.ui.screen.idscan.front.confirmation

import android.graphics.Bitmap
import androidx.lifecycle.viewModelScope
import com.telleza.onboarding.core.dispatcher.AppDispatchers
import com.telleza.onboarding.data.model.OutputError
import com.telleza.onboarding.data.repository.IdCardRepository
import com.telleza.onboarding.ui.base.BaseViewModel
import com.telleza.onboarding.ui.base.BaseViewModelImpl
import kotlinx.coroutines.launch

class FrontIdConfirmationViewModel(
    private val idCardRepository: IdCardRepository,
    appDispatchers: AppDispatchers
) : BaseViewModelImpl<FrontIdConfirmationViewModel.UiState, FrontIdConfirmationViewModel.Event, FrontIdConfirmationViewModel.Effect>() {

    /**
     * The bitmap starts as null and the dialog as hidden, so the screen renders before the image
     * load finishes.
     */
    override val initialUiState: UiState = UiState(null, false)

    sealed class Event : BaseViewModel.Event {
        object ConfirmClicked : Event()
        object TryAgainClicked : Event()
        object BackClicked : Event()
        object DialogDismissed : Event()
        object CancelOnboardingClicked : Event()
    }

    sealed class Effect : BaseViewModel.Effect {
        object NavigateToBackId : Effect()
        object PopBackStack : Effect()
        data class HandleOutputError(val outputError: OutputError) : Effect()
    }

    data class UiState(
        val idCardBitmap: Bitmap?,
        val cancelDialogIsShowed: Boolean,
    ) : BaseViewModel.UiState

    init {
        // Load the captured front side image off the main thread
        viewModelScope.launch(appDispatchers.io) {
            val idCardBitmap = idCardRepository.loadFrontIdCard()
            // The state is read after the load returns, so a dialog flag set while loading is kept
            // by copy.
            updateUiState(
                uiState.value.copy(
                    idCardBitmap = idCardBitmap
                )
            )
        }
    }

    override fun handleEvent(event: BaseViewModel.Event) {
        when (event) {
            is Event.ConfirmClicked -> {
                // The navigation effect is sent as soon as this call returns; no upload result is
                // checked here.
                idCardRepository.uploadFrontIdCard()
                sendEffect(Effect.NavigateToBackId)
            }
            is Event.TryAgainClicked -> {
                sendEffect(Effect.PopBackStack)
            }
            is Event.BackClicked -> {
                // Back only opens the cancel dialog; leaving happens through
                // CancelOnboardingClicked.
                updateUiState(uiState.value.copy(cancelDialogIsShowed = true))
            }
            is Event.DialogDismissed -> {
                updateUiState(uiState.value.copy(cancelDialogIsShowed = false))
            }
            is Event.CancelOnboardingClicked -> {
                // The dialog is hidden before the error effect is sent, so the state does not keep
                // it shown.
                updateUiState(uiState.value.copy(cancelDialogIsShowed = false))
                sendEffect(Effect.HandleOutputError(OutputError.USER_CANCELED))
            }
        }
    }
}
