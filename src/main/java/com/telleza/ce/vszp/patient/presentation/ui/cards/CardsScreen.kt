package com.telleza.ce.vszp.patient.presentation.ui.cards

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Scaffold
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.telleza.ce.vszp.patient.general.remoteconfig.model.CovidPassResult
import com.telleza.ce.vszp.patient.presentation.ui.compose.custom.EmptyScreenContent
import com.telleza.ce.vszp.patient.presentation.utils.extension.WindowInsetsPadding
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach

const val FloatingActionButtonSize = 56

// Lays out the scaffold, the floating action button, the pull-to-refresh body
// and the effect listener of the cards screen.
@Composable
fun CardsScreen(
    viewState: ScreenState,
    insuranceCardState: State<InsuranceCardState>,
    vaccinationCardState: State<CovidCardState.VaccinationCovidCardState>,
    overcomeCovidCardState: State<CovidCardState.OvercomeCovidCardState>,
    testingCardState: State<CovidCardState.TestingCovidCardState>,
    onMenuClicked: () -> Unit = {},
    onUserFabClicked: () -> Unit = {},
    effectFlow: Flow<Effect>?,
    onEffect: (Effect) -> Unit,
    onEventSent: (event: Event) -> Unit,
    isMenuIconVisible: Boolean = true,
    showNewInsuranceCardHint: State<InsuranceCardTooltipVisibilityModel>,
    covidPassRemoteConfigResult: State<CovidPassResult>,
) {
    // The constant key starts collection once, when the screen enters composition, and cancels it
    // when the screen leaves. Recomposing with a different effectFlow or onEffect does not restart
    // it, so the values from the first composition stay in use. A null effectFlow collects
    // nothing.
    LaunchedEffect(key1 = "launch-listen-to-effects", block = {
        effectFlow?.onEach { effect ->
            onEffect(effect)
        }?.collect()
    })

    // Recomputed from viewState on every recomposition, so the indicator follows the loading state
    // rather than the gesture.
    val isPullToRefreshRefreshing = viewState.isPullToRefreshLoading()
    // Keyed on onEventSent so the refresh callback keeps the same instance across recompositions
    // and only changes when onEventSent changes. Each pull sends Event.RefreshAll.
    val onPullRefresh = remember(onEventSent) { { onEventSent(Event.RefreshAll) } }
    val pullRefreshState =
        rememberPullRefreshState(refreshing = isPullToRefreshRefreshing, onPullRefresh)

    // pullRefresh sits outside verticalScroll so that scroll delta the column cannot consume
    // reaches the pull-to-refresh handler.
    Scaffold(
        floatingActionButton = {
            val showFab = viewState.isFabVisible()
            AnimatedVisibility(visible = showFab) {
                CardsFabContent(
                    onUserFabClicked = onUserFabClicked,
                    viewState = viewState
                )
            }
        },
        content = {
            EmptyScreenContent(
                modifier = Modifier
                    .pullRefresh(pullRefreshState)
                    .verticalScroll(rememberScrollState())
                    .padding(horizontal = 0.dp, vertical = 8.dp),
                statusBarBackground = WindowInsetsPadding.STATUS_BAR,
                excludeBottomPadding = PaddingValues(0.dp, 0.dp),
                navigationIcon = {
                    CardsTopBar(
                        isMenuIconVisible = isMenuIconVisible,
                        onMenuClicked = onMenuClicked,
                        onEffect = onEffect,
                    )
                },
                content = {
                    CardsContent(
                        viewState = viewState,
                        insuranceCardState = insuranceCardState,
                        vaccinationCardState = vaccinationCardState,
                        overcomeCovidCardState = overcomeCovidCardState,
                        testingCardState = testingCardState,
                        showNewInsuranceCardHint = showNewInsuranceCardHint,
                        onEventSent = onEventSent,
                        covidPassRemoteConfigResult = covidPassRemoteConfigResult,
                        pullRefreshState = pullRefreshState,
                    )
                }
            )
        }
    )
}
