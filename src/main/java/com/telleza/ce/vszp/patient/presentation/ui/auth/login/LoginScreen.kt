/*
 * Renders the login screen in Jetpack Compose: a header link to registration, username and
 * password fields, a login button and a forgot-password link, all inside a scrolling titled
 * scaffold. LoginScreen keeps the field text in saveable state, wraps it in field state objects,
 * and passes them down through LoginContent to LoginForm. Effects from the flow either become the
 * shown error or are forwarded as navigation to onEffect. User actions go back out as navigation
 * effects or, once validateForm passes, as a LoginUser event through onEventSent.
 */
package com.telleza.ce.vszp.patient.presentation.ui.auth.login

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.tooling.preview.Preview

import com.telleza.ce.core.ErrorHolder
import com.telleza.ce.core.base.LoadingState
import com.telleza.ce.vszp.patient.presentation.theme.VszpTheme
import com.telleza.ce.vszp.patient.presentation.theme.label3
import com.telleza.ce.vszp.patient.presentation.theme.paragraph2
import com.telleza.ce.vszp.patient.presentation.theme.primary40
import com.telleza.ce.vszp.patient.presentation.ui.Screen
import com.telleza.ce.vszp.patient.presentation.ui.auth.registration.RegistrationNavigationFragment
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.AnnotatedClickableText
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.InputField
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.Password
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.SecondaryButton
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.Spacer128
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.Spacer16
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.Spacer32
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.Spacer72
import com.telleza.ce.vszp.patient.presentation.ui.compose.custom.Phase1TitleScreenWithTooltip
import com.telleza.ce.vszp.patient.presentation.ui.compose.state.PasswordState
import com.telleza.ce.vszp.patient.presentation.ui.compose.state.PlainTextState
import com.telleza.ce.vszp.patient.presentation.ui.compose.state.TextFieldState
import com.telleza.ce.vszp.patient.presentation.utils.extension.isValid

import com.telleza.ce.vszp.patient.presentation.R

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * Reads the contract state only to seed the username on first composition, keeps the field text
 * and current error locally, and reports everything else through onEffect and onEventSent.
 */
@Composable
fun LoginScreen(
    state: LoginContract.State,
    flow: Flow<LoginContract.Effect>?,
    onEffect: (LoginContract.Effect) -> Unit,
    onEventSent: (LoginContract.Event) -> Unit,
    controller: SoftwareKeyboardController?,
) {
    val usernameDebug = ""
    val passwordDebug = ""
    val scaffoldState = rememberScaffoldState()
    val coroutineScope = rememberCoroutineScope()
    // Holds the error shown by the title scaffold; LoginError effects set it and onErrorCleared
    // resets it to null.
    val errorMessage = remember { mutableStateOf<ErrorHolder?>(null) }
    val usernameFocusRequester = remember { FocusRequester() }
    val usernameBringIntoView = remember { BringIntoViewRequester() }
    val passwordFocusRequester = remember { FocusRequester() }
    val passwordBringIntoView = remember { BringIntoViewRequester() }
    // Falls back to the preset value when the state carries no username
    val username = rememberSaveable { mutableStateOf(if (state.username.isBlank()) usernameDebug else state.username) }
    // Unlike the username, the password is never seeded from the contract state; rememberSaveable
    // keeps the typed text across configuration changes.
    val password = rememberSaveable { mutableStateOf(passwordDebug) }
    // The field state objects are remembered without keys, so each is built once around its
    // saveable MutableState, which is where the typed text lives.
    val usernameState = remember {
        PlainTextState(usernameFocusRequester, usernameBringIntoView, state = username)
    }
    val passwordState = remember {
        PasswordState(passwordFocusRequester, passwordBringIntoView, password, false)
    }
    // The constant key starts the collector once when the screen enters composition and cancels it
    // when the screen leaves; the flow captured at that moment is the one collected.
    LaunchedEffect(key1 = "launch-listen-to-effects") {
        // When flow is null, as in the preview, the safe calls skip collection. A Navigate effect
        // is rebuilt with the same screen and handed to onEffect, while a LoginError only updates
        // errorMessage.
        flow?.onEach { effect ->
            when (effect) {
                is LoginContract.Effect.LoginError -> errorMessage.value = effect.error
                is LoginContract.Effect.Navigate -> onEffect(LoginContract.Effect.Navigate(effect.screen))
            }
        }?.collect()
    }

    // The contract state is handed to the scaffold as a LoadingState, and the modifier makes the
    // whole content scroll vertically.
    Phase1TitleScreenWithTooltip(
        titleRes = R.string.login_headline,
        tooltipBody = R.string.tooltip_login_body,
        modifier = Modifier.verticalScroll(rememberScrollState()),
        state = state as LoadingState<LoginContract.State>,
        error = errorMessage.value,
        onErrorCleared = { errorMessage.value = null },
        onBackPressed = {
            onEffect(LoginContract.Effect.Navigate(Screen.Back))
        },
        scaffoldState = scaffoldState,
        content = {
        LoginContent(
            coroutineScope,
            usernameState,
            passwordState,
            onRegiterClicked = {
                onEffect(
                    LoginContract.Effect.Navigate(
                        Screen.RegistrationNavigationScreen(RegistrationNavigationFragment.ScreenType.REGISTRATION)
                    )
                )
            },
            onForgotPassword = {
                onEffect(LoginContract.Effect.Navigate(Screen.ForgotPassword))
            },
            onEventSent = onEventSent,
            modifier = Modifier
                .fillMaxWidth(),
            controller
        )
    })
}

