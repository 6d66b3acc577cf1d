/*
 * Draws the bank connections settings screen in Compose, with pull-to-refresh and snackbar
 * feedback around a list of the user's saved bank connections. Data comes from two places: the
 * loading state passed in feeds EmptyScreen, while the list and the refresh flag are read straight
 * from the view model. Effects from effectFlow are collected once and turned into snackbars, and
 * an Error effect also stores the error in errorState. That stored error hides the list and
 * switches the floating button to a replay icon until onErrorRefresh clears it and sends a
 * non-pull Refresh event. Every navigation goes out through onNavigation. A small helper row for
 * checked usage texts and a preview are also defined here.
 */
package com.telleza.ce.vszp.patient.presentation.ui.settings.myaccount.bankconnections

import androidx.annotation.StringRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Card
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.FloatingActionButton
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.PhotoCamera
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.telleza.ce.core.ErrorHolder
import com.telleza.ce.core.base.LoadingState
import com.telleza.ce.vszp.patient.presentation.R
import com.telleza.ce.vszp.patient.presentation.theme.VszpTheme
import com.telleza.ce.vszp.patient.presentation.theme.hardDarkGreen
import com.telleza.ce.vszp.patient.presentation.theme.neutral50
import com.telleza.ce.vszp.patient.presentation.theme.softGreen
import com.telleza.ce.vszp.patient.presentation.theme.textFieldShape
import com.telleza.ce.vszp.patient.presentation.ui.Phase2Screen
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.BasicIcon
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.Spacer12
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.Spacer16
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.Spacer24
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.Spacer4
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.Spacer8
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.TextParagraph2
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.TitleAppBar
import com.telleza.ce.vszp.patient.presentation.ui.compose.custom.EmptyScreen
import com.telleza.ce.vszp.patient.presentation.ui.compose.custom.OneLineCardIconStart
import com.telleza.ce.vszp.patient.presentation.ui.compose.custom.showErrorSnackbar

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach

