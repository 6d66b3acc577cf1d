/*
 * Shows the step of the forgot-password flow where the user enters a six-character code, one
 * character per field, in six fields. ForgotPasswordCodeScreen owns the six field states and
 * collects the effect flow: an Error effect is stored for TitleScreen to show, an SmsCode effect
 * fills the fields, and a Navigate effect is passed on to the caller. ForgotPasswordCodeContent
 * lays out the fields and moves focus from each field to the next. The footer button and the last
 * field's Done action both call validateForm, which either focuses the first invalid field or
 * sends the joined code as a SendCode event.
 */
package com.telleza.ce.vszp.patient.presentation.ui.auth.login.forgotpassword.code

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.tooling.preview.Preview

import com.telleza.ce.core.ErrorHolder
import com.telleza.ce.core.base.LoadingState
import com.telleza.ce.vszp.patient.presentation.R
import com.telleza.ce.vszp.patient.presentation.theme.VszpTheme
import com.telleza.ce.vszp.patient.presentation.ui.Screen
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.AppBar
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.BasicButton
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.Spacer32
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.SingleNumberField
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.TextParagraph2
import com.telleza.ce.vszp.patient.presentation.ui.compose.custom.TitleScreen
import com.telleza.ce.vszp.patient.presentation.ui.compose.state.NumberState
import com.telleza.ce.vszp.patient.presentation.ui.compose.state.TextFieldState
import com.telleza.ce.vszp.patient.presentation.utils.extension.isValid

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * Holds no business logic of its own: it takes state in and reports user intent out through
 * onEventSent and onEffect, and keeps only UI-local state such as the current error and the six
 * field states.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun ForgotPasswordCodeScreen(
    state: ForgotPasswordCodeContract.State,
    effectFlow: Flow<ForgotPasswordCodeContract.Effect>?,
    onEffect: (effect: ForgotPasswordCodeContract.Effect) -> Unit,
    onEventSent: (event: ForgotPasswordCodeContract.Event) -> Unit,
    keyboardController: SoftwareKeyboardController?,
) {
    // Set by an Error effect, passed to TitleScreen, and reset to null through onErrorCleared.
    // Because it is observable state, each assignment recomposes the screen.
    var errorHolder: ErrorHolder? by remember { mutableStateOf(null) }
    // Bound to this composition and cancelled when it leaves. The screen uses it to launch focus
    // requests, both from the IME actions and from validateForm.
    val coroutineScope = rememberCoroutineScope()

    // Each of the six fields gets its own FocusRequester and BringIntoViewRequester, wrapped in a
    // NumberState. All are remembered, so text and focus wiring survive recomposition. The six
    // blocks are identical apart from their index.
    val code1FocusRequester = remember { FocusRequester() }
    val code1BringIntoViewRequester = remember { BringIntoViewRequester() }
    val code1State = remember { NumberState(code1FocusRequester, code1BringIntoViewRequester) }
    val code2FocusRequester = remember { FocusRequester() }
    val code2BringIntoViewRequester = remember { BringIntoViewRequester() }
    val code2State = remember { NumberState(code2FocusRequester, code2BringIntoViewRequester) }
    val code3FocusRequester = remember { FocusRequester() }
    val code3BringIntoViewRequester = remember { BringIntoViewRequester() }
    val code3State = remember { NumberState(code3FocusRequester, code3BringIntoViewRequester) }
    val code4FocusRequester = remember { FocusRequester() }
    val code4BringIntoViewRequester = remember { BringIntoViewRequester() }
    val code4State = remember { NumberState(code4FocusRequester, code4BringIntoViewRequester) }
    val code5FocusRequester = remember { FocusRequester() }
    val code5BringIntoViewRequester = remember { BringIntoViewRequester() }
    val code5State = remember { NumberState(code5FocusRequester, code5BringIntoViewRequester) }
    val code6FocusRequester = remember { FocusRequester() }
    val code6BringIntoViewRequester = remember { BringIntoViewRequester() }
    val code6State = remember { NumberState(code6FocusRequester, code6BringIntoViewRequester) }

    // The constant key starts the collection once when the screen enters composition and does not
    // restart it on recomposition. Collection stops when the screen leaves composition.
    LaunchedEffect(key1 = "launch-listen-to-effects") {
        // With a null flow, as in the preview, the safe calls skip collection entirely.
        effectFlow?.onEach { effect ->
            when (effect) {
                is ForgotPasswordCodeContract.Effect.Error -> {
                    errorHolder = effect.error
                }

                is ForgotPasswordCodeContract.Effect.SmsCode -> {
                    // Fill each field with one character of the received code
                    effect.code.toCharArray().let {
                        // Requires the code to have at least six characters. A shorter code throws
                        // when indexing, and characters after the sixth are ignored. For example,
                        // "482913" puts "4" in the first field and "3" in the sixth.
                        code1State.text = it[0].toString()
                        code2State.text = it[1].toString()
                        code3State.text = it[2].toString()
                        code4State.text = it[3].toString()
                        code5State.text = it[4].toString()
                        code6State.text = it[5].toString()
                    }
                }

                is ForgotPasswordCodeContract.Effect.Navigate -> {
                    // Navigation is not handled here. It goes back to the caller through the same
                    // callback that the back button uses.
                    onEffect(effect)
                }
            }
        }?.collect()
    }

    // The whole screen scrolls vertically, so the fields and the footer button stay reachable when
    // the keyboard takes up space.
    TitleScreen(
        modifier = Modifier
            .verticalScroll(rememberScrollState()),
        titleRes = R.string.forgot_password_code_label,
        topBar = {
            AppBar(
                onBackPressed = remember(onEffect) {
                    {
                        // The remember is keyed on onEffect, so a new lambda is created only when
                        // the callback itself changes.
                        onEffect(ForgotPasswordCodeContract.Effect.Navigate(Screen.Back))
                    }
                }
            )
        },
        state = state,
        error = errorHolder,
        onErrorCleared = remember {
            { errorHolder = null }
        },
        content = {
            ForgotPasswordCodeContent(
                coroutineScope,
                code1State,
                code2State,
                code3State,
                code4State,
                code5State,
                code6State,
                {
                    // This is the Done action of the sixth field. It hides the keyboard and then
                    // runs the same validation as the footer button.
                    keyboardController?.hide()
                    // Runs on the screen's coroutine scope, so any focus request launched for an
                    // invalid field belongs to this composition.
                    coroutineScope.validateForm(
                        code1State,
                        code2State,
                        code3State,
                        code4State,
                        code5State,
                        code6State,
                        onEventSent
                    )
                },
                keyboardController
            )
        },
        footer = {
            BasicButton(
                onClick = {
                    keyboardController?.hide()
                    coroutineScope.validateForm(
                        code1State,
                        code2State,
                        code3State,
                        code4State,
                        code5State,
                        code6State,
                        onEventSent
                    )
                },
                textRes = R.string.general_next,
                modifier = Modifier
                    .fillMaxWidth(),
                isEnabled = listOf(
                    code1State,
                    code2State,
                    code3State,
                    code4State,
                    code5State,
                    code6State,
                ).isValid()
            )
        }
    )
}

