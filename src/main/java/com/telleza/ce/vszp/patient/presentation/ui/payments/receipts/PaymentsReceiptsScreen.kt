/*
 * Shows a receipts screen where the user picks a date range and requests a payments PDF for a
 * payer. Two date field states hold focus and validity, and two separate millisecond states hold
 * the chosen range that is sent. A launched effect collects the contract's effect flow and either
 * opens the returned PDF or shows an error snackbar. The footer button runs validateForm, which
 * focuses the first invalid field or sends a DownloadPdf event when the payer and both dates are
 * present.
 */
package com.telleza.ce.vszp.patient.presentation.ui.payments.receipts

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
import com.telleza.ce.vszp.patient.presentation.ui.payments.history.PaymentsHistoryContract
import com.telleza.ce.vszp.patient.presentation.utils.extension.openPdf
import com.telleza.ce.vszp.patient.presentation.utils.extension.toMillis
import com.telleza.ce.vszp.patient.presentation.utils.helper.createDateFromMillis

import java.time.LocalDateTime

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * When effectFlow is null, no effects are collected, so errors and PDFs from the contract never
 * reach this screen.
 */
@Composable
internal fun PaymentsHistoryScreen(
    state: PaymentsHistoryContract.State,
    onBackPressed: () -> Unit,
    effectFlow: Flow<PaymentsHistoryContract.Effect>?,
    onEventSent: (event: PaymentsHistoryContract.Event) -> Unit,
    payerId: Long?,
) {
    // This scope launches focus requests from validateForm, while the separate scope below is
    // passed to the snackbar helper; both are cancelled when the composable leaves composition.
    val coroutineScope = rememberCoroutineScope()

    val dateFromFocus = remember { FocusRequester() }
    val dateFromFocusRequester = remember { BringIntoViewRequester() }
    val dateToFocus = remember { FocusRequester() }
    val dateToFocusRequester = remember { BringIntoViewRequester() }

    // The initial date is computed once by remember, so a screen left open across midnight keeps
    // its original default of two years before the first composition.
    val dateFromState = remember {
        DateState(
            dateFromFocus,
            dateFromFocusRequester,
            LocalDateTime.now().minusYears(2).toMillis().createDateFromMillis(),
            false
        )
    }
    // The to-field state gets the from-field state as firstDate, linking the two fields' states.
    val dateToState = remember {
        DateToState(
            dateToFocus,
            dateToFocusRequester,
            LocalDateTime.now().toMillis().createDateFromMillis(),
            firstDate = dateFromState
        )
    }
    // need to open pdf from here
    val context = LocalContext.current
    val scope = rememberCoroutineScope()

    // These millis, not the DateState objects, are what the button sends and what bound the two
    // fields. Each field gets one of them as its millis state.
    val dateFrom = remember { mutableStateOf(LocalDateTime.now().minusYears(2).toMillis()) }
    val snackbarState = remember { SnackbarHostState() }
    val dateTo = remember { mutableStateOf(LocalDateTime.now().toMillis()) }


    // The constant key starts this effect once and keeps it for the composable's lifetime; collect
    // suspends until the flow ends or the effect is cancelled.
    LaunchedEffect(key1 = "launch-listen-to-effects") {
        effectFlow?.onEach {
            when (it) {
                is PaymentsHistoryContract.Effect.Error ->
                    showErrorSnackbar(
                        it.error.errorMessage,
                        scope,
                        snackbarState
                    )
                is PaymentsHistoryContract.Effect.PDF -> {
                    // A PDF effect with a null file is treated as a failed download and shows the
                    // localized error instead of opening anything.
                    if (it.file != null) {
                        context.openPdf(it.file, it.fileAuthority)
                    } else
                        showErrorSnackbar(
                            context.getString(R.string.peyments_history_pdf_download_error),
                            scope,
                            snackbarState
                        )
                }
            }
        }?.collect()
    }
    val scaffoldState = rememberScaffoldState()

    // The fields bound each other. From runs from two years ago up to the current to value, and to
    // runs from the current from value up to now. For example, with to set to March 10, from
    // cannot go past March 10. With from set to January 5, to cannot go before January 5.
    EmptyScreen(
        state = state,
        scaffoldState = scaffoldState,
        topBar = {
            TitleAppBar(
                title = stringResource(R.string.payments_receipts_toolbar_title),
                onBackPressed = { onBackPressed() }
            )
        },
        snackbarHostState = snackbarState,
        footer = {
            BasicButton(
                onClick = {
                    validateForm(
                        coroutineScope,
                        dateFromState,
                        dateToState,
                        onEventSent,
                        payerId,
                        dateFrom.value,
                        dateTo.value
                    )
                },
                textRes = R.string.payments_history_btn,
                modifier = Modifier.fillMaxWidth()
            )
        },
        content = {
            Spacer12()
            TextParagraph2(text = stringResource(R.string.payments_receipts_explenation))
            Spacer32()
            TextParagraph2(text = stringResource(R.string.payments_receipts_subexplenation))
            Spacer32()
            DateField(
                labelRes = R.string.payments_history_date_from,
                state = dateFromState,
                context = context,
                modifier = Modifier.focusRequester(dateFromState.focusRequester),
                minDate = LocalDateTime.now().minusYears(2).toMillis(),
                millis = dateFrom,
                maxDate = dateTo.value
            )
            Spacer32()
            DateField(
                labelRes = R.string.payments_history_date_to,
                state = dateToState,
                context = context,
                modifier = Modifier.focusRequester(dateToState.focusRequester),
                minDate = dateFrom.value,
                maxDate = LocalDateTime.now().toMillis(),
                millis = dateTo
            )
        }
    )
}

/**
 * Checks the from field first, then the to field, and stops at the first invalid one, so at most
 * one field gets focus per click.
 */
private fun validateForm(
    coroutineScope: CoroutineScope,
    dateFromState: DateState,
    dateToState: DateToState,
    onEventSent: (event: PaymentsHistoryContract.Event) -> Unit,
    payerId: Long?,
    dateFrom: Long?,
    dateTo: Long?
) {
    val forChecking = listOf(dateFromState, dateToState)
    forChecking.forEach {

        if (!it.isValid()) {
            // The focus request is launched in a coroutine rather than called directly.
            coroutineScope.launch { it.requestFocusWithError() }
            // Because forEach is inline, this return exits validateForm itself, so no event is
            // sent while any field is invalid.
            return
        }
    }
    // If payerId is null the click does nothing and shows no message; the range values come
    // straight from the millis states above.
    if (payerId != null && dateFrom != null && dateTo != null)
        onEventSent(
            PaymentsHistoryContract.Event.DownloadPdf(
                payerId,
                dateFrom,
                dateTo
            )
        )
}
