/*
 * Renders the waiting-list detail screen: a title bar with back and more actions above a two-tab
 * body of detail and timeline content. Data arrives as contract states from the caller, and user
 * actions go back up either as events through onEventSent or as effects through onEffect. A
 * collector on effectFlow sends each effect back to the caller or shows it as an error snackbar in
 * the same snackbar state the screen uses. The only state held here is the selected tab, which is
 * saved across recreation.
 */
package com.telleza.ce.vszp.patient.presentation.ui.waitingList.detail

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource

import com.telleza.ce.vszp.patient.presentation.R
import com.telleza.ce.vszp.patient.presentation.model.WaitingListDetailScreenTabType
import com.telleza.ce.vszp.patient.presentation.ui.Phase2Screen
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.MoreIcon
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.TabBar
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.TitleAppBar
import com.telleza.ce.vszp.patient.presentation.ui.compose.custom.EmptyScreen
import com.telleza.ce.vszp.patient.presentation.ui.compose.custom.rememberSnackbarState
import com.telleza.ce.vszp.patient.presentation.ui.compose.custom.showErrorSnackbar
import com.telleza.ce.vszp.patient.presentation.ui.waitingList.detail.detailTab.WaitingListDetailScreenDetailTabAnyContent
import com.telleza.ce.vszp.patient.presentation.ui.waitingList.detail.timelineTab.WaitingListDetailScreenTimelineTabAnyContent

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach

@Composable
fun WaitingListDetailScreen(
    state: WaitingListDetailContract.State,
    detailContentState: WaitingListDetailContract.DetailContentState,
    timelineContentState: WaitingListDetailContract.TimelineContentState,
    effectFlow: Flow<WaitingListDetailContract.Effect>?,
    onEffect: (WaitingListDetailContract.Effect) -> Unit,
    onEventSent: (event: WaitingListDetailContract.Event) -> Unit
) {
    // One snackbar state is shared by the effect collector and EmptyScreen, so errors raised by
    // effects appear in this screen's snackbar.
    val snackbarState = rememberSnackbarState()
    val context = LocalContext.current
    // This scope is bound to the composition's lifetime and is passed to showErrorSnackbar
    // together with the snackbar state.
    val coroutineScope = rememberCoroutineScope()

    // The constant key starts this effect once when the screen enters composition and does not
    // restart it on recomposition. If a different effectFlow instance is passed later, it is not
    // collected.
    LaunchedEffect(key1 = "launch-listen-to-effects") {
        // A null effectFlow skips the whole chain through the safe calls, so nothing is collected.
        // Otherwise collect() suspends for as long as the flow runs, which keeps this effect alive
        // until the screen leaves composition.
        effectFlow?.onEach { effect ->
            when (effect) {
                is WaitingListDetailContract.Effect.Navigate,
                is WaitingListDetailContract.Effect.Pdf,
                WaitingListDetailContract.Effect.OpenPicker,
                WaitingListDetailContract.Effect.RightsAndObligationsClick,
                is WaitingListDetailContract.Effect.HandleMarkDownLink -> onEffect(effect)
                // PdfIsNull is handled here with a fixed localized message instead of being
                // forwarded. Effects not listed above fall to the else branch and are dropped.
                WaitingListDetailContract.Effect.PdfIsNull ->
                    showErrorSnackbar(
                        context.getString(R.string.peyments_history_pdf_download_error),
                        coroutineScope,
                        snackbarState
                    )
                is WaitingListDetailContract.Effect.SnackbarError ->
                    showErrorSnackbar(effect.error, coroutineScope, snackbarState)
                else -> {}
            }
        }?.collect()
    }

    // The overall state goes in as loadingState, while each tab receives its own content state
    // further down.
    EmptyScreen(
        paddingValues = PaddingValues(),
        loadingState = state,
        snackbarState = snackbarState,
        topBar = {
            TitleAppBar(
                title = stringResource(id = R.string.waiting_list_detail_toolbar_title),
                onBack = { onEffect(WaitingListDetailContract.Effect.Navigate(Phase2Screen.Back)) },
                actions = {
                    MoreIcon(
                        modifier = Modifier.clickable {
                            // The more icon sends an event so the event handler decides the
                            // outcome. Back, by contrast, emits a navigation effect directly.
                            onEventSent(WaitingListDetailContract.Event.MoreIconClick)
                        }
                    )
                }
            )
        },
        anyContent = {
            WaitingListDetailScreenAnyContent(
                detailContentState = detailContentState,
                timelineContentState = timelineContentState,
                onFullReloadClicked = { onEventSent(WaitingListDetailContract.Event.FullReload) },
                onLinkClick = { link -> onEventSent(WaitingListDetailContract.Event.MarkDownLinkClick(link)) }
            )
        }
    )
}

@Composable
private fun WaitingListDetailScreenAnyContent(
    detailContentState: WaitingListDetailContract.DetailContentState,
    timelineContentState: WaitingListDetailContract.TimelineContentState,
    onFullReloadClicked: () -> Unit,
    onLinkClick: (String) -> Unit,
) {
    // rememberSaveable keeps the chosen tab through configuration changes. The screen opens on
    // DETAIL.
    var selectedTab: WaitingListDetailScreenTabType by rememberSaveable {
        mutableStateOf(WaitingListDetailScreenTabType.DETAIL)
    }
    // The tab list is built once, in enum declaration order, and that order is the order the
    // TabBar shows.
    val tabs = remember { WaitingListDetailScreenTabType.values().asList() }

    com.telleza.ce.vszp.patient.presentation.ui.compose.components.TabBar(
        tabs = tabs,
        selectedTab = selectedTab,
        style = MaterialTheme.typography.h3,
    ) { tabItem ->
        selectedTab = tabItem
    }

    // Changing selectedTab animates between tab bodies. Both tabs share the same reload and link
    // callbacks, so either tab can trigger FullReload or MarkDownLinkClick.
    AnimatedContent(targetState = selectedTab) { currentTabType ->
        when (currentTabType) {
            WaitingListDetailScreenTabType.DETAIL -> WaitingListDetailScreenDetailTabAnyContent(
                state = detailContentState,
                onFullReloadClicked = onFullReloadClicked,
                onLinkClick = onLinkClick
            )
            // Any enum value other than DETAIL and TIMELINE reaches the else branch and renders
            // nothing.
            WaitingListDetailScreenTabType.TIMELINE -> WaitingListDetailScreenTimelineTabAnyContent(
                state = timelineContentState,
                onFullReloadClicked = onFullReloadClicked,
                onLinkClick = onLinkClick
            )
            else -> Unit
        }
    }
}
