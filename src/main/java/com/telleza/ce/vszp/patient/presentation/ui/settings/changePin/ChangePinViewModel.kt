/*
 * Runs a two-step PIN change: the screen first sends the old PIN to be checked, then sends the new
 * PIN twice to be saved. handleEvents routes each event to validatePin or saveNewPins. Both
 * handlers report every outcome as a one-shot effect and never change state. Verifying and saving
 * run in viewModelScope coroutines, so their effects arrive some time after the event.
 */
package com.telleza.ce.vszp.patient.presentation.ui.settings.changePin

import androidx.lifecycle.viewModelScope
import com.telleza.ce.core.ErrorHolder
import com.telleza.ce.core.FailureFormatter
import com.telleza.ce.core.Result
import com.telleza.ce.core.base.BaseViewModel
import com.telleza.ce.vszp.patient.domain.exceptions.FailedPinUnlockAttemptException
import com.telleza.ce.vszp.patient.domain.model.VerifyPinCounterType
import com.telleza.ce.vszp.patient.domain.usecase.SavePinUseCase
import com.telleza.ce.vszp.patient.domain.usecase.VerifyPinUseCase
import com.telleza.ce.vszp.patient.presentation.R
import com.telleza.ce.vszp.patient.presentation.model.ChangePinType
import com.telleza.ce.vszp.patient.presentation.ui.Phase2Screen
import com.telleza.ce.vszp.patient.presentation.ui.ScreenType
import com.telleza.ce.vszp.patient.presentation.ui.settings.changePin.ChangePinContract.Effect
import com.telleza.ce.vszp.patient.presentation.ui.settings.changePin.ChangePinContract.Event
import com.telleza.ce.vszp.patient.presentation.ui.settings.changePin.ChangePinContract.State
import com.telleza.ce.vszp.patient.presentation.ui.successfulAction.SuccessfulActionFragment
import kotlinx.coroutines.launch

class ChangePinViewModel(
    private val verifyPinUseCase: VerifyPinUseCase,
    private val savePinUseCase: SavePinUseCase,
    private val failureFormatter: FailureFormatter
) : BaseViewModel<Event, State, Effect>() {

    override fun setInitialState(): State {
        // The flow starts on the OLD_PIN step, so verification comes before any new PIN is
        // accepted.
        return State(false, null, ChangePinType.OLD_PIN)
    }

    override fun handleEvents(event: Event) {
        when (event) {
            is Event.ValidatePin -> validatePin(event)
            is Event.SavePin -> {
                saveNewPins(event)
            }
        }
    }

    fun onStart() {
        // This effect is emitted on every call, so the screen is told to reset each time it
        // starts.
        setEffect { Effect.ResetToStart }
    }

    private fun validatePin(event: Event.ValidatePin) {
        // Short input is rejected here without calling the use case: "123" gives TooShortPin,
        // while "1234" goes on to verification.
        if (event.oldPin.length < 4) {
            setEffect { Effect.TooShortPin }
            return
        }
        viewModelScope.launch {
            // The CHANGE_PIN counter type is passed so that this check is counted as a change-PIN
            // attempt.
            when (val result = verifyPinUseCase.execute(event.oldPin, VerifyPinCounterType.CHANGE_PIN)) {
                is Result.Success<Unit> -> setEffect { Effect.OldPinValidated }
                is Result.Failure -> {
                    // A failure caused by FailedPinUnlockAttemptException means the PIN was wrong.
                    // Any other cause is treated as a general error.
                    if ((result.cause as? FailedPinUnlockAttemptException) != null) {
                        val ex = (result.cause as FailedPinUnlockAttemptException)
                        // When no attempts are left (attemptLeft of 0 or below), the user is sent
                        // to login. With attemptLeft 2, ErrorBadOldPin(2) is emitted instead.
                        if (ex.attemptLeft <= 0) {
                            setEffect { Effect.NavigateToLogin }
                        } else {
                            setEffect { Effect.ErrorBadOldPin(ex.attemptLeft) }
                        }
                    } else {
                        // The formatter turns the failure into a message, which is wrapped in an
                        // ErrorHolder for display.
                        val errorMessage = failureFormatter.format(result)
                        setEffect {
                            Effect.GeneralError(
                                ErrorHolder(errorMessage)
                            )
                        }
                    }
                }
            }
        }
    }

    private fun saveNewPins(event: Event.SavePin) {
        // Both entries are length-checked before they are compared. For example, newPin "12" with
        // repeatedNewPin "1234" gives TooShortPin, not a mismatch.
        if (event.repeatedNewPin.length < 4) {
            setEffect { Effect.TooShortPin }
            return
        }

        if (event.newPin.length < 4) {
            setEffect { Effect.TooShortPin }
            return
        }

        // This is reached only once both lengths pass: "1234" against "1243" gives
        // ErrorNotSameNewPins.
        if (event.newPin != event.repeatedNewPin) {
            setEffect { Effect.ErrorNotSameNewPins }
            return
        }
        viewModelScope.launch {
            // Only the result type matters here. The details of a failure are not used.
            when (savePinUseCase.savePin(event.newPin)) {
                is Result.Success<Unit> -> {
                    setEffect {
                        // After a successful save, a confirmation screen is shown whose next
                        // screen is the settings root, and popupTo names that same screen type.
                        Effect.Navigate(
                            Phase2Screen.SuccessfulActionScreen(
                                content = SuccessfulActionFragment.Content(
                                    titleRes = R.string.pin_change_successful_title,
                                    messageRes = R.string.pin_change_successful_text,
                                    screen = Phase2Screen.Settings.RootScreen(null),
                                ),
                                popupTo = ScreenType.SETTINGS_ROOT_SCREEN
                            )
                        )
                    }
                }

                is Result.Failure -> setEffect { Effect.ErrorFailedToSaveNewPin }
            }
        }
    }
}
