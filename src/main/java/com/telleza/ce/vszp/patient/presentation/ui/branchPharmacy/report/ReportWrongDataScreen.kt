/*
 * Renders a scrollable form for reporting wrong data about a branch. It has a prefilled
 * name-and-address field, a multi-line message field, an attachment row and a send button. Field
 * text lives in two remembered PlainTextState holders, while the attachment comes from the
 * incoming contract state. User actions leave as ReportWrongDataContract events through
 * onEventSent, and back navigation goes through onNavigation. Picking a file is handed to
 * AttachmentHelper, and removing one is sent as an event, so the attachment shown always reflects
 * state.
 */
package com.telleza.ce.vszp.patient.presentation.ui.branchPharmacy.report

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp

import com.telleza.ce.vszp.patient.presentation.R
import com.telleza.ce.vszp.patient.presentation.ui.Screen
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.AppBar
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.BasicButton
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.BasicIcon
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.InputField
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.Spacer48
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.Spacer8
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.TextLabel1
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.TextParagraph2
import com.telleza.ce.vszp.patient.presentation.ui.compose.custom.AttachmentItemPhase1
import com.telleza.ce.vszp.patient.presentation.ui.compose.custom.TitleScreen
import com.telleza.ce.vszp.patient.presentation.ui.compose.state.PlainTextState
import com.telleza.ce.vszp.patient.presentation.utils.helper.AttachmentHelper

import kotlinx.coroutines.launch

/**
 * The opt-in covers BringIntoViewRequester, which is experimental foundation API.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun ReportWrongDataScreen(
    state: ReportWrongDataContract.State,
    onNavigation: (Screen) -> Unit,
    branchName: String,
    attachmentHelper: AttachmentHelper,
    onEventSent: (event: ReportWrongDataContract.Event) -> Unit,
) {
    // Used only to launch messageState.requestFocus() from the first field's IME callback, which
    // is not itself a coroutine.
    val scope = rememberCoroutineScope()
    // Each field gets its own focus and bring-into-view requester, remembered so the same
    // instances survive recomposition and match the modifiers attached below.
    val branchNameFocusRequester = remember { FocusRequester() }
    val branchNameBringIntoViewRequester = remember { BringIntoViewRequester() }
    // remember has no key here, so branchName seeds the text only on first composition; a later
    // branchName does not overwrite what the user typed.
    val branchNameAndAddressState = remember {
        PlainTextState(branchNameFocusRequester, branchNameBringIntoViewRequester, initialText = branchName)
    }
    val messageFocusRequester = remember { FocusRequester() }
    val messageBringIntoViewRequester = remember { BringIntoViewRequester() }
    // The message field starts empty because no initialText is given.
    val messageState = remember { PlainTextState(messageFocusRequester, messageBringIntoViewRequester) }
    // An attachment counts only when both emailAttachment and its file are non-null; this flag
    // drives the label, the icon, its click and the divider.
    val isAttached = state.emailAttachment?.file != null
    // Keyed on onEventSent so the removal lambda is rebuilt only when the callback instance
    // changes.
    val removeDoc = remember(onEventSent) {
        { onEventSent(ReportWrongDataContract.Event.RemoveAttachment) }
    }
    LaunchedEffect(key1 = "launch-listen-to-effects") { }
    // The whole screen scrolls vertically. The send button emits SendReport with the current text
    // of both fields, read at click time.
    TitleScreen(
        title = R.string.report_wrong_data_title,
        modifier = Modifier.verticalScroll(state = rememberScrollState()),
        navigationContent = {
            AppBar(onBack = { onNavigation(Screen.Back) })
        },
        contentField = {
            TextParagraph2(text = stringResource(R.string.report_wrong_data_explenation))
            Spacer48()
            InputField(
                labelRes = R.string.report_wrong_data_name_field,
                state = branchNameAndAddressState,
                modifier = Modifier.focusRequester(branchNameAndAddressState.focusRequester),
                onImeAction = {
                    scope.launch { messageState.requestFocus() }
                },
                isRequired = true,
            )
            Spacer8()
            InputField(
                labelRes = R.string.report_wrong_data_message_field,
                state = messageState,
                modifier = Modifier
                    .focusRequester(messageState.focusRequester)
                    .height(144.dp),
                imeAction = ImeAction.Default,
                singleLine = false,
            )
            Spacer8()
            val iconModifier = if (isAttached) {
                // While attached, tapping the icon sends RemoveAttachment; this click sits on the
                // icon only, separate from the row's own onClick.
                Modifier.clickable { removeDoc() }
            } else {
                // Without an attachment the icon carries no click, so a tap anywhere on the row
                // reaches the picker.
                Modifier
            }
            val uploadLabel = if (isAttached) {
                // Shows the attached file's name in place of the prompt, with an empty string if
                // the name chain yields null.
                state.emailAttachment?.file?.name ?: ""
            } else {
                // A tap on the row asks AttachmentHelper to select from the gallery, passing
                // ReportWrongData(branchName) as the screen argument. The row's onClick does not
                // check isAttached, so this happens whether or not a file is already attached.
                stringResource(R.string.report_wrong_data_file_field)
            }
            AttachmentItemPhase1(
                info = {
                    TextLabel1(text = uploadLabel)
                },
                icon = {
                    BasicIcon(
                        resId = if (isAttached) {
                            // The close icon marks the attachment as removable.
                            R.drawable.ic_x_circle_dark_green_24
                        } else {
                            // The file icon invites picking a document.
                            R.drawable.ic_file_dark_green_24
                        },
                        modifier = iconModifier,
                    )
                },
                onClick = {
                    attachmentHelper.select(
                        AttachmentHelper.DocumentProvider.Gallery(),
                        null,
                        Screen.ReportWrongData(branchName),
                    )
                },
                showDivider = isAttached,
            )
        },
        buttonContent = {
            BasicButton(
                textRes = R.string.report_wrong_data_button,
                modifier = Modifier.fillMaxWidth(),
                onClick = {
                    onEventSent(ReportWrongDataContract.Event.SendReport(branchNameAndAddressState.text, messageState.text))
                },
            )
        },
    )
}
