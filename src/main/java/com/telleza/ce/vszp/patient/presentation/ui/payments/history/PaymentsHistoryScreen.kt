/*
 * Builds a Compose screen where the user picks a date range and requests a payments-history PDF.
 * The composable keeps two date field states and two millisecond states in `remember`, and wires
 * them together so each picker's bounds follow the other's selection. A `LaunchedEffect` collects
 * the effect flow. It turns errors into snackbars, and it turns PDF effects into either an opened
 * file or a download-error snackbar. The footer button calls `validateForm`, which checks the
 * fields in order and sends a `DownloadPdf` event only after both fields pass and every argument
 * is non-null.
 */
package com.telleza.ce.vszp.patient.presentation.ui.payments.history

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource

import com.telleza.ce.vszp.patient.presentation.R
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.BasicButton
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.DateField
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.Spacer12
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.Spacer32
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.TextParagraph2
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.TitleAppBar
import com.telleza.ce.vszp.patient.presentation.ui.compose.custom.EmptyScreen
import com.telleza.ce.vszp.patient.presentation.ui.compose.custom.showErrorSnackbar
import com.telleza.ce.vszp.patient.presentation.ui.compose.state.DateState
import com.telleza.ce.vszp.patient.presentation.ui.compose.state.DateToState
import com.telleza.ce.vszp.patient.presentation.utils.extension.openPdf
import com.telleza.ce.vszp.patient.presentation.utils.extension.toMillis
import com.telleza.ce.vszp.patient.presentation.utils.helper.createDateFromMillis

import java.time.LocalDateTime

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

