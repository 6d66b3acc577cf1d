/*
 * Renders the final registration step, where the user attaches an ID card and a court decision and
 * then registers. The screen collects one-shot effects from effectFlow: attachment errors become
 * snackbars, general errors go into a local holder that TitleScreen shows, and navigation effects
 * go to onNavigation. File picking is left to the caller's callbacks, while removing a file and
 * registering are sent as events through onEventSent. The screen only reads state and never
 * changes it, so both rows and the button redraw from whatever new state the caller supplies.
 */
package com.telleza.ce.vszp.patient.presentation.ui.auth.registration.verifyDocuments

import android.content.Context
import androidx.annotation.StringRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.SnackbarDuration
import androidx.compose.material.rememberScaffoldState
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.telleza.ce.core.ErrorHolder
import com.telleza.ce.vszp.patient.presentation.R
import com.telleza.ce.vszp.patient.presentation.theme.paragraph2
import com.telleza.ce.vszp.patient.presentation.ui.Screen
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.AppBarWithSteps
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.BasicButton
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.BasicIcon
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.MarkdownFormattedText
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.Spacer12
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.Spacer16
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.Spacer32
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.TextLabel1
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.TextParagraph3
import com.telleza.ce.vszp.patient.presentation.ui.compose.custom.OutlinedItem
import com.telleza.ce.vszp.patient.presentation.ui.compose.custom.TitleScreen
import com.telleza.ce.vszp.patient.presentation.utils.helper.AttachmentHelper
import java.io.File
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach

/**
 * Both values go to AppBarWithSteps, so the bar receives step 5 of 5.
 */
private const val currentStep = 5
private const val allSteps = 5

@Composable
fun VerifyDocumentsScreen(
    state: VerifyDocumentsContract.State,
    context: Context,
    effectFlow: Flow<VerifyDocumentsContract.Effect>?,
    onEventSent: (event: VerifyDocumentsContract.Event) -> Unit,
    onUploadIdCardClicked: () -> Unit,
    onUploadCourtDecisionClicked: () -> Unit,
    onNavigation: (screen: Screen) -> Unit,
) {
    val scaffoldState = rememberScaffoldState()
    // Stays across recompositions. An Effect.Error sets it, and TitleScreen clears it through
    // onErrorCleared, so the same error is not shown again.
    var holder by remember { mutableStateOf<ErrorHolder?>(null) }

    // The constant key starts collection once when the screen enters composition and does not
    // restart it on recomposition. Collection is cancelled when the screen leaves. If effectFlow
    // is null, nothing is collected.
    LaunchedEffect("launch-listen-to-effects") {
        effectFlow?.onEach { effect ->
            when (effect) {
                is VerifyDocumentsContract.Effect.AttachmentError -> {
                    // Effects are handled one by one, and showSnackbar suspends until the snackbar
                    // goes away. A later effect therefore waits until the current message is
                    // dismissed.
                    when (effect.error) {
                        AttachmentHelper.AttachmentResult.Error.FileNotSelected -> {} // no message shown
                        // context.getString is used because this runs inside a coroutine, where
                        // the composable stringResource cannot be called.
                        AttachmentHelper.AttachmentResult.Error.FileTooBig -> scaffoldState.snackbarHostState.showSnackbar(
                            message = context.getString(R.string.error_invalid_size_file),
                            duration = SnackbarDuration.Short
                        )
                        AttachmentHelper.AttachmentResult.Error.General -> scaffoldState.snackbarHostState.showSnackbar(
                            message = context.getString(R.string.error_unable_to_select_file),
                            duration = SnackbarDuration.Short
                        )
                    }
                }

                is VerifyDocumentsContract.Effect.Error -> holder = effect.error
                is VerifyDocumentsContract.Effect.Navigate -> onNavigation(effect.screen)
            }
        }?.collect()
    }

    // The scroll modifier goes to TitleScreen, and the register button is passed as footer rather
    // than as part of the scrolling content.
    TitleScreen(
        titleRes = R.string.verify_documents_title,
        modifier = Modifier.verticalScroll(rememberScrollState()),
        topBar = {
            AppBarWithSteps(
                currentStep = currentStep,
                steps = allSteps,
                onBackPressed = { onNavigation(Screen.Back) }
            ) {}
        },
        state = state,
        error = holder,
        onErrorCleared = { holder = null },
        content = {
            VerifyDocumentsContent(
                state = state,
                onUploadIdClicked = onUploadIdCardClicked,
                onUploadCourtDecisionClicked = onUploadCourtDecisionClicked,
                onRemoveIdCardAttachmentClick = { onEventSent(VerifyDocumentsContract.Event.RemoveAttachment(VerifyDocumentsFragment.AttachmentType.ID_CARD)) },
                onRemoveCourtDocumentsAttachmentClick = { onEventSent(VerifyDocumentsContract.Event.RemoveAttachment(VerifyDocumentsFragment.AttachmentType.COURT_DOCUMENTS)) }
            )
        },
        footer = { RegisterButton(state = state, onClick = { onEventSent(VerifyDocumentsContract.Event.Register) }) }
    )
}

