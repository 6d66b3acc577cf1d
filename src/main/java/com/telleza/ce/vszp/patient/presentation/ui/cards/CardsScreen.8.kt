package com.telleza.ce.vszp.patient.presentation.ui.cards

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.telleza.ce.vszp.patient.domain.model.CovidCardModel
import com.telleza.ce.vszp.patient.presentation.theme.darkGrayDisable
import com.telleza.ce.vszp.patient.presentation.theme.neutral50
import com.telleza.ce.vszp.patient.presentation.theme.pink
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.Spacer16
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.Spacer24
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.TextH3
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPagerIndicator
import com.google.accompanist.pager.PagerScope
import com.google.accompanist.pager.PagerState

@Composable
private fun PlaceholderSubSectionEmpty(text: String) {
    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.CenterHorizontally) {
        Spacer24()
        // softWrap is off, so the text stays on one line and is cut off rather than wrapped.
        TextH3(
            text = text,
            modifier = Modifier.padding(horizontal = 24.dp),
            style = MaterialTheme.typography.h3.copy(color = neutral50),
            softWrap = false
        )
        Spacer16()
    }
}


@OptIn(ExperimentalPagerApi::class)
@Composable
private fun SubSectionPager(
    state: PagerState,
    data: List<CovidCardModel>,
    onClick: (CovidCardModel) -> Unit
) {
    // The page count comes from the list size, which keeps data[page] in range. An empty list
    // gives zero pages and no indicator.
    HorizontalPager(
        count = data.count(),
        state = state,
    ) { page ->
        PagerItem(covidCardModel = data[page], onClick)
    }
}


@OptIn(ExperimentalPagerApi::class)
@Composable
private fun HorizontalPager(
    count: Int,
    state: PagerState,
    content: @Composable PagerScope.(Int) -> Unit
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The library pager is named in full because this file's own HorizontalPager has the same
        // name, and the plain name would resolve to this wrapper.
        com.google.accompanist.pager.HorizontalPager(
            count = count,
            state = state,
            itemSpacing = 12.dp,
            contentPadding = PaddingValues(start = 16.dp, top = 12.dp, end = 64.dp, bottom = 12.dp),
            content = content,
        )
        // The page indicator is only shown when there is more than one page
        if (count > 1) {
            HorizontalPagerIndicator(
                pagerState = state,
                modifier = Modifier.align(Alignment.CenterHorizontally),
                activeColor = pink,
                inactiveColor = darkGrayDisable
            )
        }
    }
}

@Composable
private fun PagerItem(covidCardModel: CovidCardModel, onClick: (CovidCardModel) -> Unit) {
    CovidPassCard(covidCardModel, onClick)
}