/**
 * Lays out the explanation text above a row of six single-character fields. Pressing the IME
 * action in fields one to five moves focus to the next field. The sixth field uses Done and runs
 * onDoneAction.
 */
@Composable
fun ForgotPasswordCodeContent(
    coroutineScope: CoroutineScope,
    code1State: TextFieldState,
    code2State: TextFieldState,
    code3State: TextFieldState,
    code4State: TextFieldState,
    code5State: TextFieldState,
    code6State: TextFieldState,
    onDoneAction: () -> Unit,
    keyboardController: SoftwareKeyboardController?
) {
    TextParagraph2(
        text = stringResource(R.string.forgot_password_code_explenation)
    )
    Spacer32()
    // The horizontal scroll keeps all six fields reachable when they are wider than the screen.
    Row(
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.Start,
        modifier = Modifier
            .fillMaxWidth()
            .horizontalScroll(rememberScrollState())
    ) {
        SingleNumberField(
            state = code1State,
            onImeAction = {
                coroutineScope.launch {
                    // The focus change is launched on the shared scope rather than called directly
                    // inside the IME callback.
                    code2State.requestFocus()
                }
            },
            modifier = Modifier.focusRequester(code1State.focusRequester)
        )
        SingleNumberField(
            state = code2State,
            onImeAction = {
                coroutineScope.launch {
                    code3State.requestFocus()
                }
            },
            modifier = Modifier.focusRequester(code2State.focusRequester)
        )
        SingleNumberField(
            state = code3State,
            onImeAction = {
                coroutineScope.launch {
                    code4State.requestFocus()
                }
            },
            modifier = Modifier.focusRequester(code3State.focusRequester)
        )
        // The weighted spacer divides the fields into two groups of three, with the gap between
        // the third and fourth fields.
        Spacer(modifier = Modifier.weight(1f))
        SingleNumberField(
            state = code4State,
            onImeAction = {
                coroutineScope.launch {
                    code5State.requestFocus()
                }
            },
            modifier = Modifier.focusRequester(code4State.focusRequester)
        )
        SingleNumberField(
            state = code5State,
            onImeAction = {
                coroutineScope.launch {
                    code6State.requestFocus()
                }
            },
            modifier = Modifier.focusRequester(code5State.focusRequester)
        )
        SingleNumberField(
            state = code6State,
            imeAction = ImeAction.Done,
            onImeAction = remember(onDoneAction, keyboardController) {
                {
                    // onDoneAction hides the keyboard before it validates. The hide after it runs
                    // once onDoneAction returns.
                    onDoneAction()
                    keyboardController?.hide()
                }
            },
            modifier = Modifier.focusRequester(code6State.focusRequester)
        )
    }
}