/**
 * Lists both required documents as upload rows. The file shown in each row comes straight from the
 * matching attachment in state.
 */
@Composable
private fun VerifyDocumentsContent(
    state: VerifyDocumentsContract.State,
    onUploadIdClicked: () -> Unit,
    onUploadCourtDecisionClicked: () -> Unit,
    onRemoveIdCardAttachmentClick: () -> Unit,
    onRemoveCourtDocumentsAttachmentClick: () -> Unit,
) {

    MarkdownFormattedText(
        text = stringResource(R.string.verify_documents_message),
        style = paragraph2,
    )
    Spacer32()
    TextParagraph3(stringResource(R.string.registration_needed_documents))
    Spacer12()
    // The file is null while no ID card is attached, which puts the row in its prompt form.
    UploadItem(
        state.idCardAttachment?.file,
        R.string.verify_documents_upload_id,
        onUploadIdClicked,
        onRemoveIdCardAttachmentClick
    )
    Spacer16()
    // Uses the same layout as the ID row, but its removal callback sends RemoveAttachment with
    // COURT_DOCUMENTS.
    UploadItem(
        state.courtDecisionAttachment?.file,
        R.string.verify_documents_upload_court_decision,
        onUploadCourtDecisionClicked,
        onRemoveCourtDocumentsAttachmentClick
    )
    Spacer16()
}

@Composable
private fun UploadItem(
    file: File?,
    @StringRes textRes: Int,
    onClick: () -> Unit,
    onRemoveClick: () -> Unit,
) {
    // While empty, the whole row is tappable and opens the picker. Once a file is attached, the
    // row stops responding to taps, and only the trailing icon removes the file, so a tap cannot
    // replace an attachment by accident.
    val isSelected = file != null
    val baseModifier = if (isSelected) Modifier else Modifier.clickable { onClick() }
    OutlinedItem(color = MaterialTheme.colors.primary) {
        Row(
            modifier = baseModifier
                .padding(16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The label shows the attached file's name in place of the prompt text. weight(1f)
            // lets the text fill the leftover width so the icon stays at the end.
            if (isSelected) TextLabel1(file?.name ?: "", Modifier.weight(1f))
            else TextLabel1(stringResource(textRes), Modifier.weight(1f))
            Spacer12()
            // The icon is a plus while the row is empty and a cross once a file is attached. Only
            // the cross has its own click handler.
            BasicIcon(
                if (isSelected) R.drawable.ic_x_circle_dark_green_24
                else R.drawable.ic_plus_dark_green_24,
                if (isSelected) Modifier.clickable { onRemoveClick() } else Modifier
            )
        }
    }
}

@Composable
fun RegisterButton(
    state: VerifyDocumentsContract.State,
    onClick: () -> Unit,
) {
    // Both attachments must be present. For example, with only the ID card attached, the button
    // stays disabled and Register cannot be sent.
    BasicButton(
        textRes = R.string.general_register,
        onClick = onClick,
        modifier = Modifier.fillMaxWidth(),
        isEnabled = state.courtDecisionAttachment != null && state.idCardAttachment != null,

        )
}

/**
 * Previews only the content with a default State and no-op callbacks, so no TitleScreen, app bar,
 * footer or effect collection is shown.
 */
@Preview
@Composable
fun VerifyDocumentsPreview() {
    VerifyDocumentsContent(
        VerifyDocumentsContract.State(),
        {},
        {},
        {},
        {}
    )

}
