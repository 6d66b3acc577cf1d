/*
 * Builds the password-change screen: three password fields, a save button in the footer, and a
 * snackbar for errors. The three field states are created once and chained, old into new and new
 * into confirm, and the focus and bring-into-view requesters are passed in with them. Effects from
 * the supplied flow are split: error effects become a local snackbar, and every other effect goes
 * to onEffect. Both the save button and the keyboard action on the last field hide the keyboard
 * and run validateForm. validateForm sends a ChangePassword event only when all three fields pass
 * their own isValid check.
 */
package com.telleza.ce.vszp.patient.presentation.ui.myAccount.passwordChange

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction

import com.telleza.ce.core.base.LoadingState
import com.telleza.ce.vszp.patient.presentation.R
import com.telleza.ce.vszp.patient.presentation.theme.neutralVariant99
import com.telleza.ce.vszp.patient.presentation.ui.Phase2Screen
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.AppBar
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.BasicButton
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.Password
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.Spacer16
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.Spacer32
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.TextParagraph2
import com.telleza.ce.vszp.patient.presentation.ui.compose.custom.TitleSnackbarScreen
import com.telleza.ce.vszp.patient.presentation.ui.compose.custom.showErrorSnackbar
import com.telleza.ce.vszp.patient.presentation.ui.compose.state.ConfirmPasswordState
import com.telleza.ce.vszp.patient.presentation.ui.compose.state.NewPasswordState
import com.telleza.ce.vszp.patient.presentation.ui.compose.state.OldPasswordState
import com.telleza.ce.vszp.patient.presentation.ui.compose.state.TextFieldState

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

@Composable
fun PasswordChangeScreen(
    state: PasswordChangeContract.State,
    flow: Flow<PasswordChangeContract.Effect>?,
    onEffect: (PasswordChangeContract.Effect) -> Unit,
    onEvent: (PasswordChangeContract.Event) -> Unit,
    controller: SoftwareKeyboardController?
) {
    // One composition-bound scope serves the error snackbar, the focus moves between fields and
    // the focus-with-error requests in validateForm, so all of these stop when the screen leaves
    // composition.
    val coroutineScope = rememberCoroutineScope()

    // snackbar
    val snackbarHostState = remember { SnackbarHostState() }

    //region Text Fields
    // 1. old password state
    val oldFocusRequester = remember { FocusRequester() }
    val oldBringIntoViewRequester = remember { BringIntoViewRequester() }
    // Each state is remembered so typed text and error flags survive recomposition; without
    // remember every recomposition would reset the fields.
    val oldPasswordState = remember {
        OldPasswordState(
            oldFocusRequester,
            oldBringIntoViewRequester
        )
    }

    // 2. new password state
    val newFocusRequester = remember { FocusRequester() }
    val newBringIntoViewRequester = remember { BringIntoViewRequester() }
    // Created after oldPasswordState because its constructor needs that same remembered instance,
    // so the order of these remember blocks matters.
    val newPasswordState = remember {
        NewPasswordState(
            oldPasswordState,
            newFocusRequester,
            newBringIntoViewRequester
        )
    }

    // 3. confirm new password state
    val repeatFocusRequester = remember { FocusRequester() }
    val repeatBringIntoViewRequester = remember { BringIntoViewRequester() }
    val repeatNewPasswordState = remember {
        // Gets the remembered newPasswordState instance, completing the old, new, confirm chain of
        // dependencies.
        ConfirmPasswordState(
            newPasswordState,
            repeatFocusRequester,
            repeatBringIntoViewRequester
        )
    }
    //endregion Text Fields

    //region EFFECTS SECTION
    LaunchedEffect("launch-listen-to-effects") {
        // The effect key is a constant string, so collection starts once when the screen enters
        // composition and does not restart if a different flow is passed later. A null flow means
        // nothing is collected. Error effects never reach onEffect, so the caller only sees
        // navigation and other non-error effects.
        flow?.onEach { effect ->
            if (effect is PasswordChangeContract.Effect.Error) {
                showErrorSnackbar(effect.error, coroutineScope, snackbarHostState)
            } else {
                onEffect(effect)
            }
        }?.collect()
    }
    //endregion EFFECTS SECTION

    val onButtonClicked = {
        controller?.hide()
        validateForm(
            coroutineScope, oldPasswordState, newPasswordState, repeatNewPasswordState, onEvent
        )
    }

    // The whole titled screen scrolls vertically. The footer button and the last field's keyboard
    // action share onButtonClicked, so both go through the same validation.
    TitleSnackbarScreen(
        R.string.password_change_screen_title,
        modifier = Modifier
            .verticalScroll(rememberScrollState()),
        topBar = {
            AppBar(
                onBackPressed = {
                    onEffect(PasswordChangeContract.Effect.Navigate(Phase2Screen.Back))
                },
                backgroundColor = neutralVariant99
            )
        },
        content = {
            Column {
                TextParagraph2(stringResource(R.string.password_change_screen_subtitle))
                Spacer32()
                PasswordChangeTextFieldButtons(
                    oldPasswordState,
                    newPasswordState,
                    repeatNewPasswordState,
                    coroutineScope,
                    onButtonClicked
                )

                Spacer16()
                Spacer(modifier = Modifier.weight(1f))
            }
        },
        footer = {
            BasicButton(
                R.string.password_change_btn_save, onButtonClicked,
                Modifier.fillMaxWidth()
            )
        },
        state = state,
        snackbarHostState = snackbarHostState
    )
}

