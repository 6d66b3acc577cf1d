package com.telleza.ce.vszp.patient.presentation.ui.cards

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.telleza.ce.vszp.patient.domain.model.CovidCardModel
import com.telleza.ce.vszp.patient.general.remoteconfig.model.CovidPassResult
import com.telleza.ce.vszp.patient.presentation.R
import com.telleza.ce.vszp.patient.presentation.model.toUiModelForLanguage
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.Spacer12
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.Spacer16
import com.telleza.ce.vszp.patient.presentation.utils.extension.selectedLanguage
import com.google.accompanist.pager.rememberPagerState

@Composable
private fun CovidPassSection(
    vaccinationCardState: State<CovidCardState.VaccinationCovidCardState>,
    overcomeCovidCardState: State<CovidCardState.OvercomeCovidCardState>,
    testingCardState: State<CovidCardState.TestingCovidCardState>,
    onEventSent: (event: Event) -> Unit,
    covidPassRemoteConfigResult: State<CovidPassResult>
) {

    // Reading each State's value here makes this composable recompose when it changes, and both
    // callbacks are turned into screen events.
    CovidPassSection(
        vaccinationCardState.value,
        overcomeCovidCardState.value,
        testingCardState.value,
        covidPassRemoteConfigResult.value,
        { onEventSent(Event.OnCovidCardSectionReloadClicked) },
        { model -> onEventSent(Event.OnCovidCardClicked(model)) }
    )
}

@Composable
private fun CovidPassSection(
    vaccinationCardState: CovidCardState.VaccinationCovidCardState,
    overcomeCovidCardState: CovidCardState.OvercomeCovidCardState,
    testingCardState: CovidCardState.TestingCovidCardState,
    covidPassRemoteConfigResult: CovidPassResult,
    onReloadClicked: () -> Unit,
    onCovidCardClicked: (CovidCardModel) -> Unit
) {

    // While the remote config result is still Loading, nothing is drawn at all, not even the
    // section title.
    if (covidPassRemoteConfigResult is CovidPassResult.Loading) return

    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        SectionTitle(
            R.drawable.ic_covid_card,
            R.string.card_screen_section_covid
        )

        // Each of the three card subsections is shown only when the pass is available; any other
        // non-Loading result shows at most the placeholder.
        if (covidPassRemoteConfigResult is CovidPassResult.CovidPassAvailable) {
            Spacer16()
            CovidPassVaccinationSubSection(
                vaccinationCardState,
                onReloadClicked,
                onCovidCardClicked
            )
            Spacer12()
            CovidPassOvercomeSubSection(
                overcomeCovidCardState,
                onReloadClicked,
                onCovidCardClicked
            )
            Spacer12()
            CovidPassTestingSubSection(
                testingCardState,
                onReloadClicked,
                onCovidCardClicked
            )
        } else if (covidPassRemoteConfigResult is CovidPassResult.CovidPassNotAvailable) {
            // The message follows the currently selected language; if no UI model comes back for
            // it, only the title and the bottom spacing remain.
            covidPassRemoteConfigResult.remoteConfigModel
                .toUiModelForLanguage(selectedLanguage)
                ?.let {
                    PlaceholderSubSectionEmpty(it.message)
                }
        }
        // The bottom gap adds up to 16 + 56 + 16 = 88 dp after the last subsection or placeholder.
        Spacer16()
        Spacer(modifier = Modifier.size(56.dp))
        Spacer16()
    }
}

@Composable
private fun CovidPassVaccinationSubSection(
    state: CovidCardState.VaccinationCovidCardState,
    onReloadClicked: () -> Unit,
    onCovidCardClicked: (CovidCardModel) -> Unit
) {
    // Each subsection keeps its own pager, which opens on page 0 and holds its position across
    // recompositions.
    val pagerState = rememberPagerState(0)
    SubSection(
        R.string.card_screen_covid_vaccination_subsection,
        state,
        pagerState,
        R.string.card_screen_covid_vaccination_subsection_empty,
        onReloadClicked,
        onCovidCardClicked
    )
}