// Focuses the first invalid field, otherwise sends the joined code
private fun CoroutineScope.validateForm(
    code1State: TextFieldState,
    code2State: TextFieldState,
    code3State: TextFieldState,
    code4State: TextFieldState,
    code5State: TextFieldState,
    code6State: TextFieldState,
    onEventSent: (event: ForgotPasswordCodeContract.Event) -> Unit
) {
    // Fields are checked in on-screen order, so the first invalid field from the left is the one
    // that receives focus.
    listOf(
        code1State,
        code2State,
        code3State,
        code4State,
        code5State,
        code6State,
    ).forEach {
        // The return inside forEach leaves validateForm itself. So at most one field is focused
        // with an error, and no event is sent while any field is invalid.
        if (!it.isValid()) {
            launch {
                // Launched on the receiver scope, so the focus-and-error request runs
                // asynchronously after validateForm has already returned.
                it.requestFocusWithError()
            }
            return
        }
    }
    // Reached only when all six fields are valid. Their texts are joined in order, so the fields
    // "1", "2", "3", "4", "5", "6" send SendCode("123456").
    onEventSent(
        ForgotPasswordCodeContract.Event.SendCode(
            "${code1State.text}${code2State.text}${code3State.text}${code4State.text}${code5State.text}${code6State.text}"
        )
    )
}

/**
 * Renders the screen with a default State, no effect flow and no-op callbacks. With a null
 * keyboardController every hide call is skipped.
 */
@Preview(showBackground = true)
@Composable
fun ForgotPreview() {
    VszpTheme {
        ForgotPasswordCodeScreen(
            state = ForgotPasswordCodeContract.State(),
            effectFlow = null,
            onEffect = {},
            onEventSent = {},
            keyboardController = null,
        )
    }
}
