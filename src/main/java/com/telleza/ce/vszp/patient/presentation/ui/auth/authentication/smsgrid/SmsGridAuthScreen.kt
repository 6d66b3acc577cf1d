/*
 * Renders a one-time-code authentication screen for either SMS or grid card login, picking its
 * title, icon, explanation text and input length from the auth type. A long-lived effect collector
 * fills remembered state: a session cookie or id, the grid question or the mobile number, an
 * incoming SMS code, or an error; any other effect goes to onEffect. The IME Done action and the
 * send button both hide the keyboard and call validateField. validateField either refocuses the
 * field with an error or sends a SendAuthentication event with the typed answer and the stored
 * cookie. The resend link clears the input and asks for a new SMS.
 */
package com.telleza.ce.vszp.patient.presentation.ui.auth.authentication.smsgrid

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.material.Text
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview

import com.telleza.ce.core.ErrorHolder
import com.telleza.ce.vszp.patient.domain.model.AuthType
import com.telleza.ce.vszp.patient.domain.model.AuthenticateDeviceModel
import com.telleza.ce.vszp.patient.presentation.R
import com.telleza.ce.vszp.patient.presentation.model.AuthScreenData
import com.telleza.ce.vszp.patient.presentation.theme.VszpTheme
import com.telleza.ce.vszp.patient.presentation.theme.label3
import com.telleza.ce.vszp.patient.presentation.theme.paragraph2
import com.telleza.ce.vszp.patient.presentation.theme.pink
import com.telleza.ce.vszp.patient.presentation.theme.primary40
import com.telleza.ce.vszp.patient.presentation.ui.Screen
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.AppBar
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.BasicButton
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.InputField
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.Spacer16
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.Spacer32
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.TextParagraph2
import com.telleza.ce.vszp.patient.presentation.ui.compose.custom.IconTitleScreen
import com.telleza.ce.vszp.patient.presentation.ui.compose.state.NumberState
import com.telleza.ce.vszp.patient.presentation.ui.compose.state.TextFieldState

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach

