/*
 * Shows the form for reporting an incorrect insurance period, where the user picks an insurance
 * relationship, adds or removes an attachment and types a description before sending. The
 * relationship options, the selection and the attachment all come from the passed state, and every
 * user action goes back out as a contract event through onEvent. One-shot effects from the flow
 * are collected once and become snackbars, attachment error messages or navigation. The typed text
 * stays local in a text field state that is mirrored into saveable storage. Send validates that
 * text and either emits Confirm or moves focus to the field with its error.
 */
package com.telleza.ce.vszp.patient.presentation.ui.insurancePayers.reportInsurancePeriod

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.SnackbarDuration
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
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.telleza.ce.core.ErrorHolder
import com.telleza.ce.vszp.patient.presentation.R
import com.telleza.ce.vszp.patient.presentation.model.InsuranceRelationshipState
import com.telleza.ce.vszp.patient.presentation.theme.VszpTheme
import com.telleza.ce.vszp.patient.presentation.ui.Phase2Screen
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.BasicButton
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.InputField
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.MarkdownFormattedText
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.Spacer12
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.Spacer24
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.TitleAppBar
import com.telleza.ce.vszp.patient.presentation.ui.compose.custom.AttachmentItem
import com.telleza.ce.vszp.patient.presentation.ui.compose.custom.DropdownMenuBox
import com.telleza.ce.vszp.patient.presentation.ui.compose.custom.EmptyScreen
import com.telleza.ce.vszp.patient.presentation.ui.compose.state.PlainTextState
import com.telleza.ce.vszp.patient.presentation.ui.compose.state.TextFieldState
import com.telleza.ce.vszp.patient.presentation.utils.helper.AttachmentHelper
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach

/**
 * Only the typed text and the attachment error message are held here; everything else is read from
 * state on each recomposition.
 */
@Composable
fun ReportIncorrectInsurancePeriodScreen(
    state: ReportInsurancePeriodContract.State,
    flow: Flow<ReportInsurancePeriodContract.Effect>?,
    onEvent: (ReportInsurancePeriodContract.Event) -> Unit,
    onNavigation: (nav: Phase2Screen) -> Unit,
    onAddAttachmentClicked: () -> Unit,
    controller: SoftwareKeyboardController?,
) {
    val context = LocalContext.current
    val snackbarHostState = remember { SnackbarHostState() }
    val coroutineScope = rememberCoroutineScope()
    // Kept as local state because attachment errors arrive as one-shot effects rather than as part
    // of state.
    val attachmentError = remember { mutableStateOf<ErrorHolder?>(null) }
    // A new or removed attachment replaces whatever error was shown for an earlier pick.
    LaunchedEffect(state.attachment) { attachmentError.value = null }

    val focusRequester = remember { FocusRequester() }
    val bringIntoViewRequester = remember { BringIntoViewRequester() }
    val textSaver = rememberSaveable { mutableStateOf("") }
    // Built with plain remember, so after recreation it starts again from the saved text. For
    // example, if "abc" was typed before a rotation, textSaver still holds "abc" and the new
    // textState begins with it.
    val textState = remember { PlainTextState(focusRequester, bringIntoViewRequester, startingText = textSaver.value) }
    // keeps the typed text saved across recreation
    textSaver.value = textState.text

    // The constant key makes this effect run once while the screen stays in composition, so
    // recomposition does not restart collection. When flow is null, nothing is collected.
    LaunchedEffect(key1 = "launch-listen-to-effects") {
        flow?.onEach { effect ->
            when (effect) {
                is ReportInsurancePeriodContract.Effect.Error ->
                    coroutineScope.launch {
                        snackbarHostState.showSnackbar(effect.message, duration = SnackbarDuration.Long)
                    }
                is ReportInsurancePeriodContract.Effect.AttachmentError ->
                    when (effect.error) {
                        // Maps each attachment error to a message. FileNotSelected maps to null,
                        // which skips the assignment and leaves the current error as it was.
                        AttachmentHelper.AttachmentResult.Error.FileTooBig -> context.getString(R.string.error_invalid_size_file)
                        AttachmentHelper.AttachmentResult.Error.General -> context.getString(R.string.error_unable_to_select_file)
                        AttachmentHelper.AttachmentResult.Error.FileNotSelected -> null
                    }?.let { attachmentError.value = ErrorHolder(errorMessage = it) }
                is ReportInsurancePeriodContract.Effect.Navigate -> onNavigation(effect.screen)
            }
        }?.collect()
    }

    // The whole screen scrolls vertically. The footer's Send button validates the form and then
    // hides the software keyboard if a controller was given.
    EmptyScreen(
        modifier = Modifier.verticalScroll(rememberScrollState()),
        topBar = { TitleAppBar(stringResource(R.string.report_incorrect_insurance_payer_period_title), onBackPressed = { onNavigation(Phase2Screen.Back) }) },
        content = {
            ReportInsurancePeriodScreenContent(
                state = state,
                textState = textState,
                attachmentError = attachmentError.value,
                onAddAttachmentClicked = onAddAttachmentClicked,
                onEvent = onEvent
            )
        },
        footer = {
            BasicButton(
                textRes = R.string.common_send,
                onClick = {
                    validateForm(coroutineScope, textState, onEvent)
                    controller?.hide()
                },
                modifier = Modifier.fillMaxWidth()
            )
        },
        state = state,
        snackbarHostState = snackbarHostState
    )
}

