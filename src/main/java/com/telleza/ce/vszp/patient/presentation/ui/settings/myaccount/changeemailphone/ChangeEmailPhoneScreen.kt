/*
 * Renders a one-field form that edits either the account email or the phone number, with
 * changeState.type choosing which field, labels and keyboard are shown. The IME Done action and
 * the footer button both hide the keyboard and call validateForm. An invalid value refocuses the
 * field with an error, and a valid one becomes a ChangeData event that also carries the other,
 * unedited value. Results come back through the effect flow collected in a LaunchedEffect: a
 * success reports and leaves the screen, and an error shows a snackbar. The email and phone states
 * are both always built, though only one is displayed.
 */
package com.telleza.ce.vszp.patient.presentation.ui.settings.myaccount.changeemailphone

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction

import com.telleza.ce.vszp.patient.presentation.R
import com.telleza.ce.vszp.patient.presentation.model.ChangeEmailPhoneState
import com.telleza.ce.vszp.patient.presentation.model.ChangeEmailPhoneType
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.BasicButton
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.InputField
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.Spacer24
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.Spacer32
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.TextParagraph2
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.TitleAppBar
import com.telleza.ce.vszp.patient.presentation.ui.compose.custom.TitleSnackbarScreen
import com.telleza.ce.vszp.patient.presentation.ui.compose.custom.showErrorSnackbar
import com.telleza.ce.vszp.patient.presentation.ui.compose.state.EmailState
import com.telleza.ce.vszp.patient.presentation.ui.compose.state.PhoneNumberState
import com.telleza.ce.vszp.patient.presentation.ui.compose.state.TextFieldState

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * controller may be null, and then hiding the keyboard is skipped. onSuccess receives the Boolean
 * email value of the ChangeSuccess effect and defaults to doing nothing.
 */
@Composable
fun ChangeEmailPhoneScreen(
    state: ChangeEmailPhoneContract.State,
    flow: Flow<ChangeEmailPhoneContract.Effect>?,
    changeState: ChangeEmailPhoneState,
    onBackPressed: () -> Unit,
    onSuccess: (Boolean) -> Unit = {},
    onEventSent: (event: ChangeEmailPhoneContract.Event) -> Unit,
    controller: SoftwareKeyboardController?
) {

    // Scope handed to validateForm so it can launch the focus-with-error request from click and
    // IME callbacks. It is tied to this composition, so launched work is cancelled when the screen
    // leaves.
    val coroutineScope = rememberCoroutineScope()

    // Snackbar
    val snackbarHostState = remember { SnackbarHostState() }
    // Separate scope passed to showErrorSnackbar from inside the effect collector.
    val effectScope = rememberCoroutineScope()

    // Seeded from changeState.email only on first composition; after that the saved value wins,
    // including across configuration changes.
    val emailText = rememberSaveable{ mutableStateOf(changeState.email) }
    // The same requester goes into EmailState and into the InputField modifier, so focus requests
    // from the state reach the field that is actually drawn.
    val emailFocusRequester = remember { FocusRequester() }
    val emailBringIntoViewRequester = remember { BringIntoViewRequester() }
    // Built once with no remember key around the saveable emailText, so later changes to
    // changeState.email do not reset the field, and a typed email survives recreation.
    val email = remember { EmailState(
        focusRequester = emailFocusRequester,
        intoViewRequester = emailBringIntoViewRequester,
        state = emailText
    ) }

    val phoneText = rememberSaveable{ mutableStateOf(changeState.phone) }
    val phoneFocusRequester = remember { FocusRequester() }
    val phoneBringIntoViewRequester = remember { BringIntoViewRequester() }
    // Same as the email state: the field shares the saveable phoneText.
    val phone = remember { PhoneNumberState(
        focusRequester = phoneFocusRequester,
        bringIntoViewRequester = phoneBringIntoViewRequester,
        state = phoneText

    ) }

    // Screen's effects listener
    LaunchedEffect(key1 = "launch-listen-to-effects") {
        // A null flow means no effects are collected. The constant key starts this collection once
        // and does not restart it, even if a different flow is passed on recomposition.
        flow?.onEach {
            when (it) {
                is ChangeEmailPhoneContract.Effect.ChangeSuccess -> {
                    // The result is reported before onBackPressed leaves the screen.
                    onSuccess.invoke(it.email)
                    onBackPressed.invoke()
                }
                is ChangeEmailPhoneContract.Effect.Error -> {
                    // The error's message is shown in the screen's own snackbar host.
                    showErrorSnackbar(it.error.errorMessage, effectScope, snackbarHostState)
                }
            }
        }?.collect()
    }

    // onFocusChangeAction rewrites the phone state on every focus change, even in email mode. For
    // example, "+4210905" becomes "+421905". The phone format placeholder appears only for the
    // PHONE type.
    TitleSnackbarScreen(
        modifier = Modifier.verticalScroll(rememberScrollState()),
        titleRes = changeState.type.title,
        state = state,
        snackbarHostState = snackbarHostState,
        topBar = {
            TitleAppBar(
                title = stringResource(R.string.my_account_toolbar_title),
                onBackPressed = onBackPressed
            )
        },
        content = {
            TextParagraph2(text = stringResource(changeState.type.desc))
            Spacer32()

            InputField(
                labelRes = changeState.type.field,
                state = if (changeState.type.email) email else phone,
                modifier = Modifier.focusRequester(focusRequester = if(changeState.type.email) emailFocusRequester else phoneFocusRequester),
                keyboardType = changeState.type.keyboardType,
                imeAction = ImeAction.Done,
                onImeAction = {
                    controller?.hide()
                    validateForm(changeState, coroutineScope, if (changeState.type.email) email else phone, onEventSent)
                },
                onFocusChangeAction = {
                    phone.text = phone.text.replace("+4210", "+421")
                },
                placeholderRes = if(changeState.type == ChangeEmailPhoneType.PHONE) R.string.slovak_phone_format else null
            )
            Spacer24()
        },
        footer = {
            BasicButton(
                modifier = Modifier.fillMaxWidth(),
                textRes = R.string.change_email_phone_button,
                onClick = {
                    controller?.hide()
                    validateForm(changeState, coroutineScope, if (changeState.type.email) email else phone, onEventSent)
                }
            )
        },
    )


}

/**
 * Checks the displayed field and either points the user back to it or sends one ChangeData event.
 * Both the IME action and the button use it, so they behave the same.
 */
private fun validateForm(editType: ChangeEmailPhoneState, coroutineScope: CoroutineScope, fieldState: TextFieldState, onEventSent: (event: ChangeEmailPhoneContract.Event) -> Unit) {

    if (!fieldState.isValid()) {
        // Validation failure sends no event. Focusing with an error runs in a coroutine, so this
        // returns at once.
        coroutineScope.launch { fieldState.requestFocusWithError() }
        return
    }

    // Only the edited value comes from the field, and the other comes unchanged from changeState.
    // For example, in phone mode email = changeState.email, mobile = the typed text and isEmail =
    // false.
    if (editType.type.email) onEventSent.invoke(ChangeEmailPhoneContract.Event.ChangeData(mobile = editType.phone, email = fieldState.text, isEmail = true))
    else onEventSent.invoke(ChangeEmailPhoneContract.Event.ChangeData(email = editType.email, mobile = fieldState.text, isEmail = false))
}