@Composable
fun SmsGridAuthScreen(
    state: SmsGridAuthContract.State,
    effectFlow: Flow<SmsGridAuthContract.Effect>?,
    onEffect: (SmsGridAuthContract.Effect) -> Unit,
    onEventSent: (event: SmsGridAuthContract.Event) -> Unit,
    keyboardController: SoftwareKeyboardController?
) {
    val scaffoldState = rememberScaffoldState()
    val scope = rememberCoroutineScope()
    // prepareScreenData throws IllegalStateException for any auth type other than Sms or GridCard,
    // so the screen can only be composed with one of those two.
    val screenData = prepareScreenData(state.authType)
    val errorHolder = remember { mutableStateOf<ErrorHolder?>(null) }

    val focusRequester = remember { FocusRequester() }
    val bringIntoViewRequester = remember { BringIntoViewRequester() }
    // Remembered without a key, so the bounds are taken once from the first composition. That
    // gives 4 to 6 digits for SMS and 4 to 4 for a grid card.
    val authInputState = remember {
        NumberState(
            focusRequester,
            bringIntoViewRequester,
            minLength = 4,
            maxLength = screenData.maxLenght
        )
    }

    // Holds the grid card's sezamCookie or the SMS sessionId from the latest AuthQuestion effect.
    // It stays empty until one arrives, and validateField sends whatever it holds at submit time.
    val sezamCookie = remember { mutableStateOf("") }

    val mobileNumber = remember { mutableStateOf("") }
    // The grid card question, shown after the input label. No SMS effect writes it, so in SMS mode
    // it stays empty.
    val gridHintState = remember { mutableStateOf("") }

    // The constant key starts collection once when the screen enters composition and cancels it
    // when the screen leaves. A later change to effectFlow does not restart it, and a null flow
    // means nothing is collected.
    LaunchedEffect("launch-listen-to-effects") {
        effectFlow?.onEach { effect ->
            when (effect) {
                is SmsGridAuthContract.Effect.AuthQuestion -> when (val model = effect.data) {
                    is AuthenticateDeviceModel.GridCardModel -> {
                        sezamCookie.value = model.sezamCookie
                        gridHintState.value = model.question
                    }

                    is AuthenticateDeviceModel.SmsModel -> {
                        // The SMS session id shares the state used for the grid cookie, so
                        // validateField needs only one field to send either value.
                        sezamCookie.value = model.sessionId
                        mobileNumber.value = model.mobile
                    }

                    else -> throw IllegalStateException("Unsupported auth type: ${effect.data.authType}")
                }

                is SmsGridAuthContract.Effect.SmsReceived -> authInputState.text = effect.code
                is SmsGridAuthContract.Effect.Error -> errorHolder.value = effect.error
                else -> onEffect(effect)
            }
        }?.collect()
    }
    // The footer button is enabled only while authInputState.isValid() holds. onErrorCleared
    // resets the holder to null, so an error stays shown only until the host screen reports it
    // cleared.
    IconTitleScreen(
        title = stringResource(id = screenData.title),
        iconRes = screenData.icon,
        scaffoldState = scaffoldState,
        topBar = {
            AppBar(onBackPressed = { onEffect(SmsGridAuthContract.Effect.Navigate(Screen.Back)) })
        },
        content = {
            SmsGridAuthContent(
                screenData = screenData,
                authInputState = authInputState,
                gridHintState = gridHintState,
                mobileNumber = mobileNumber,
                onEventSent = onEventSent,
                onDoneAction = {
                    keyboardController?.hide()
                    validateField(
                        coroutineScope = scope,
                        authType = state.authType,
                        authInputState = authInputState,
                        sezamCookie = sezamCookie,
                        onEventSent = onEventSent
                    )
                },
                modifier = Modifier.fillMaxWidth()
            )
        },
        footer = {
            SendButton(
                onClick = {
                    keyboardController?.hide()
                    validateField(
                        coroutineScope = scope,
                        authType = state.authType,
                        authInputState = authInputState,
                        sezamCookie = sezamCookie,
                        onEventSent = onEventSent
                    )
                },
                isEnabled = authInputState.isValid()
            )
        },
        state = state,
        error = errorHolder.value,
        onErrorCleared = { errorHolder.value = null }
    )
}

/**
 * A full-width button whose enabled state and click handler come entirely from the caller.
 */
@Composable
private fun SendButton(
    onClick: () -> Unit,
    isEnabled: Boolean
) {
    BasicButton(
        modifier = Modifier.fillMaxWidth(),
        textRes = R.string.auth_sms_button,
        isEnabled = isEnabled,
        onClick = onClick
    )
}

/**
 * A stateless layout that reads the hoisted input, hint and phone number states. It reports
 * actions back only through onEventSent and onDoneAction.
 */
