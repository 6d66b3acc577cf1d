/*
 * Collects an email and a phone number for a password reset and sends them upward as one event.
 * ForgotPasswordScreen holds the field states, their focus helpers and the error state, listens to
 * an effect flow, and passes the fields to ForgotPasswordContent for layout. The keyboard Done
 * action and the footer button both hide the keyboard and call validateForm. validateForm checks
 * the email and then the phone, and either focuses the first invalid field or emits
 * SendForgotPassword. Incoming effects split three ways: a sent reset shows a snackbar, errors go
 * into local error state that TitleScreen displays, and anything else goes to onEffect.
 */
package com.telleza.ce.vszp.patient.presentation.ui.auth.login.forgotpassword.email

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.SnackbarDuration
import androidx.compose.material.Surface
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.tooling.preview.Preview

import com.telleza.ce.core.ErrorHolder
import com.telleza.ce.vszp.patient.presentation.R
import com.telleza.ce.vszp.patient.presentation.theme.VszpTheme
import com.telleza.ce.vszp.patient.presentation.ui.Screen
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.AppBar
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.BasicButton
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.InputField
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.Spacer16
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.Spacer32
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.TextParagraph2
import com.telleza.ce.vszp.patient.presentation.ui.compose.custom.TitleScreen
import com.telleza.ce.vszp.patient.presentation.ui.compose.state.EmailState
import com.telleza.ce.vszp.patient.presentation.ui.compose.state.PlainTextState
import com.telleza.ce.vszp.patient.presentation.ui.compose.state.TextFieldState
import com.telleza.ce.vszp.patient.presentation.utils.extension.isValid

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

@Composable
fun ForgotPasswordScreen(
    state: ForgotPasswordContract.State,
    flow: Flow<ForgotPasswordContract.Effect>?,
    onEffect: (ForgotPasswordContract.Effect) -> Unit,
    onEventSent: (event: ForgotPasswordContract.Event) -> Unit,
    keyboardController: SoftwareKeyboardController?,
) {
    // Holds the error that TitleScreen shows. It is set from Error effects and set back to null
    // through onErrorCleared.
    val errorState = remember { mutableStateOf<ErrorHolder?>(null) }
    val context = LocalContext.current
    val scaffoldState = rememberScaffoldState()
    val coroutineScope = rememberCoroutineScope()
    val emailFocusRequester = remember { FocusRequester() }
    val emailBringIntoViewRequester = remember { BringIntoViewRequester() }
    // Remembered, so typed text and focus wiring survive recomposition. Each field gets its own
    // FocusRequester and BringIntoViewRequester.
    val emailState = remember {
        EmailState(emailFocusRequester, emailBringIntoViewRequester)
    }
    val phoneNumberFocusRequester = remember { FocusRequester() }
    val phoneNumberBringIntoViewRequester = remember { BringIntoViewRequester() }
    val phoneNumberState = remember {
        // The phone field starts prefilled with the "+421" prefix.
        PlainTextState(phoneNumberFocusRequester, phoneNumberBringIntoViewRequester, startingText = "+421")
    }

    // The constant key starts the collector once, when the screen enters composition. It is not
    // restarted on recomposition, even if a different flow is passed later. A null flow means
    // nothing is collected. Effects are handled one at a time inside this coroutine, so
    // showSnackbar holds back later effects until the snackbar is dismissed.
    LaunchedEffect("launch-listen-to-effects") {
        flow?.onEach { effect ->
            when (effect) {
                is ForgotPasswordContract.Effect.PasswordResetWasSent -> scaffoldState.snackbarHostState.showSnackbar(
                    context.getString(R.string.forgot_password_link_has_been_sent),
                    duration = SnackbarDuration.Short
                )
                else -> {
                    // Error effects stop here and are never forwarded to onEffect.
                    if (effect is ForgotPasswordContract.Effect.Error) {
                        errorState.value = effect.error
                    } else {
                        onEffect(effect)
                    }
                }
            }
        }?.collect()
    }

    // The footer button is enabled according to isValid over both field states. Pressing it still
    // runs the full validateForm check.
    TitleScreen(
        titleRes = R.string.forgot_password_label,
        modifier = Modifier.verticalScroll(rememberScrollState()),
        scaffoldState = scaffoldState,
        topBar = {
            AppBar(
                onBackPressed = {
                    onEffect(ForgotPasswordContract.Effect.Navigate(Screen.Back))
                }
            )
        },
        content = {
            ForgotPasswordContent(coroutineScope, emailState, phoneNumberState) {
                // Done on the phone field goes through the same path as the footer button: hide
                // the keyboard, then validate.
                keyboardController?.hide()
                validateForm(
                    coroutineScope,
                    emailState,
                    phoneNumberState,
                    onEventSent
                )
            }
        },
        footer = {
            BasicButton(
                R.string.forgot_password_send,
                onClick = {
                    keyboardController?.hide()
                    validateForm(
                        coroutineScope,
                        emailState,
                        phoneNumberState,
                        onEventSent
                    )
                },
                Modifier.fillMaxWidth(),
                isEnabled = listOf(emailState, phoneNumberState).isValid()
            )
        },
        state = state,
        error = errorState.value,
        onErrorCleared = {
            errorState.value = null
        }
    )
}

@Composable
internal fun ForgotPasswordContent(
    coroutineScope: CoroutineScope,
    emailState: TextFieldState,
    phoneNumberState: TextFieldState,
    onDoneAction: () -> Unit,
) {
    TextParagraph2(stringResource(R.string.forgot_password_explenation))

    Spacer32()

    // The email field's keyboard action only moves focus to the phone field and does not submit.
    InputField(
        labelRes = R.string.registration_email_required,
        state = emailState,
        modifier = Modifier.focusRequester(emailState.focusRequester),
        keyboardType = KeyboardType.Email,
        onImeAction = {
            coroutineScope.launch {
                phoneNumberState.requestFocus()
            }
        },
        singleLine = true
    )

    Spacer16()

    // Uses ImeAction.Done with onDoneAction, so pressing Done here validates and submits the form.
    InputField(
        labelRes = R.string.registration_phone_number_required,
        state = phoneNumberState,
        modifier = Modifier.focusRequester(phoneNumberState.focusRequester),
        imeAction = ImeAction.Done,
        keyboardType = KeyboardType.Phone,
        onImeAction = onDoneAction,
        onFocusChangeAction = {
            phoneNumberState.text = phoneNumberState.text.replace("+4210", "+421")
        },
        singleLine = true
    )
}

/**
 * Checks email first, then phone. It stops at the first invalid field, so only that one field is
 * focused with its error. For example, if both are invalid, only the email field is marked.
 */
private fun validateForm(
    coroutineScope: CoroutineScope,
    emailState: TextFieldState,
    phoneNumberState: TextFieldState,
    onEventSent: (event: ForgotPasswordContract.Event) -> Unit
) {
    val sequence = listOf(emailState, phoneNumberState)
    for (input in sequence) {
        if (!input.isValid()) {
            // The focus request runs in the composition's coroutine scope, and the function
            // returns right away without sending anything.
            coroutineScope.launch { input.requestFocusWithError() }
            return
        }
    }

    // Reached only when both fields are valid. The phone text is passed before the email text, in
    // the order SendForgotPassword's constructor takes them.
    onEventSent(
        ForgotPasswordContract.Event.SendForgotPassword(
            phoneNumberState.text,
            emailState.text
        )
    )
}

/**
 * Renders only the theme and an empty Surface, without any of the screen's content.
 */
@Preview(showBackground = true)
@Composable
fun ForgotPreview() {
    VszpTheme {
        Surface {
        }
    }
}