/**
 * The ColumnScope receiver is what allows Modifier.weight on the trailing Spacer.
 */
@Composable
private fun ColumnScope.ReportInsurancePeriodScreenContent(
    state: ReportInsurancePeriodContract.State,
    textState: TextFieldState,
    attachmentError: ErrorHolder?,
    onAddAttachmentClicked: () -> Unit,
    onEvent: (ReportInsurancePeriodContract.Event) -> Unit,
) {
    Spacer12()
    MarkdownFormattedText(text = stringResource(R.string.report_incorrect_insurance_payer_period_text_description), fontSize = 24.sp)
    Spacer24()
    // A choice is only reported as an event, so the shown selection changes only once the caller
    // passes an updated state.
    DropdownMenuBox(
        placeholder = stringResource(R.string.report_incorrect_insurance_payer_pick_payer_hint),
        options = state.insuranceRelationships,
        selectedOption = state.selectedRelationship,
        onOptionSelected = { option -> onEvent(ReportInsurancePeriodContract.Event.SelectInsuranceRelationship(option)) },
    )
    Spacer24()
    // A null file means no attachment is shown. The error comes from the screen's local state, not
    // from the contract state.
    AttachmentItem(
        file = state.attachment?.file,
        error = attachmentError,
        onRemoveAttachmentClicked = { onEvent(ReportInsurancePeriodContract.Event.RemoveAttachment) },
        onAddAttachmentClicked = onAddAttachmentClicked
    )
    Spacer24()
    // This field uses textState's own focusRequester, so a failed validation can move focus here.
    // It is multi-line and has a no-op IME action handler.
    InputField(
        labelRes = R.string.report_incorrect_insurance_payer_period_text_hint,
        state = textState,
        modifier = Modifier
            .focusRequester(textState.focusRequester)
            .heightIn(min = 250.dp),
        imeAction = ImeAction.Default,
        onImeAction = {},
        singleLine = false
    )
    Spacer24()
    Spacer(Modifier.weight(1f))
}

/**
 * Only the typed text is checked here, and the Confirm event carries just that text.
 */
private fun validateForm(
    coroutineScope: CoroutineScope,
    textState: TextFieldState,
    onEvent: (ReportInsurancePeriodContract.Event) -> Unit,
) {
    if (textState.isValid()) {
        onEvent(ReportInsurancePeriodContract.Event.Confirm(textState.text))
    } else {
        // The click handler is not a coroutine, so the focus request runs in the screen's
        // remembered scope.
        coroutineScope.launch {
            textState.requestFocusWithError()
        }
    }
}

// A relationship for the preview: only the type label is shown.
private fun previewRelationship(type: String) = InsuranceRelationshipState(0, 0, false, false, type, "", null, 0L, null, false, false)

/**
 * Renders three relationships with the second one selected and no attachment. The null flow means
 * no effects are collected, and the null controller means the keyboard hide call is skipped.
 */
@Preview(showBackground = true)
@Composable
fun ReportIncorrectInsurancePeriodScreenPreview() = VszpTheme {
    ReportIncorrectInsurancePeriodScreen(
        state = ReportInsurancePeriodContract.State(
            insuranceRelationships = listOf(
                previewRelationship("Zdravotna poisťovňa A, mesiac 1"),
                previewRelationship("Zdravotna poisťovňa A, mesiac 2"),
                previewRelationship("Zdravotna poisťovňa A, mesiac 3")
            ),
            selectedRelationship = previewRelationship("Zdravotna poisťovňa A, mesiac 2"),
            attachment = null
        ),
        flow = null,
        onEvent = {},
        onNavigation = {},
        onAddAttachmentClicked = {},
        controller = null
    )
}
