/*
 * Lays out the Cards screen body, with the card content filling a box and a pull-to-refresh
 * indicator over it at the top centre. The screen state drives the indicator's spinning. The
 * per-card State holders, tooltip visibility, remote config result and event callback go unchanged
 * to the content composable.
 */
package com.telleza.ce.vszp.patient.presentation.ui.cards

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.PullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.telleza.ce.vszp.patient.general.remoteconfig.model.CovidPassResult

@Composable
internal fun CardsContent(
    viewState: ScreenState,
    insuranceCardState: State<InsuranceCardState>,
    vaccinationCardState: State<CovidCardState.VaccinationCovidCardState>,
    overcomeCovidCardState: State<CovidCardState.OvercomeCovidCardState>,
    testingCardState: State<CovidCardState.TestingCovidCardState>,
    showNewInsuranceCardHint: State<InsuranceCardTooltipVisibilityModel>,
    onEventSent: (Event) -> Unit,
    covidPassRemoteConfigResult: State<CovidPassResult>,
    pullRefreshState: PullRefreshState,
) {
    Box(modifier = Modifier, contentAlignment = Alignment.TopStart) {
        // Declared first, so the indicator that follows it in the Box is drawn on top of the
        // cards.
        CardsScreenContent(viewState, insuranceCardState, vaccinationCardState, overcomeCovidCardState, testingCardState, showNewInsuranceCardHint, onEventSent, covidPassRemoteConfigResult)
        // Spins while viewState.isPullToRefreshLoading is true and follows the pull distance held
        // in pullRefreshState.
        PullRefreshIndicator(
            refreshing = viewState.isPullToRefreshLoading,
            state = pullRefreshState,
            modifier = Modifier.align(Alignment.TopCenter)
        )
    }
}