/**
 * Opt-in is needed because pullRefresh, rememberPullRefreshState and PullRefreshIndicator are
 * experimental in compose material.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun BankConnectionsScreen(
    state: BankConnectionsContract.State,
    viewModel: BankConnectionsViewModel,
    effectFlow: Flow<BankConnectionsContract.Effect>?,
    onNavigation: (navigation: Phase2Screen) -> Unit,
    onEventSent: (event: BankConnectionsContract.Event) -> Unit,
    onUserFabClicked: () -> Unit = { }
) {
    // Null means normal content; only an Effect.Error sets it and only onErrorRefresh resets it,
    // and remember keeps it across recompositions.
    val errorState = remember { mutableStateOf<ErrorHolder?>(null) }
    val snackbarHostState = remember { SnackbarHostState() }
    val composableCoroutineScope = rememberCoroutineScope()
    // The refreshing flag is read from viewModel.viewState instead of the state parameter, and a
    // pull sends Refresh(pullToRefresh = true) through viewModel.setEvent directly, bypassing
    // onEventSent.
    val pullRefreshState =
        rememberPullRefreshState(refreshing = viewModel.viewState.value.isPullToRefreshLoading, onRefresh = {
            viewModel.setEvent(BankConnectionsContract.Event.Refresh(pullToRefresh = true))
        })
    // Effects are shown as snackbars; an error also switches the screen to its error state
    LaunchedEffect(key1 = "launch-listen-to-effects") {
        // The constant key makes this effect start once per composition and not restart on
        // recomposition; with a null effectFlow the safe calls skip collection, and otherwise
        // collect suspends until the flow ends or the screen leaves composition.
        effectFlow?.onEach { effect ->
            when (effect) {
                is BankConnectionsContract.Effect.Message -> {
                    // A Message only shows a snackbar and leaves errorState untouched, so the list
                    // stays visible.
                    showErrorSnackbar(effect.msg.errorMessage, composableCoroutineScope, snackbarHostState)
                }
                is BankConnectionsContract.Effect.Error -> {
                    showErrorSnackbar(effect.error.errorMessage, composableCoroutineScope, snackbarHostState)
                    // Set after the snackbar call so the screen drops the list and shows the
                    // replay button on the next recomposition.
                    errorState.value = effect.error
                }
            }
        }?.collect()
    }
    // Top padding is zero so the content starts right under the app bar, while sides and bottom
    // keep 16dp.
    val screenPadding = PaddingValues(start = 16.dp, top = 0.dp, end = 16.dp, bottom = 16.dp)
    // pullRefresh is chained outside verticalScroll so that scroll left over at the top of the
    // content reaches the refresh state. The cast treats the contract state as a LoadingState for
    // EmptyScreen. onErrorRefresh clears errorState before sending Refresh(pullToRefresh = false),
    // so a retry shows normal content again unless another error arrives.
    EmptyScreen(
        modifier = Modifier
            .pullRefresh(pullRefreshState)
            .verticalScroll(rememberScrollState()),
        error = errorState.value,
        state = state as LoadingState<BankConnectionsContract.State>,
        contentPaddingValues = screenPadding,
        topBar = {
            Box(contentAlignment = Alignment.TopStart) {
                // Back is not handled locally; it is forwarded as
                // BankConnectionsScreenNavigation.Back.
                TitleAppBar(
                    title = stringResource(R.string.bank_connections_toolbar_title),
                    onBackPressed = {
                        onNavigation(BankConnectionsScreenNavigation.Back)
                    }
                )
            }
        },
        content = {
            Box(contentAlignment = Alignment.TopStart) {
                Column(
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Spacer12()
                    // This card is shown even in the error state, and it hands the current state
                    // to the add route.
                    OneLineCardIconStart(
                        text = stringResource(R.string.bank_connections_add_connection),
                        onClick = {
                            onNavigation(BankConnectionsScreenNavigation.AddBankConnection(state))
                        },
                        icon = R.drawable.ic_add_24
                    )
                    Spacer8()
                    // With an error present, neither the list nor the empty message is drawn; only
                    // the add card remains in this column.
                    if (errorState.value == null) {
                        // The list is taken from viewModel.bankConnections, not from state, so an
                        // empty list there shows the no-connection text even if state holds data.
                        if (viewModel.bankConnections.isNotEmpty()) {
                            viewModel.bankConnections.forEach {
                                Card(
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .clickable {
                                            // Here it is the forEach item, since clickable's
                                            // lambda has no parameter; the tapped connection and
                                            // the whole state go to the detail route.
                                            onNavigation(BankConnectionsScreenNavigation.BankConnection(it, state))
                                        },
                                    shape = textFieldShape,
                                    elevation = 8.dp
                                ) {
                                    Column(
                                        modifier = Modifier.padding(
                                            horizontal = 12.dp,
                                            vertical = 16.dp
                                        ), verticalArrangement = Arrangement.Center
                                    ) {
                                        // The bank name and the IBAN share the h3 style in
                                        // hardDarkGreen; only the IBAN below is lightened to
                                        // weight W400.
                                        Text(
                                            text = it.bank,
                                            style = MaterialTheme.typography.h3.copy(
                                                color = hardDarkGreen
                                            )
                                        )
                                        Spacer4()
                                        Text(
                                            text = it.iban,
                                            style = MaterialTheme.typography.h3.copy(
                                                color = hardDarkGreen,
                                                fontWeight = FontWeight.W400
                                            )
                                        )
                                    }
                                }
                                // Spacing follows every card, the last one included, so the list
                                // ends with an 8dp gap.
                                Spacer8()
                            }
                        } else {
                            // Spacers of 16dp above and 24dp below frame the centered empty
                            // message, which is inset 30dp on each side.
                            Spacer16()
                            Text(
                                text = stringResource(R.string.bank_connections_no_connection),
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(horizontal = 30.dp),
                                textAlign = TextAlign.Center,
                                style = MaterialTheme.typography.h3.copy(
                                    color = neutral50
                                )
                            )
                            Spacer24()
                        }
                    }
                }
                // Placed after the Column inside the same Box, so it is drawn on top and pinned to
                // the top center while content scrolls beneath.
                PullRefreshIndicator(
                    refreshing = viewModel.viewState.value.isPullToRefreshLoading,
                    state = pullRefreshState,
                    modifier = Modifier.align(Alignment.TopCenter)
                )
            }
        },
        floatingActionButton = {
            FloatingActionButton(
                onClick = onUserFabClicked,
                modifier = Modifier.size(56.dp),
                backgroundColor = softGreen
            ) {
                // Only the icon depends on errorState; the click always calls onUserFabClicked,
                // which does nothing by default.
                if (errorState.value != null) {
                    BasicIcon(
                        resId = R.drawable.ic_replay_42,
                        modifier = Modifier.size(24.dp),
                        contentDescription = null
                    )
                } else {
                    Icon(
                        imageVector = Icons.Outlined.PhotoCamera,
                        contentDescription = null,
                        modifier = Modifier.size(24.dp),
                        tint = hardDarkGreen
                    )
                }
            }
        },
        snackbarHostState = snackbarHostState,
        onErrorRefresh = {
            errorState.value = null
            onEventSent(BankConnectionsContract.Event.Refresh(pullToRefresh = false))
        }
    )
}


/**
 * Starts with its own 16dp spacer, so consecutive rows are separated without spacing added by the
 * caller; the text is resolved from the given string resource id.
 */
@Composable
internal fun CheckedUsageRow(
    @StringRes usageTextRes: Int
) {
    Spacer16()
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // The check icon sits top-aligned with the text, so it stays on the first line when the
        // paragraph wraps.
        BasicIcon(
            resId = R.drawable.ic_check_deep_dark_green_24
        )
        Spacer16()
        TextParagraph2(
            text = stringResource(usageTextRes)
        )
    }
}

@Preview
@Composable
fun BankConnectionsScreenPreview() {
    VszpTheme {
    }
}