@Composable
private fun SmsGridAuthContent(
    screenData: AuthScreenData,
    authInputState: TextFieldState,
    gridHintState: MutableState<String>,
    mobileNumber: MutableState<String>,
    onEventSent: (event: SmsGridAuthContract.Event) -> Unit,
    onDoneAction: () -> Unit,
    modifier: Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        if (screenData.authType == AuthType.Sms) {
            // Keeps the first four and last three characters of the number and masks the rest
            val hiddenNumber = Regex("(\\w{4})\\w+(\\w{3})").replace(mobileNumber.value, "\$1\u00b7\u00b7\u00b7\$2")
            // The explanation resource takes the masked number as a format argument. The same
            // masked string is searched for below to place the highlight.
            val textExplaination = stringResource(screenData.explanation, hiddenNumber)
            // For example, "+421901234567" becomes "+4219···567", because \w does not match "+". A
            // number with fewer than eight word characters does not match and is shown unchanged.
            val startOffsetNumber = textExplaination.indexOf(hiddenNumber)
            Text(
                modifier = Modifier.align(Alignment.CenterHorizontally),
                text = buildAnnotatedString {
                    val highlightStyle = SpanStyle(
                        color = pink,
                        fontWeight = FontWeight.SemiBold
                    )
                    append(textExplaination)
                    // Styles exactly the characters of the masked number, from its found offset up
                    // to offset plus its length.
                    addStyle(
                        style = highlightStyle,
                        start = startOffsetNumber,
                        end = startOffsetNumber + hiddenNumber.length
                    )
                },
                textAlign = TextAlign.Center,
                style = paragraph2
            )
        } else {
            TextParagraph2(
                modifier = Modifier.align(Alignment.CenterHorizontally),
                text = stringResource(screenData.explanation),
                textAlign = TextAlign.Center
            )
        }
        Spacer32()
        // The hint is the grid question with a leading space, or a single space in SMS mode. The
        // numeric keyboard's Done key runs the same validation as the send button.
        InputField(
            modifier = Modifier
                .focusRequester(authInputState.focusRequester)
                .align(Alignment.CenterHorizontally),
            hintVariable = " ${gridHintState.value}",
            state = authInputState,
            labelRes = screenData.hint,
            onImeAction = onDoneAction,
            imeAction = ImeAction.Done,
            keyboardType = KeyboardType.Number,
            singleLine = true
        )
        Spacer16()
        if (screenData.authType == AuthType.Sms) {
            Text(
                modifier = Modifier
                    .clickable {
                        // Clearing the field first means a stale code is not submitted by mistake.
                        // An SmsReceived effect for the new message writes its code straight into
                        // this state.
                        authInputState.text = ""
                        onEventSent(SmsGridAuthContract.Event.ResendSms)
                    }
                    .align(Alignment.End),
                text = stringResource(id = R.string.auth_sms_resend),
                style = label3.copy(color = primary40),
                fontWeight = FontWeight.SemiBold
            )
        }
    }
}

/**
 * Maps the auth type to fixed resources and a maximum input length: 6 for SMS and 4 for a grid
 * card. Any other type throws IllegalStateException.
 */
private fun prepareScreenData(authType: AuthType): AuthScreenData {
    return when (authType) {
        AuthType.Sms -> AuthScreenData(
            authType = authType,
            title = R.string.item_auth_sms_title,
            explanation = R.string.auth_sms_explenation,
            hint = R.string.auth_sms_hint,
            icon = R.drawable.ic_sms_gradient_80,
            maxLenght = 6
        )

        AuthType.GridCard -> AuthScreenData(
            authType = authType,
            title = R.string.auth_grid_title,
            explanation = R.string.auth_grid_explenation,
            hint = R.string.auth_grid_hint,
            icon = R.drawable.ic_grid_gradient_80,
            maxLenght = 4
        )

        else -> throw IllegalStateException("Invalid auth type: $authType")
    }
}

/**
 * Shared by the Done action and the send button. An invalid input never produces an event.
 */
private fun validateField(
    coroutineScope: CoroutineScope,
    authType: AuthType,
    authInputState: TextFieldState,
    sezamCookie: MutableState<String>?,
    onEventSent: (event: SmsGridAuthContract.Event) -> Unit
) {
    if (!authInputState.isValid()) {
        // requestFocusWithError runs inside a coroutine in the screen's remembered scope, so the
        // click or IME callback that calls this returns at once.
        coroutineScope.launch {
            authInputState.requestFocusWithError()
        }
        return
    }

    // Both callers pass the remembered cookie state, so the sent value is the last one set by an
    // AuthQuestion effect. It is the empty string if no AuthQuestion has arrived yet.
    onEventSent(
        SmsGridAuthContract.Event.SendAuthentication(
            authType = authType,
            answer = authInputState.text,
            sezamCookie = sezamCookie?.value
        )
    )
}

@Preview(showBackground = true)
@Composable
fun SmsGridPreview() {
    VszpTheme {
    }
}
