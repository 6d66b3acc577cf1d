/*
 * Renders the form for adding a new insurance payer: a start date, an optional end date, a payer
 * dropdown, an attachment and a send button. NewPayerScreen keeps the chosen dates as saveable
 * millis and builds the date field states from them. It collects the effect flow to show
 * snackbars, show attachment errors and navigate. It renders NewPayerScreenContent only once the
 * contract state has both the payer list and a selected payer. The send button runs validateForm,
 * which reads the same millis holders that the date fields write into and emits a Confirm event.
 */
package com.telleza.ce.vszp.patient.presentation.ui.insurancePayers.newPayer

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.SnackbarDuration
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.sp

import com.telleza.ce.core.ErrorHolder
import com.telleza.ce.patient.vszp.generic.file.model.AttachmentModel
import com.telleza.ce.vszp.patient.generic.enumerator.domain.model.InsuranceRelationshipEnumeratorModel
import com.telleza.ce.vszp.patient.presentation.R
import com.telleza.ce.vszp.patient.presentation.model.InsuranceRelationshipState
import com.telleza.ce.vszp.patient.presentation.theme.VszpTheme
import com.telleza.ce.vszp.patient.presentation.ui.Phase2Screen
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.BasicButton
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.DateField
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.MarkdownFormattedText
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.Spacer12
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.Spacer24
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.TitleAppBar
import com.telleza.ce.vszp.patient.presentation.ui.compose.custom.AttachmentItem
import com.telleza.ce.vszp.patient.presentation.ui.compose.custom.DropdownMenuBox
import com.telleza.ce.vszp.patient.presentation.ui.compose.custom.EmptyScreen
import com.telleza.ce.vszp.patient.presentation.ui.compose.state.DateState
import com.telleza.ce.vszp.patient.presentation.ui.compose.state.DateToState
import com.telleza.ce.vszp.patient.presentation.ui.compose.state.TextFieldState
import com.telleza.ce.vszp.patient.presentation.utils.extension.toMillis
import com.telleza.ce.vszp.patient.presentation.utils.helper.AttachmentHelper
import com.telleza.ce.vszp.patient.presentation.utils.helper.createDateFromMillis

