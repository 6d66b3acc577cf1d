/*
 * Renders a form for removing an insurance payer, made of a payer name field, a required
 * termination date and an attachment, with a send button in the footer. Data comes in through the
 * contract State, and user actions leave through onEvent. One-time effects from effectFlow are
 * collected once and become a snackbar, a navigation call, or an error shown under the attachment
 * item. RemovePayerScreen owns the field states and the date millis and hands them to
 * RemovePayerScreenContent for display. On send it passes them to validateForm, which checks the
 * name and then the date before it emits Confirm.
 */
package com.telleza.ce.vszp.patient.presentation.ui.insurancePayers.removePayer

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.SnackbarDuration
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.sp
import com.telleza.ce.core.ErrorHolder
import com.telleza.ce.vszp.patient.presentation.R
import com.telleza.ce.vszp.patient.presentation.theme.VszpTheme
import com.telleza.ce.vszp.patient.presentation.ui.Phase2Screen
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.BasicButton
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.DateField
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.InputField
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.Spacer12
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.Spacer24
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.Spacer32
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.TextH3
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.TextParagraph2
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.TitleAppBar
import com.telleza.ce.vszp.patient.presentation.ui.compose.custom.AttachmentItem
import com.telleza.ce.vszp.patient.presentation.ui.compose.custom.EmptyScreen
import com.telleza.ce.vszp.patient.presentation.ui.compose.state.DateState
import com.telleza.ce.vszp.patient.presentation.ui.compose.state.PlainTextState
import com.telleza.ce.vszp.patient.presentation.ui.compose.state.TextFieldState
import com.telleza.ce.vszp.patient.presentation.utils.extension.toMillis
import com.telleza.ce.vszp.patient.presentation.utils.helper.AttachmentHelper
import java.time.LocalDateTime
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * Hosts state that must outlive recompositions, runs the effect collector, and wires the send
 * button to validation.
 */
@Composable
fun RemovePayerScreen(
    state: RemovePayerContract.State,
    effectFlow: Flow<RemovePayerContract.Effect>?,
    onEvent: (RemovePayerContract.Event) -> Unit,
    onNavigation: (Phase2Screen) -> Unit,
    onAddAttachmentClicked: () -> Unit,
    keyboardController: SoftwareKeyboardController?
) {
    // Captured here because the effect collector below resolves error strings outside composition,
    // where stringResource cannot be used.
    val context = LocalContext.current
    val snackbarState = remember { SnackbarHostState() }
    val coroutineScope = rememberCoroutineScope()
    // Set from AttachmentError effects, cleared when the attachment changes, and passed to the
    // attachment item for display.
    val attachmentError = remember { mutableStateOf<ErrorHolder?>(null) }
    // Keyed on the file, so it runs once on first composition. After that it runs whenever a new
    // file arrives, or when the file becomes null after removal.
    LaunchedEffect(state.attachment?.file) {
        attachmentError.value = null
    }
    // Remembered but never read
    val pendingState = remember { mutableStateOf<Any?>(null) }

    val payerNameFocusRequester = remember { FocusRequester() }
    val payerNameBringIntoViewRequester = remember { BringIntoViewRequester() }
    // The name from state is read only when this value is first created. Later changes to
    // state.insuranceRelationshipState.payerName do not reach the field.
    var payerName by rememberSaveable {
        mutableStateOf(state.insuranceRelationshipState.payerName.orEmpty())
    }
    // Has no remember keys, so the same PlainTextState is kept for the whole life of this
    // composable. After recreation it is rebuilt from the saved payerName.
    val payerNameState = remember {
        PlainTextState(
            payerNameFocusRequester,
            payerNameBringIntoViewRequester,
            startingText = payerName
        )
    }
    // Writes the field's current text back into the saveable value on every recomposition, so the
    // typed name survives recreation and seeds startingText again afterwards. On first entry a null
    // payer name becomes an empty string.
    payerName = payerNameState.text

    val terminationDateFocusRequester = remember { FocusRequester() }
    val terminationDateBringIntoViewRequester = remember { BringIntoViewRequester() }
    // Marked canBeEmpty = false, and its isValid result is the second check in validateForm.
    val terminationDateState = remember {
        DateState(
            terminationDateFocusRequester,
            terminationDateBringIntoViewRequester,
            canBeEmpty = false
        )
    }

    // Holds the picked date in millis, apart from DateState, because DateField writes into this
    // MutableState. It uses plain remember, so unlike payerName it is not restored after
    // recreation.
    val terminationDate: MutableState<Long?> = remember {
        mutableStateOf(null)
    }

    // The constant key starts the collector only once and stops it when the screen leaves
    // composition. If effectFlow is null, nothing is collected.
    LaunchedEffect(key1 = "launch-listen-to-effects") {
        effectFlow?.onEach { effect ->
            when (effect) {
                is RemovePayerContract.Effect.Error -> {
                    // Started in its own coroutine because showSnackbar suspends until the
                    // snackbar is dismissed or times out. Without this, a Navigate effect arriving
                    // later would wait behind it.
                    coroutineScope.launch {
                        snackbarState.showSnackbar(
                            message = effect.message,
                            duration = SnackbarDuration.Long
                        )
                    }
                }
                is RemovePayerContract.Effect.Navigate -> {
                    onNavigation(effect.screen)
                }
                is RemovePayerContract.Effect.AttachmentError -> {
                    // Works as an expression that maps each error to a message or to null. For
                    // example, FileTooBig gives the size error text, which is wrapped in
                    // ErrorHolder. FileNotSelected gives null, so the let is skipped and any
                    // earlier error stays as it is.
                    when (effect.error) {
                        AttachmentHelper.AttachmentResult.Error.FileNotSelected -> null
                        AttachmentHelper.AttachmentResult.Error.FileTooBig -> {
                            context.getString(R.string.error_invalid_size_file)
                        }
                        AttachmentHelper.AttachmentResult.Error.General -> {
                            context.getString(R.string.error_unable_to_select_file)
                        }
                    }?.let { attachmentError.value = ErrorHolder(it) }
                }
            }

        }?.collect()
    }

    // The whole screen scrolls vertically, which lets the fields and attachment item be reached
    // when they are taller than the viewport.
    EmptyScreen(
        modifier = Modifier
            .verticalScroll(rememberScrollState()),
        topBar = {
            TitleAppBar(
                title = stringResource(id = R.string.remove_insurance_payer_title),
                onBackPressed = { onNavigation(Phase2Screen.Back) }
            )
        },
        content = {
            RemovePayerScreenContent(
                state = state,
                terminationDate = terminationDate,
                textFieldState = terminationDateState,
                payerNameState = payerNameState,
                attachmentError = attachmentError.value,
                onAddAttachmentClicked = onAddAttachmentClicked,
                onEvent = onEvent
            )
        },
        footer = {
            BasicButton(
                R.string.common_send,
                {
                    // Reads terminationDate.value at click time, so it sees the latest date
                    // DateField wrote.
                    validateForm(
                        coroutineScope,
                        payerNameState,
                        terminationDateState,
                        terminationDate.value,
                        onEvent
                    )
                    // Runs after validation whether it passed or failed, so the keyboard closes
                    // even when a field is refocused with an error.
                    keyboardController?.hide()
                },
                Modifier.fillMaxWidth()
            )
        },
        state = state,
        snackbarHostState = snackbarState
    )
}

