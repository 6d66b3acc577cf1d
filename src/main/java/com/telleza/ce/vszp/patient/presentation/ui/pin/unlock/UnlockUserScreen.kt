/*
 * Renders the PIN unlock screen and turns one-off effects into inline error messages. One
 * collector reads the effect flow: error, too-short PIN and failed-attempt effects set a local
 * error that the scaffold shows, and every other effect goes to onEffect. Pressing the button
 * sends a VerifyPin event with the current PIN text.
 */
package com.telleza.ce.vszp.patient.presentation.ui.pin.unlock

import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import com.telleza.ce.core.ErrorHolder
import com.telleza.ce.vszp.patient.presentation.R
import com.telleza.ce.vszp.patient.presentation.ui.pin.PinScreenScaffold
import com.telleza.ce.vszp.patient.presentation.utils.extension.WindowInsetsPadding
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach

@Composable
fun UnlockUserScreen(
    state: UnlockUserContract.State,
    effectFlow: Flow<UnlockUserContract.Effect>?,
    onEffect: (UnlockUserContract.Effect) -> Unit,
    onEventSent: (event: UnlockUserContract.Event) -> Unit,
    pinCode: MutableState<String>,
) {

    // Kept across recompositions; null means no error is shown, and the scaffold's onErrorCleared
    // sets it back to null.
    var error by remember { mutableStateOf<ErrorHolder?>(null) }
    val scaffoldState = rememberScaffoldState()
    val context = LocalContext.current

    // The constant key starts the collector once when the screen enters composition and does not
    // restart it on recomposition; if effectFlow is null, nothing is collected.
    LaunchedEffect(key1 = "launch-listen-to-effects") {
        effectFlow?.onEach { effect ->
            if (effect is UnlockUserContract.Effect.Error) {
                error = effect.error
            } else if (effect == UnlockUserContract.Effect.PinTooShort) {
                error = ErrorHolder(context.getString(R.string.pin_empty_error_msg))
            } else if (effect is UnlockUserContract.Effect.InvalidPinAttempt) {
                // The remaining-attempts text is filled with effect.attemptsLeft, so a value of 2
                // puts 2 into the string.
                error = ErrorHolder(
                    context.getString(
                        R.string.pin_remaining_attempts,
                        effect.attemptsLeft
                    )
                )
            } else {
                onEffect(effect)
            }

        }?.collect()
    }

    PinScreenScaffold(
        scaffoldState = scaffoldState,
        windowInsetsPadding = WindowInsetsPadding.ALL,
        onBackPressed = { },
        navigationIcon = { },
        title = stringResource(id = R.string.unlock_pin_title),
        pinCode = pinCode,
        buttonTitleRes = R.string.unlock_pin_unlock_btn,
        onButtonClick = remember(
            onEventSent,
            pinCode
        ) { { onEventSent.invoke(UnlockUserContract.Event.VerifyPin(pin = pinCode.value)) } },
        error = error,
        onErrorCleared = { error = null },
        loadingState = state
    )
}
