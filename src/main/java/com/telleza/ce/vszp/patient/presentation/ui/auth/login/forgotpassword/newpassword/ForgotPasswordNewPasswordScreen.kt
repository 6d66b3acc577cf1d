/*
 * Shows a form with two password fields and a finish button, and sends a reset request once both
 * fields pass validation. The two field states are remembered across recompositions, and the
 * confirm state is given the first field's state. Pressing the button or the second field's done
 * key hides the keyboard and runs validateForm. validateForm either focuses the first invalid
 * field or emits Event.ResetPassword. Of the incoming effects, Effect.Error is held locally and
 * handed to TitleScreen, and every other effect is forwarded to onEffect.
 */
package com.telleza.ce.vszp.patient.presentation.ui.auth.login.forgotpassword.newpassword

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction

import com.telleza.ce.core.ErrorHolder
import com.telleza.ce.vszp.patient.presentation.R
import com.telleza.ce.vszp.patient.presentation.ui.Screen
import com.telleza.ce.vszp.patient.presentation.ui.auth.login.forgotpassword.newpassword.ForgotPasswordNewPasswordContract.Effect
import com.telleza.ce.vszp.patient.presentation.ui.auth.login.forgotpassword.newpassword.ForgotPasswordNewPasswordContract.Event
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.AppBar
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.BasicButton
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.Password
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.Spacer16
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.Spacer32
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.TextParagraph2
import com.telleza.ce.vszp.patient.presentation.ui.compose.custom.TitleScreen
import com.telleza.ce.vszp.patient.presentation.ui.compose.state.ConfirmPasswordState
import com.telleza.ce.vszp.patient.presentation.ui.compose.state.PasswordState
import com.telleza.ce.vszp.patient.presentation.ui.compose.state.TextFieldState
import com.telleza.ce.vszp.patient.presentation.utils.extension.isValid

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

@Composable
fun ForgotPasswordNewPasswordScreen(
    state: ForgotPasswordNewPasswordContract.State,
    effectFlow: Flow<ForgotPasswordNewPasswordContract.Effect>?,
    onEffect: (ForgotPasswordNewPasswordContract.Effect) -> Unit,
    onEvent: (ForgotPasswordNewPasswordContract.Event) -> Unit,
    keyboardController: SoftwareKeyboardController?
) {
    // This scope is tied to the composition. Click and IME callbacks use it to launch focus
    // requests, and those jobs are cancelled when the screen leaves composition.
    val scope = rememberCoroutineScope()
    // Holds the error currently shown. The effect collector sets it and onErrorCleared resets it
    // to null.
    val error = remember { mutableStateOf<ErrorHolder?>(null) }

    val passwordFocus = remember { FocusRequester() }
    val passwordBivr = remember { BringIntoViewRequester() }
    // Each state gets its own FocusRequester and BringIntoViewRequester, so validation can later
    // move focus to that specific field.
    val passwordState = remember { PasswordState(passwordFocus, passwordBivr) }

    val confirmPasswordFocus = remember { FocusRequester() }
    val confirmPasswordBivr = remember { BringIntoViewRequester() }
    val confirmPasswordState =
        remember { ConfirmPasswordState(passwordState, confirmPasswordFocus, confirmPasswordBivr) }

    // The constant key starts collection once and keeps it running across recompositions. When
    // effectFlow is null, the safe calls skip collection entirely.
    LaunchedEffect(key1 = "launch-listen-to-effects") {
        // Errors are shown by this screen, all other effects go to the caller
        effectFlow?.onEach { effect ->
            if (effect is Effect.Error) {
                // Writing the state triggers recomposition, which passes the error to TitleScreen.
                error.value = effect.error
            } else {
                onEffect(effect)
            }
        }?.collect()
    }

    // TitleScreen gets the scroll modifier, so the fields and the footer button are laid out in a
    // scrollable column.
    TitleScreen(
        titleRes = R.string.forgot_password_new_label,
        modifier = Modifier.verticalScroll(rememberScrollState()),
        topBar = {
            AppBar(onBackPressed = remember(onEffect) { { onEffect(Effect.Navigate(Screen.Back)) } })
        },
        content = {
            ForgotPasswordNewPasswordContent(scope, passwordState, confirmPasswordState, onDoneAction = {
                keyboardController?.hide()
                validateForm(scope, passwordState, confirmPasswordState, onEvent)
            })
        },
        footer = {
            BasicButton(
                textRes = R.string.general_finish,
                onClick = {
                    keyboardController?.hide()
                    validateForm(scope, passwordState, confirmPasswordState, onEvent)
                },
                modifier = Modifier.fillMaxWidth(),
                isEnabled = listOf(passwordState, confirmPasswordState).isValid(),
            )
        },
        state = state,
        error = error.value,
        onErrorCleared = remember(error) { { error.value = null } }
    )
}

/**
 * The first field's Next action moves focus to the repeat field inside a coroutine. The repeat
 * field's IME action runs onDoneAction, which the caller uses to hide the keyboard and validate.
 */
@Composable
fun ForgotPasswordNewPasswordContent(
    coroutineScope: CoroutineScope,
    passwordState: TextFieldState,
    repeatPasswordState: TextFieldState,
    onDoneAction: () -> Unit
) {
    TextParagraph2(text = stringResource(R.string.forgot_password_new_explenation))

    Spacer32()

    Password(
        labelRes = R.string.forgot_password_new_label,
        state = passwordState,
        modifier = Modifier
            .focusRequester(passwordState.focusRequester),
        imeAction = ImeAction.Next
    ) { coroutineScope.launch { repeatPasswordState.requestFocus() } }

    Spacer16()

    Password(
        labelRes = R.string.forgot_password_repeat_label,
        state = repeatPasswordState,
        modifier = Modifier
            .focusRequester(repeatPasswordState.focusRequester),
        onImeAction = onDoneAction
    )
}

/**
 * Checks the fields in order and stops at the first invalid one. That field alone is focused with
 * an error, and no event is sent. For example, if the password is valid but the repeat is not, the
 * first pass continues, the second fails, and focus goes to the repeat field.
 */
private fun validateForm(
    coroutineScope: CoroutineScope,
    passwordState: TextFieldState,
    repeatPasswordState: TextFieldState,
    onEvent: (Event) -> Unit
) {
    for (state in listOf(passwordState, repeatPasswordState)) {
        if (!state.isValid()) {
            coroutineScope.launch { state.requestFocusWithError() }
            return
        }
    }
    // This is reached only when both fields are valid. Only the first field's text is sent.
    onEvent.invoke(Event.ResetPassword(passwordState.text))
}
