/*
 * Drives a three-step PIN change: the user enters the current PIN, then a new PIN, then repeats
 * it. Local state holds the three entered strings and the current step, and the step picks which
 * string the scaffold edits. Button presses either move to the next step locally or send
 * ValidatePin and SavePin events. Effects coming back from effectFlow reset or advance the steps
 * and set errors, and any other effect is passed on to onEffect. Back moves one step back and
 * leaves the screen only from the first step.
 */
package com.telleza.ce.vszp.patient.presentation.ui.settings.changePin

import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource

import com.telleza.ce.core.ErrorHolder
import com.telleza.ce.vszp.patient.presentation.R
import com.telleza.ce.vszp.patient.presentation.model.ChangePinType
import com.telleza.ce.vszp.patient.presentation.ui.Phase2Screen
import com.telleza.ce.vszp.patient.presentation.ui.pin.PinScreenScaffold
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.BackIcon
import com.telleza.ce.vszp.patient.presentation.utils.extension.WindowInsetsPadding

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach

@Suppress("LongMethod", "MagicNumber")
@Composable
fun ChangePinScreen(
    state: ChangePinContract.State,
    effectFlow: Flow<ChangePinContract.Effect>?,
    onEffect: (ChangePinContract.Effect) -> Unit,
    onEventSent: (ChangePinContract.Event) -> Unit
) {
    var error by remember { mutableStateOf<ErrorHolder?>(null) }
    val scaffoldState = rememberScaffoldState()
    val oldPin = remember { mutableStateOf("") }
    val newPin = remember { mutableStateOf("") }
    val repeatPin = remember { mutableStateOf("") }
    // state.pinType only seeds the first composition; remember has no key, so a later change in
    // state does not move the step.
    var pinType by remember { mutableStateOf(state.pinType) }
    val context = LocalContext.current

    // The constant key starts one collector for the life of the composable; effectFlow is not a
    // key, so a different flow passed later is not collected.
    LaunchedEffect("launch-listen-to-effects") {
        effectFlow?.onEach { effect ->
            when (effect) {
                // This clears all three entries and returns to the first step.
                ChangePinContract.Effect.ResetToStart -> {
                    oldPin.value = ""
                    pinType = ChangePinType.OLD_PIN
                    newPin.value = ""
                    repeatPin.value = ""
                }

                is ChangePinContract.Effect.GeneralError -> error = effect.error
                ChangePinContract.Effect.TooShortPin -> error = ErrorHolder(context.getString(R.string.pin_empty_error_msg))
                is ChangePinContract.Effect.ErrorBadOldPin -> {
                    oldPin.value = ""
                    pinType = ChangePinType.OLD_PIN
                    newPin.value = ""
                    repeatPin.value = ""
                    // Same reset as ResetToStart, and the error also shows how many attempts are
                    // left.
                    error = ErrorHolder(context.getString(R.string.pin_remaining_attempts, effect.attemptsLeft))
                }

                // Only the old PIN is cleared here; the new and repeat fields are left as they
                // were.
                ChangePinContract.Effect.OldPinValidated -> {
                    pinType = ChangePinType.NEW_PIN
                    oldPin.value = "" // reset previous PIN
                }

                ChangePinContract.Effect.ErrorFailedToSaveNewPin -> {
                    error = ErrorHolder(context.getString(R.string.pin_error_cant_save_pin))
                }

                // A mismatch clears both new entries, so the user must type the new PIN and its
                // repeat again.
                ChangePinContract.Effect.ErrorNotSameNewPins -> {
                    newPin.value = ""
                    pinType = ChangePinType.NEW_PIN
                    repeatPin.value = ""
                    error = ErrorHolder(context.getString(R.string.pin_error_not_same_pin_msg))
                }

                else -> onEffect(effect)
            }
        }?.collect()
    }

    // The MutableState itself is chosen, not its string, so the scaffold's input writes straight
    // into the field for the current step.
    val pinValue = when (pinType) {
        ChangePinType.OLD_PIN -> oldPin
        ChangePinType.NEW_PIN -> newPin
        ChangePinType.REPEAT_PIN -> repeatPin
    }

    PinScreenScaffold(
        scaffoldState = scaffoldState,
        windowInsetsPadding = WindowInsetsPadding.ALL,
        onBackPressed = {
            error = null
            when (pinType) {
                ChangePinType.OLD_PIN -> {
                    // Navigation is requested first, and the old PIN is cleared afterwards.
                    onEffect(ChangePinContract.Effect.Navigate(screen = Phase2Screen.Back))
                    oldPin.value = ""
                }

                ChangePinType.NEW_PIN -> {
                    // Leaving NEW_PIN drops the already validated old PIN, so it has to be
                    // validated again.
                    oldPin.value = ""
                    pinType = ChangePinType.OLD_PIN
                    newPin.value = ""
                }

                ChangePinType.REPEAT_PIN -> {
                    newPin.value = ""
                    pinType = ChangePinType.NEW_PIN
                    repeatPin.value = ""
                }
            }
        },
        navigationIcon = { BackIcon() },
        title = stringResource(pinType.title),
        pinCode = pinValue,
        buttonTitleRes = pinType.button,
        onButtonClick = {
            error = null
            // a PIN needs at least four digits
            if (pinValue.value.length < 4) {
                // The check runs on every step; for example "123" has length 3, so it only sets
                // the error and sends nothing.
                error = ErrorHolder(context.getString(R.string.pin_empty_error_msg))
                return@PinScreenScaffold
            }
            when (pinType) {
                ChangePinType.OLD_PIN -> onEventSent(ChangePinContract.Event.ValidatePin(oldPin.value))
                // The new PIN is not sent yet; both entries go out together in SavePin, and a
                // mismatch comes back as ErrorNotSameNewPins.
                ChangePinType.NEW_PIN -> pinType = ChangePinType.REPEAT_PIN
                ChangePinType.REPEAT_PIN -> onEventSent(ChangePinContract.Event.SavePin(newPin.value, repeatPin.value))
            }
        },
        error = error,
        onErrorCleared = { error = null },
        loadingState = state
    )
}