@Composable
fun PaymentsHistoryScreen(
    state: PaymentsHistoryContract.State,
    onBackPressed: () -> Unit,
    effectFlow: Flow<PaymentsHistoryContract.Effect>?,
    onEventSent: (event: PaymentsHistoryContract.Event) -> Unit,
    payerId: Long?
) {
    val coroutineScope = rememberCoroutineScope()
    val dateFromFocusRequester = remember { FocusRequester() }
    val dateFromBringIntoViewRequester = remember { BringIntoViewRequester() }
    val dateToFocusRequester = remember { FocusRequester() }
    val dateToBringIntoViewRequester = remember { BringIntoViewRequester() }
    // The "from" date defaults to two years back, the "to" date to today
    val dateFromState = remember {
        DateState(
            dateFromFocusRequester,
            dateFromBringIntoViewRequester,
            LocalDateTime.now().minusYears(2).toMillis().createDateFromMillis(),
            false
        )
    }
    // The "to" state receives the "from" state as `firstDate`, so the two field states are linked
    // rather than independent.
    val dateToState = remember {
        DateToState(
            dateToFocusRequester,
            dateToBringIntoViewRequester,
            LocalDateTime.now().toMillis().createDateFromMillis(),
            firstDate = dateFromState
        )
    }

    val context = LocalContext.current
    // This second scope is used only for showing snackbars from effects, while `coroutineScope`
    // serves validation focus requests; both are tied to this composition.
    val scope = rememberCoroutineScope()

    // The picked "from" value is kept in epoch millis apart from `DateState`. It is what gets sent
    // with the download event, and it feeds the "to" picker's `minDate`.
    val millisFrom = remember { mutableStateOf(LocalDateTime.now().minusYears(2).toMillis()) }
    val snackbarHostState = remember { SnackbarHostState() }
    // Mirrors `millisFrom` for the end date. It is sent with the event and caps the "from"
    // picker's `maxDate`.
    val millisTo = remember { mutableStateOf(LocalDateTime.now().toMillis()) }

    // With a constant key, the effect starts once when the screen enters composition and is not
    // restarted on recomposition. It keeps collecting the flow it captured at first launch.
    LaunchedEffect("launch-listen-to-effects") {
        // When `effectFlow` is null the whole chain evaluates to null, so `?.collect()` is skipped
        // and no effects are handled.
        effectFlow?.onEach { effect ->
            if (effect is PaymentsHistoryContract.Effect.Error) {
                showErrorSnackbar(effect.error.errorMessage, scope, snackbarHostState)
            } else if (effect is PaymentsHistoryContract.Effect.PDF) {
                // A PDF effect with no file shows the localized download-error message instead of
                // opening anything.
                if (effect.file == null) {
                    context.getString(R.string.peyments_history_pdf_download_error).apply {
                        showErrorSnackbar(this, scope, snackbarHostState)
                    }
                } else {
                    // The file authority travels with the effect so the PDF can be opened through
                    // the given authority.
                    context.openPdf(effect.file, effect.fileAuthority)
                }
            }
        }?.collect()
    }

    val scaffoldState = rememberScaffoldState()

    // The "from" picker is bounded by two years ago and the current "to" value, and the "to"
    // picker by the current "from" value and now, so the range cannot invert. For example, picking
    // a "from" date one year ago raises the "to" picker's `minDate` to that same instant on the
    // next recomposition.
    EmptyScreen(
        topBar = {
            TitleAppBar(
                title = stringResource(R.string.payments_history_toolbar_title),
                onBackPressed = { onBackPressed() },
            )
        },
        content = {
            Spacer12()
            TextParagraph2(stringResource(R.string.payments_history_explenation))
            Spacer32()
            TextParagraph2(stringResource(R.string.payments_history_subexplenation))
            Spacer32()

            DateField(
                labelRes = R.string.payments_history_date_from,
                state = dateFromState,
                context = context,
                modifier = Modifier.focusRequester(dateFromState.focusRequester),
                readOnly = true,
                millis = millisFrom,
                minDate = LocalDateTime.now().minusYears(2).toMillis(),
                maxDate = millisTo.value
            )

            Spacer32()

            DateField(
                labelRes = R.string.payments_history_date_to,
                state = dateToState,
                context = context,
                modifier = Modifier.focusRequester(dateToState.focusRequester),
                readOnly = true,
                millis = millisTo,
                minDate = millisFrom.value,
                maxDate = LocalDateTime.now().toMillis()
            )
        },
        footer = {
            BasicButton(
                onClick = {
                    validateForm(
                        coroutineScope = coroutineScope,
                        dateFromState = dateFromState,
                        dateToState = dateToState,
                        onEventSent = onEventSent,
                        payerId = payerId,
                        millisFrom = millisFrom.value,
                        millisTo = millisTo.value
                    )
                },
                textRes = R.string.payments_history_btn,
                modifier = Modifier.fillMaxWidth(),
            )
        },
        state = state,
        scaffoldState = scaffoldState,
        snackbarHostState = snackbarHostState
    )
}

private fun validateForm(
    coroutineScope: CoroutineScope,
    dateFromState: DateState,
    dateToState: DateToState,
    onEventSent: (event: PaymentsHistoryContract.Event) -> Unit,
    payerId: Long?,
    millisFrom: Long?,
    millisTo: Long?
) {
    // The order in this list sets the validation order, so the "from" field is checked first.
    val inputFieldsList = listOf(
        dateFromState,
        dateToState
    )

    // Validation stops at the first invalid field, so only that field gets focus and an error; a
    // later invalid field is not flagged until the earlier one passes.
    for (field in inputFieldsList) {
        if (!field.isValid()) {
            // The focus-and-error request runs in a coroutine on the screen's scope because the
            // click handler itself is not a coroutine.
            coroutineScope.launch {
                field.requestFocusWithError()
            }
            return
        }
    }

    // If `payerId` or either millis value is null, the click passes validation but sends no event,
    // so the button has no visible effect.
    if(payerId !=null && millisFrom !=null && millisTo !=null){
        onEventSent.invoke(PaymentsHistoryContract.Event.DownloadPdf(payerId, millisFrom, millisTo))
    }
}