import java.time.LocalDateTime

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * The opt-in covers BringIntoViewRequester, which the date field states are built with.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun NewPayerScreen(
    state: NewPayerContract.State,
    insuranceState: InsuranceRelationshipState?,
    effectFlow: Flow<NewPayerContract.Effect>?,
    onEvent: (event: NewPayerContract.Event) -> Unit,
    onNavigation: (screen: Phase2Screen) -> Unit,
    onAddAttachmentClicked: () -> Unit
) {
    // Kept for the effect handler, which runs outside composition, so it must resolve strings with
    // context.getString instead of stringResource.
    val context = LocalContext.current
    // One host shared by EmptyScreen, which displays snackbars, and by the Error effect branch,
    // which posts them.
    val snackbarHostState = remember { SnackbarHostState() }
    val coroutineScope = rememberCoroutineScope()

    // Local UI state set by the AttachmentError effect and passed down to AttachmentItem; it is
    // not part of the contract state, so only this screen clears it.
    var attachmentError by remember { mutableStateOf<ErrorHolder?>(null) }

    // Runs again each time the attachment changes, so a stale error is dropped once a file is
    // present; removing the attachment (null) leaves attachmentError as it is.
    LaunchedEffect(state.attachment) {
        if (state.attachment != null) {
            attachmentError = null
        }
    }

    // Date from
    val dateFromMillis = rememberSaveable { mutableStateOf(insuranceState?.dateFrom) }
    // Date to
    val dateToMillis = rememberSaveable { mutableStateOf(insuranceState?.dateTo) }

    val dateFromFocusRequester = remember { FocusRequester() }
    val dateFromBringIntoViewRequester = remember { BringIntoViewRequester() }
    val dateToFocusRequester = remember { FocusRequester() }
    val dateToBringIntoViewRequester = remember { BringIntoViewRequester() }

    // Built once with no keys: the initial text comes from the saved millis, formatted, or an
    // empty string when there is none. Later changes to insuranceState do not rebuild it, but
    // after recreation the restored millis seed it again.
    val dateFromState = remember {
        val dateFrom = dateFromMillis.value
            ?.createDateFromMillis() ?: ""
        DateState(dateFromFocusRequester, dateFromBringIntoViewRequester, dateFrom, false)
    }

    // Receives dateFromState as firstDate, so the end-date state holds a reference to the
    // start-date state; it is created after dateFromState for that reason.
    val dateToState = remember {
        val dateTo = dateToMillis.value
            ?.createDateFromMillis()
            ?: ""

        DateToState(
            dateToFocusRequester,
            dateToBringIntoViewRequester,
            dateTo,
            true,
            firstDate = dateFromState
        )
    }

    // The constant key starts collection once while the screen is in composition and does not
    // restart it on recomposition; a null effectFlow means no effects are handled.
    LaunchedEffect("launch-listen-to-effects") {
        effectFlow
            ?.onEach { effect ->
                when (effect) {
                    is NewPayerContract.Effect.Error ->
                        coroutineScope.launch {
                            snackbarHostState.showSnackbar(
                                message = effect.message,
                                duration = SnackbarDuration.Long
                            )
                        }

                    is NewPayerContract.Effect.AttachmentError -> {
                        // Example: FileTooBig maps to error_invalid_size_file and becomes the
                        // attachmentError shown under the attachment; FileNotSelected maps to null
                        // and leaves any current error untouched.
                        val errorMessage = when (effect.error) {
                            AttachmentHelper.AttachmentResult.Error.FileNotSelected -> null
                            AttachmentHelper.AttachmentResult.Error.FileTooBig ->
                                context.getString(R.string.error_invalid_size_file)
                            AttachmentHelper.AttachmentResult.Error.General ->
                                context.getString(R.string.error_unable_to_select_file)
                        }
                        errorMessage?.let {
                            attachmentError = ErrorHolder(it)
                        }
                    }

                    is NewPayerContract.Effect.Navigate ->
                        onNavigation(effect.screen)
                }
            }
            ?.collect()
    }

    // The scroll modifier is applied to the whole screen body; the send button is passed as the
    // footer, separate from the scrolling content.
    EmptyScreen(
        modifier = Modifier.verticalScroll(rememberScrollState()),
        snackbarHostState = snackbarHostState,
        topBar = {
            TitleAppBar(
                title = stringResource(id = R.string.new_payer_title),
                onBackPressed = {
                    onNavigation.invoke(Phase2Screen.Back)
                })
        },
        footer = {
            BasicButton(
                textRes = R.string.common_send,
                modifier = Modifier.fillMaxWidth(),
                onClick = {
                    validateForm(
                        coroutineScope = coroutineScope,
                        dateFromState = dateFromState,
                        dateToState = dateToState,
                        selectedDate = dateFromMillis.value,
                        untilDate = dateToMillis.value
                    ) { onEvent.invoke(it) }
                }
            )
        },
        state = state,
        content = {
        val enumerator = state.selectedEnumerator
        val enumeratorModelList = state.enumeratorModelList

        if (enumerator != null && enumeratorModelList != null) {
            // The dateFrom and dateTo holders passed here are the same objects that the send
            // button reads, so a value a DateField stores is the value that gets confirmed.
            NewPayerScreenContent(
                dateFromState = dateFromState,
                dateToState = dateToState,
                dateFrom = dateFromMillis,
                dateTo = dateToMillis,
                enumeratorModelList = enumeratorModelList,
                selectedEnumerator = enumerator,
                attachment = state.attachment,
                onEvent = onEvent,
                attachmentError = attachmentError,
                onAddAttachmentClicked = onAddAttachmentClicked
            )
        }
    })
}