@Composable
private fun LoginContent(
    coroutineScope: CoroutineScope,
    usernameState: TextFieldState,
    passwordState: PasswordState,
    onRegiterClicked: () -> Unit,
    onForgotPassword: () -> Unit,
    onEventSent: (LoginContract.Event) -> Unit,
    modifier: Modifier = Modifier,
    controller: SoftwareKeyboardController?,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        LoginHeader(
            onRegiterClicked
        )
        // The password field's done action and the login button both hide the keyboard and run the
        // same validation, so pressing done behaves like tapping login.
        LoginForm(
            coroutineScope,
            usernameState,
            passwordState,
            { controller?.hide(); validateForm(coroutineScope, usernameState, passwordState, onEventSent) },
            onForgotPassword,
            onEventSent,
            controller
        )
    }
}

@Composable
private fun LoginHeader(
    onRegiterClicked: () -> Unit,
) {
    // The bold span is drawn bold and underlined; its click goes to onRegiterClicked, which
    // LoginScreen turns into navigation to registration.
    AnnotatedClickableText(
        id = R.string.login_explanation,
        bold = R.string.login_explanation_bold,
        style = paragraph2,
        spanStyle = paragraph2.copy(
            fontWeight = FontWeight.Bold,
            textDecoration = TextDecoration.Underline
        ).toSpanStyle(),
        onEffect = onRegiterClicked
    )
}

@Composable
private fun LoginForm(
    coroutineScope: CoroutineScope,
    username: TextFieldState,
    password: PasswordState,
    onDoneAction: () -> Unit,
    onForgotPassword: () -> Unit,
    onEventSent: (LoginContract.Event) -> Unit,
    controller: SoftwareKeyboardController?,
) {
    Spacer32()
    // The username field's keyboard action moves focus to the password field from a coroutine
    // instead of submitting the form.
    InputField(
        labelRes = R.string.login_username,
        state = username,
        onImeAction = { coroutineScope.launch { password.requestFocus() } },
        modifier = Modifier.focusRequester(username.focusRequester),
    )
    Spacer16()
    Password(
        labelRes = R.string.login_password,
        state = password,
        modifier = Modifier.focusRequester(password.focusRequester),
        onImeAction = onDoneAction
    )
    Spacer16()
    // The button is enabled only while both fields report valid, but validateForm still checks
    // each field because the password done action reaches it without that gate.
    LoginButton(onClick = { controller?.hide(); validateForm(coroutineScope, username, password, onEventSent) }, listOf(username, password).isValid())
    Spacer16()
    Box(Modifier.fillMaxWidth(), contentAlignment = Alignment.CenterEnd) {
        Text(
            text = stringResource(R.string.login_forgot_password),
            modifier = Modifier.clickable { onForgotPassword() },
            style = label3.copy(color = primary40, fontWeight = FontWeight.SemiBold)
        )
    }
    // These trailing spacers leave extra empty space below the form inside the scrolling column.
    Spacer128()
    Spacer128()
    Spacer72()
}

// Focuses the first invalid field; sends the login event only when all fields are valid
private fun validateForm(
    coroutineScope: CoroutineScope,
    usernameState: TextFieldState,
    passwordState: PasswordState,
    onEventSent: (LoginContract.Event) -> Unit,
) {
    // Fields are checked in order, username first. With a valid username and an invalid password,
    // the password gets focus with its error and nothing is sent. If both are invalid, only the
    // username is focused, because the return leaves at the first failure.
    listOf(usernameState, passwordState).forEach {
        if (!it.isValid()) {
            // The focus request runs in a launched coroutine, so validateForm returns at once
            // without waiting for focus to move.
            coroutineScope.launch {
                it.requestFocusWithError()
            }
            return
        }
    }

    // Reached only when every field is valid; sends the text of both fields.
    onEventSent(LoginContract.Event.LoginUser(usernameState.text, passwordState.text))
}

@Composable
private fun LoginButton(
    onClick: () -> Unit,
    isValid: Boolean,
) {
    // isEnabled follows the validity that LoginForm recomputes on each recomposition.
    SecondaryButton(
        modifier = Modifier.fillMaxWidth(),
        textRes = R.string.login_label,
        isEnabled = isValid,
        onClick = onClick
    )
}

@Preview
@Composable
fun LoginPreview() {
    // The preview passes a blank username, a null flow and a null keyboard controller, so no
    // effects are collected and keyboard hiding is skipped.
    VszpTheme {
        LoginScreen(state = LoginContract.State(username = ""), flow = null, onEffect = {}, onEventSent = {}, null)
    }
}