/**
 * Lays out the description, the two inputs and the attachment section. It keeps no state of its
 * own and only forwards the states and callbacks it receives.
 */
@Composable
private fun RemovePayerScreenContent(
    state: RemovePayerContract.State,
    terminationDate: MutableState<Long?>,
    textFieldState: TextFieldState,
    payerNameState: TextFieldState,
    attachmentError: ErrorHolder?,
    onAddAttachmentClicked: () -> Unit,
    onEvent: (RemovePayerContract.Event) -> Unit,
) {
    // Needed by DateField, which takes a Context parameter.
    val context = LocalContext.current

    Spacer12()
    TextParagraph2(stringResource(id = R.string.remove_insurance_payer_description))
    Spacer24()
    // Passes labelRes = null, so the payer name field gets no label resource. The focusRequester
    // modifier lets validateForm move focus here.
    InputField(
        labelRes = null,
        state = payerNameState,
        modifier = Modifier
            .focusRequester(payerNameState.focusRequester),
        readOnly = false,
        isEnabled = true
    )
    
    Spacer24()
    // minDate is taken from LocalDateTime.now() on each recomposition, so the earliest date the
    // picker offers follows the current moment.
    DateField(
        labelRes = R.string.remove_insurance_payer_input_date,
        state = textFieldState,
        context = context,
        modifier = Modifier
            .focusRequester(textFieldState.focusRequester),
        isRequired = true,
        millis = terminationDate,
        maxDate = null,
        minDate = LocalDateTime.now().toMillis(),
    )

    Spacer32()
    TextH3(
        text = stringResource(id = R.string.remove_insurance_payer_document_title),
        fontSize = 25.sp
    )
    Spacer12()
    // Receives a null file when nothing is attached. Removing sends RemoveAttachment, and adding
    // is left to the caller's onAddAttachmentClicked.
    AttachmentItem(
        file = state.attachment?.file,
        error = attachmentError,
        onRemoveAttachmentClicked = {
            onEvent.invoke(RemovePayerContract.Event.RemoveAttachment)
        },
        onAddAttachmentClicked = onAddAttachmentClicked
    )
}

/**
 * Checks the name first and the date second, and returns at the first failure, so one click
 * focuses at most one invalid field. The focus request runs on the screen's coroutine scope
 * because the caller is a click callback.
 */
private fun validateForm(
    coroutineScope: CoroutineScope,
    payerNameState: TextFieldState,
    terminationDateState: DateState,
    terminationDate: Long?,
    onEvent: (RemovePayerContract.Event) -> Unit
) {
    if (!payerNameState.isValid()) {
        coroutineScope.launch {
            payerNameState.requestFocusWithError()
        }
        return
    }

    if (!terminationDateState.isValid()) {
        coroutineScope.launch {
            terminationDateState.requestFocusWithError()
        }
        return
    }

    // Confirm is emitted only when millis is present, carrying the current name text and the date
    // in millis.
    terminationDate?.let { date ->
        onEvent(
            RemovePayerContract.Event.Confirm(
                payerName = payerNameState.text,
                terminationDateInMillis = date
            )
        )
    }
}

@Composable
@Preview
fun RemovePayerScreenPreview() {
    VszpTheme {

    }
}