/**
 * Lays out its children in the caller's column. Payer and attachment changes go out as events, and
 * what is displayed comes back through the parameters.
 */
@Composable
fun ColumnScope.NewPayerScreenContent(
    dateFromState: TextFieldState,
    dateToState: TextFieldState,
    dateFrom: MutableState<Long?>,
    dateTo: MutableState<Long?>,
    enumeratorModelList: List<InsuranceRelationshipEnumeratorModel>,
    selectedEnumerator: InsuranceRelationshipEnumeratorModel,
    attachment: AttachmentModel?,
    onEvent: (event: NewPayerContract.Event) -> Unit,
    attachmentError: ErrorHolder?,
    onAddAttachmentClicked: () -> Unit
) {
    val context = LocalContext.current

    Spacer12()

    MarkdownFormattedText(
        text = stringResource(id = R.string.new_payer_description),
        fontSize = 24.sp
    )

    Spacer24()

    // maxDate is recomputed from the current time on each recomposition, so a start date cannot
    // lie in the future; there is no lower bound.
    DateField(
        modifier = Modifier.focusRequester(dateFromState.focusRequester),
        labelRes = R.string.common_date_from,
        state = dateFromState,
        backDateAllowed = true,
        context = context,
        millis = dateFrom,
        minDate = null,
        maxDate = LocalDateTime.now().toMillis()
    )

    Spacer24()

    // Has no bounds of its own; isOptional marks this field as optional.
    DateField(
        modifier = Modifier.focusRequester(dateToState.focusRequester),
        labelRes = R.string.common_date_to,
        state = dateToState,
        context = context,
        millis = dateTo,
        minDate = null,
        maxDate = null,
        isOptional = true
    )

    Spacer24()

    // The picked option is only sent as an event; the dropdown shows the new choice once the state
    // passes it back as selectedEnumerator.
    DropdownMenuBox(
        placeholder = stringResource(R.string.report_incorrect_insurance_payer_pick_payer_hint),
        options = enumeratorModelList,
        selectedOption = selectedEnumerator,
        onOptionSelected = { newSelectedEnumerator ->
            onEvent.invoke(NewPayerContract.Event.SelectEnumerator(newSelectedEnumerator))
        }
    )

    Spacer24()

    // Shows the file from the contract state with the locally held error; the add action goes to
    // the caller, and removal is sent as an event.
    AttachmentItem(
        file = attachment?.file,
        error = attachmentError,
        onRemoveAttachmentClicked = {
            onEvent.invoke(NewPayerContract.Event.RemoveAttachment)
        },
        onAddAttachmentClicked = onAddAttachmentClicked
    )

    Spacer24()

    Spacer(modifier = Modifier.weight(1f))
}

// Focuses the first invalid field; otherwise confirms once a start date is set.
private fun validateForm(
    coroutineScope: CoroutineScope,
    dateFromState: DateState,
    dateToState: DateToState,
    selectedDate: Long?,
    untilDate: Long?,
    onEventSent: (event: NewPayerContract.Event) -> Unit
) {
    // The start date is checked before the end date. The return leaves validateForm itself,
    // because forEach is inline, so only the first invalid field gets focus and no event is sent.
    // Example: if both fields are invalid, only the start date is flagged.
    listOf<TextFieldState>(dateFromState, dateToState).forEach { state ->
        if (!state.isValid()) {
            // Focus is requested in a coroutine, so validateForm returns immediately after
            // launching it.
            coroutineScope.launch {
                state.requestFocusWithError()
            }
            return
        }
    }

    // If both fields pass but no start millis is set, nothing is sent and no error is shown;
    // untilDate is passed as it is, so it may be null.
    selectedDate?.let {
        val event = NewPayerContract.Event.Confirm(
            dateFromInMillis = it,
            dateToInMillis = untilDate
        )

        onEventSent(event)
    }
}

@Preview(showBackground = true)
@Composable
fun NewPayerScreenPreview() {
    VszpTheme {

    }
}
