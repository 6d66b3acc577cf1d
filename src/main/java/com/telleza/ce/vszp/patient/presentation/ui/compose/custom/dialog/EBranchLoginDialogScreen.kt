/*
 * Shows a full-screen login confirmation dialog that asks the user to allow or deny a login
 * request, showing its date and name, and reacts to the outcome of that request. The caller
 * supplies the screen state, a flow of effects and an event sink; button taps send Login or Deny
 * events carrying the request id through onEventSent. Error and Success effects come back on the
 * flow and drive a local error flag. That flag swaps the description text for an error message and
 * relabels both buttons, while state.isLoading swaps the request details for a loading bar.
 */
package com.telleza.ce.vszp.patient.presentation.ui.compose.custom.dialog

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.telleza.ce.vszp.patient.presentation.R
import com.telleza.ce.vszp.patient.presentation.theme.VszpTheme
import com.telleza.ce.vszp.patient.presentation.theme.bodyLargeBold
import com.telleza.ce.vszp.patient.presentation.theme.bodyLargeSemiboldRed
import com.telleza.ce.vszp.patient.presentation.theme.cardShape
import com.telleza.ce.vszp.patient.presentation.theme.neutral50Alpha60
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.BasicButton
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.LoadingContentBar
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.NegativeButton
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.Spacer24
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.Spacer4
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.Spacer48
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.Spacer72
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.Spacer8
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.TextH2
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.TextParagraph2
import com.telleza.ce.vszp.patient.presentation.ui.compose.custom.dialog.ebranch.EBranchLoginDialogContract

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach

@Composable
fun EBranchLoginDialogScreen(
    state: EBranchLoginDialogContract.State,
    flow: Flow<EBranchLoginDialogContract.Effect>?,
    onEventSent: (event: EBranchLoginDialogContract.Event) -> Unit,
    id: Long,
    date: String,
    name: String,
    onSuccess: () -> Unit,
    onNegativeClicked: () -> Unit,
) {
    // Local to this composition and not part of the contract state; it becomes true only through
    // an Error effect and false only through a Success effect.
    var error by remember { mutableStateOf(false) }
    // In the error state the same two buttons act as cancel and retry: the labels change, but the
    // events they send stay Deny and Login.
    val negativeTextRes = if (error) R.string.home_ebranch_dialog_btn_cancel else R.string.home_ebranch_dialog_btn_deny
    val positiveTextRes = if (error) R.string.home_ebranch_dialog_btn_repeat else R.string.home_ebranch_dialog_btn_allow

    // With a constant key the collector starts once when the screen enters composition and keeps
    // the flow it first saw; a different flow passed on later recompositions is not collected.
    LaunchedEffect("launch-listen-to-effects") {
        // When flow is null nothing is collected, so error stays false and onSuccess is never
        // called from here.
        flow?.onEach { effect ->
            when (effect) {
                EBranchLoginDialogContract.Effect.Error -> {
                    error = true
                }
                // The screen does not close itself after Login; the caller is expected to react to
                // onSuccess, and error is reset afterwards so the normal labels return.
                EBranchLoginDialogContract.Effect.Success -> {
                    onSuccess()
                    error = false
                }
            }
        }?.collect()
    }
    // Full-size box with a translucent background acts as the backdrop and centres the card,
    // leaving 24dp on each side.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(neutral50Alpha60)
            .padding(horizontal = 24.dp),
        contentAlignment = Alignment.Center
    ) {
        Surface(
            shape = cardShape
        ) {
            Column(
                modifier = Modifier
                    .background(Color.White)
                    .padding(
                        start = 16.dp,
                        top = 32.dp,
                        end = 16.dp,
                        bottom = 24.dp
                    ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                TextH2(
                    text = stringResource(R.string.home_ebranch_login_label),
                    modifier = Modifier.fillMaxWidth(),
                    textAlign = TextAlign.Center
                )
                Spacer24()
                // While loading, the description, date and name are hidden; 48dp plus a 100dp bar
                // plus 72dp of spacing stands in for them.
                if (!state.isLoading) {
                    if (error) {
                        Text(
                            text = stringResource(R.string.home_ebranch_dialog_error),
                            modifier = Modifier.fillMaxWidth(),
                            textAlign = TextAlign.Center,
                            style = bodyLargeSemiboldRed
                        )
                    } else {
                        TextParagraph2(
                            text = stringResource(R.string.home_ebranch_dialog_desc),
                            modifier = Modifier.fillMaxWidth(),
                            textAlign = TextAlign.Center
                        )
                    }
                    // Date and name are shown as given, with no formatting or empty check.
                    Spacer24()
                    TextParagraph2(
                        text = date,
                        modifier = Modifier.fillMaxWidth(),
                        textAlign = TextAlign.Center
                    )
                    Spacer4()
                    Text(
                        text = name,
                        modifier = Modifier.fillMaxWidth(),
                        textAlign = TextAlign.Center,
                        style = bodyLargeBold
                    )
                    Spacer48()
                } else {
                    Spacer48()
                    LoadingContentBar(Modifier.fillMaxWidth().height(100.dp))
                    Spacer72()
                }
                // The button row sits outside the loading branch, so both buttons stay visible and
                // clickable while a request is in flight.
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.Top
                ) {
                    // Deny(id) is sent before onNegativeClicked, so the event is dispatched even
                    // if the callback removes the dialog; remember rebuilds the lambda only when
                    // one of its three inputs changes.
                    val onNegativeClick = remember(onEventSent, id, onNegativeClicked) {
                        {
                            onEventSent(EBranchLoginDialogContract.Event.Deny(id))
                            onNegativeClicked()
                        }
                    }
                    // Each button takes weight 1f, so they split the row width equally around the
                    // 8dp spacer.
                    NegativeButton(
                        textRes = negativeTextRes,
                        onClick = onNegativeClick,
                        modifier = Modifier.weight(1f)
                    )
                    Spacer8()
                    // Also used for retry after an error: tapping it sends the same Login(id)
                    // event again.
                    val onPositiveClick = remember(onEventSent, id) {
                        {
                            onEventSent(EBranchLoginDialogContract.Event.Login(id))
                        }
                    }
                    BasicButton(
                        text = stringResource(positiveTextRes),
                        onClick = onPositiveClick,
                        modifier = Modifier.weight(1f)
                    )
                }
            }
        }
    }
}

/**
 * Preview renders the sample inside VszpTheme so the theme's colours, shapes and text styles
 * apply.
 */
@Preview
@Composable
fun EBranchLoginDialogScreenPreview() {
    VszpTheme {
        ComposableSingletonsEBranchLoginDialogScreen.loginRequestSample()
    }
}