@Composable
fun PasswordChangeTextFieldButtons(
    oldPasswordState: OldPasswordState,
    newPasswordState: TextFieldState,
    repeatNewPasswordState: TextFieldState,
    coroutineScope: CoroutineScope,
    onDone: () -> Unit
) {
    // Text fields
    Column {
        // Pressing Next moves focus to the new-password field. requestFocus is called inside a
        // coroutine on the shared scope rather than directly in the callback.
        Password(
            R.string.password_change_text_field_old_password, oldPasswordState,
            Modifier.focusRequester(oldPasswordState.focusRequester),
            imeAction = ImeAction.Next,
            onImeAction = {
                coroutineScope.launch {
                    newPasswordState.requestFocus()
                }
            }
        )

        Spacer32()
        // Next from here moves focus on to the confirm field in the same way.
        Password(
            R.string.password_change_text_field_new_password, newPasswordState,
            Modifier.focusRequester(newPasswordState.focusRequester),
            imeAction = ImeAction.Next,
            onImeAction = {
                coroutineScope.launch {
                    repeatNewPasswordState.requestFocus()
                }
            }
        )

        Spacer32()
        // The action is labelled Next, but onDone runs instead of a focus move, so the keyboard
        // action on the last field submits the form just like the save button.
        Password(
            R.string.password_change_text_field_repeat_new_password, repeatNewPasswordState,
            Modifier.focusRequester(repeatNewPasswordState.focusRequester),
            imeAction = ImeAction.Next,
            onImeAction = onDone
        )
    }
}

/**
 * Checks the fields in screen order and stops at the first invalid one. For example, if the old
 * password passes but the new one fails, the new field gets focus with its error, the confirm
 * field is never checked, and no event is sent.
 */
private fun validateForm(
    coroutineScope: CoroutineScope,
    oldPasswordState: OldPasswordState,
    newPasswordState: TextFieldState,
    repeatNewPasswordState: TextFieldState,
    onEvent: (PasswordChangeContract.Event) -> Unit
) {
    val states = listOf(oldPasswordState, newPasswordState, repeatNewPasswordState)
    for (state in states) {
        if (!state.isValid()) {
            coroutineScope.launch {
                // Focusing the field with its error runs asynchronously, and the return below
                // happens right away without waiting for it.
                state.requestFocusWithError()
            }
            return
        }
    }

    // Reached only when all three states are valid. Only the old and new texts are sent; the
    // confirm text serves just for its own field's validation.
    onEvent(
        PasswordChangeContract.Event.ChangePassword(
            oldPasswordState.text,
            newPasswordState.text
        )
    )
}
