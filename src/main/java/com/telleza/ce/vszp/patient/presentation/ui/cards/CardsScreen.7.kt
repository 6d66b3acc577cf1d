package com.telleza.ce.vszp.patient.presentation.ui.cards

import androidx.annotation.StringRes
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.spring
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.intl.Locale
import androidx.compose.ui.text.toUpperCase
import androidx.compose.ui.unit.dp
import com.telleza.ce.vszp.patient.domain.model.CovidCardModel
import com.telleza.ce.vszp.patient.presentation.R
import com.telleza.ce.vszp.patient.presentation.theme.Paragraph3
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.LoadingContentBar
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.Spacer12
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.TextParagraph3
import com.telleza.ce.vszp.patient.presentation.ui.compose.custom.ContentNotAvailable
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.PagerState
import com.google.accompanist.pager.rememberPagerState

@OptIn(ExperimentalPagerApi::class)
@Composable
private fun CovidPassOvercomeSubSection(
    state: CovidCardState.OvercomeCovidCardState,
    onReloadClicked: () -> Unit,
    onCovidCardClicked: (CovidCardModel) -> Unit,
) {
    // Each subsection remembers its own pager state, so its page position survives recomposition
    // and is independent of the other subsection.
    val pagerState = rememberPagerState()
    SubSection(
        subSectionTitleId = R.string.card_screen_covid_overcome_subsection,
        covidCardState = state,
        pagerState = pagerState,
        emptyPlaceholderTextId = R.string.card_screen_covid_overcome_subsection_empty,
        onReloadClicked = onReloadClicked,
        onClick = onCovidCardClicked,
    )
}

@OptIn(ExperimentalPagerApi::class)
@Composable
private fun CovidPassTestingSubSection(
    state: CovidCardState.TestingCovidCardState,
    onReloadClicked: () -> Unit,
    onCovidCardClicked: (CovidCardModel) -> Unit,
) {
    val pagerState = rememberPagerState()
    SubSection(
        subSectionTitleId = R.string.card_screen_covid_testing_subsection,
        covidCardState = state,
        pagerState = pagerState,
        emptyPlaceholderTextId = R.string.card_screen_covid_testing_subsection_empty,
        onReloadClicked = onReloadClicked,
        onClick = onCovidCardClicked,
    )
}

@OptIn(ExperimentalPagerApi::class)
@Composable
private fun <T : CovidCardState> SubSection(
    @StringRes subSectionTitleId: Int,
    covidCardState: T,
    pagerState: PagerState,
    @StringRes emptyPlaceholderTextId: Int,
    onReloadClicked: () -> Unit,
    onClick: (CovidCardModel) -> Unit
) {
    // Height changes as the branches switch between the 100 dp loading bar, error, placeholder and
    // pager, and these changes animate without bounce.
    Column(
        modifier = Modifier.animateContentSize(
            animationSpec = spring(
                dampingRatio = Spring.DampingRatioNoBouncy,
                stiffness = Spring.StiffnessMediumLow
            )
        ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The item count is passed as a format argument, so while loading or on error the title
        // shows whatever size the current data has.
        TextParagraph3(
            modifier = Modifier.padding(horizontal = 18.dp),
            text = stringResource(subSectionTitleId, covidCardState.data.size).toUpperCase(Locale.current),
            style = Paragraph3.copy(
                color = Color(0xFF6D7D7D),
                fontWeight = FontWeight.Bold,
            )
        )
        // Branch order sets priority: loading hides any error or data, and an error shows even
        // when the list is empty, so the empty placeholder appears only after a load that
        // succeeded with no items.
        when {
            // Loading
            covidCardState.isLoading ->
                // Loading
                LoadingContentBar(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(100.dp)
                )

            // The fallback only satisfies the nullable type, because the property is read again
            // here rather than smart-cast; this branch runs only after a non-null check.
            covidCardState.errorMessage != null ->
                // Pager Error
                ContentNotAvailable(onReloadClicked, false, covidCardState.errorMessage ?: "")

            covidCardState.data.isEmpty() ->
                // Pager Empty
                PlaceholderSubSectionEmpty(emptyPlaceholderTextId)

            else ->
                // Data Ready
                SubSectionPager(
                    pagerState = pagerState,
                    list = covidCardState.data,
                    onClick = onClick,
                )
        }
        // The spacer follows every branch.
        Spacer12()
    }
}

// Resolves the placeholder text from resources and shows it as the empty subsection message.
@Composable
private fun PlaceholderSubSectionEmpty(@StringRes emptyPlaceholderTextId: Int) {
    // This calls the String overload rather than itself, because the resolved argument is a
    // String.
    PlaceholderSubSectionEmpty(stringResource(emptyPlaceholderTextId))
}
