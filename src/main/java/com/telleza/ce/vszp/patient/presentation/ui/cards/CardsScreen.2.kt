package com.telleza.ce.vszp.patient.presentation.ui.cards

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.telleza.ce.vszp.patient.general.remoteconfig.model.CovidPassResult
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.Spacer24
import com.telleza.ce.vszp.patient.presentation.ui.compose.custom.SectionTitleItem

/**
 * Takes State holders rather than values, and only the section composables read them, so a change
 * in one card's state recomposes only the section that reads it.
 */
@Composable
fun CardsScreenContent(
    viewState: ScreenState,
    insuranceCardState: State<InsuranceCardState>,
    vaccinationCardState: State<CovidCardState.VaccinationCovidCardState>,
    overcomeCovidCardState: State<CovidCardState.OvercomeCovidCardState>,
    testingCardState: State<CovidCardState.TestingCovidCardState>,
    showNewInsuranceCardHint: State<InsuranceCardTooltipVisibilityModel>,
    onEventSent: (event: Event) -> Unit,
    covidPassRemoteConfigResult: State<CovidPassResult>,
) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ){
        InsuranceCardsSession(
            viewState = viewState,
            insuranceCardState = insuranceCardState,
            showNewInsuranceCardHint = showNewInsuranceCardHint,
            onEventSent = onEventSent,
        )

        Spacer24()

        // The covid pass remote config result is passed alongside the three card states.
        CovidPassSection(
            vaccinationCardState = vaccinationCardState,
            overcomeCovidCardState = overcomeCovidCardState,
            testingCardState = testingCardState,
            onEventSent = onEventSent,
            covidPassRemoteConfigResult = covidPassRemoteConfigResult
        )
    }
}

/**
 * The caller's modifier is applied before the 16 dp horizontal padding, so sizing or background
 * passed in covers the padded area.
 */
@Composable
private fun SectionTitle(
    @DrawableRes iconRes: Int,
    @StringRes titleRes: Int,
    modifier: Modifier = Modifier,
    rightIconContent: @Composable (RowScope.() -> Unit)? = null,
) {
    SectionTitleItem(
        iconRes = iconRes,
        titleRes = titleRes,
        modifier = modifier.padding(horizontal = 16.dp),
        rightIconContent = rightIconContent
    )
}

/**
 * Unwraps the State holders and turns each callback into an Event, so the value-based
 * InsuranceCardsSession overload needs no knowledge of Event or State.
 */
@Composable
private fun InsuranceCardsSession(
    viewState: ScreenState,
    insuranceCardState: State<InsuranceCardState>,
    showNewInsuranceCardHint: State<InsuranceCardTooltipVisibilityModel>,
    onEventSent: (event: Event) -> Unit,
) {
    // Arguments: view state, card state, hint visibility, new-card button visibility,
    // then the hint-dismissed, reload, new-card and card-clicked callbacks.
    InsuranceCardsSession(
        viewState,
        insuranceCardState.value,
        showNewInsuranceCardHint.value.shouldBeVisible(),
        insuranceCardState.value.isRequireNewCardButtonVisible(),
        {
            onEventSent.invoke(Event.OnHintDismissed)
        },
        {
            onEventSent.invoke(Event.OnInsuranceCardSectionReloadClicked)
        },
        {
            onEventSent.invoke(Event.OnNewInsuranceCardClicked)
        },
        { card, dataState ->
            onEventSent.invoke(
                Event.OnInsuranceCardClicked(card, dataState)
            )
        }
    )
}
