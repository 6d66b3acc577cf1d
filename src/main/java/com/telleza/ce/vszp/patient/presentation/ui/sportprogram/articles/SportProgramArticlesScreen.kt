/*
 * Shows the sport program articles as a paged list, with a no-data message and an error state.
 * Articles come from the view model's paging flow, collected into lazy paging items, and each
 * loaded article is drawn as a card. The refresh load state sets the local noData and errorState
 * flags. The append load state is pushed upward as isLoading through setState. Errors also arrive
 * from the effect flow, and the retry callback clears the local flags before sending a Refresh
 * event.
 */
package com.telleza.ce.vszp.patient.presentation.ui.sportprogram.articles

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.paging.LoadState
import androidx.paging.compose.collectAsLazyPagingItems

import com.telleza.ce.core.ErrorHolder
import com.telleza.ce.vszp.patient.presentation.R
import com.telleza.ce.vszp.patient.presentation.theme.neutral50
import com.telleza.ce.vszp.patient.presentation.ui.Phase2Screen
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.Spacer48
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.Spacer8
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.TitleAppBar
import com.telleza.ce.vszp.patient.presentation.ui.compose.custom.ArticleCard
import com.telleza.ce.vszp.patient.presentation.ui.compose.custom.EmptyScreen
import com.telleza.ce.vszp.patient.sportprogram.domain.model.SportProgramArticleCategory

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach

/**
 * The state is passed in by the caller and is never changed here directly. Loading changes go back
 * out only through setState, as a copy of the given state.
 */
@Composable
fun SportProgramArticlesScreen(
    state: SportProgramArticlesContract.State,
    viewModel: SportProgramArticlesViewModel,
    effectFlow: Flow<SportProgramArticlesContract.Effect>?,
    onEventSent: (event: SportProgramArticlesContract.Event) -> Unit,
    setState: (SportProgramArticlesContract.State) -> Unit,
    onNavigation: (Phase2Screen) -> Unit,
) {
    // Holds the error shown by EmptyScreen. It is written by Error effects and by a failed
    // refresh, and set back to null by onErrorRefresh.
    var errorState: ErrorHolder? by remember { mutableStateOf(null) }

    // When the view model has no pager, this is null and the list stays empty, with no load-state
    // handling at all.
    val pagingItems = viewModel.pagingItems?.collectAsLazyPagingItems()
    var noData: Boolean by remember { mutableStateOf(false) }
    // Lets noData be set only after a refresh has been seen loading. For example, on first
    // composition the item count is 0 and refresh is NotLoading, but wasLoading is false, so
    // noData stays false. After Loading and then NotLoading with 0 items, noData becomes true.
    var wasLoading: Boolean by remember { mutableStateOf(false) }

    // The constant key starts collection once, when the screen enters composition, and
    // recomposition does not restart it. A null effectFlow collects nothing.
    LaunchedEffect("launch-listen-to-effects") {
        effectFlow?.onEach { effect ->
            when (effect) {
                is SportProgramArticlesContract.Effect.Error -> {
                    // Only Error effects are handled, and every other effect is ignored.
                    errorState = effect.error
                }

                else -> {}
            }
        }?.collect()
    }

    EmptyScreen(
        contentPaddingValues = PaddingValues(horizontal = 16.dp, vertical = 0.dp),
        topBar = {
            TitleAppBar(stringResource(R.string.sportprogram_registration_articles_toolbartitle),
                onBackPressed = {
                    onNavigation(Phase2Screen.Back)
                })
        },
        content = {
            val unavailableMessage = stringResource(R.string.content_not_available)

            LazyColumn(
                modifier = Modifier.fillMaxSize(),
                contentPadding = PaddingValues(vertical = 12.dp)
            ) {
                if (pagingItems != null) {
                    // This header item is always added, so the list has an empty first item while
                    // noData is false.
                    item {
                        if (noData) {
                            Spacer48()
                            Text(
                                modifier = Modifier.fillMaxWidth().align(Alignment.CenterHorizontally),
                                text = stringResource(id = R.string.sportprogram_articles_no_data),
                                style = MaterialTheme.typography.h3.copy(color = neutral50),
                                textAlign = TextAlign.Center
                            )
                        }
                    }

                    // A null entry, such as a placeholder that is not loaded yet, produces neither
                    // a card nor a spacer.
                    items(pagingItems.itemCount) { index ->
                        pagingItems[index]?.let {
                            // Only the first entry of categories decides the card's category. An
                            // article without one is passed an empty category name.
                            val category = SportProgramArticleCategory.get(it.categories.firstOrNull() ?: "")
                            ArticleCard(
                                category = category,
                                title = it.title ?: "",
                                description = it.description ?: "",
                                imageUrl = it.image ?: "",
                                articleUrl = it.link ?: ""
                            )
                            Spacer8()
                        }
                    }

                    when {
                        // These checks run each time the list content is built and write to
                        // remembered state. Whenever a flag actually changes, the list is composed
                        // again.
                        pagingItems.loadState.refresh is LoadState.NotLoading -> {
                            if (wasLoading) {
                                noData = pagingItems.itemCount == 0
                            }
                        }
                        pagingItems.loadState.refresh is LoadState.Loading -> {
                            wasLoading = true
                        }
                        // A failed refresh clears noData, so the empty message never appears
                        // alongside the error.
                        pagingItems.loadState.refresh is LoadState.Error -> {
                            noData = false
                            errorState = ErrorHolder(unavailableMessage)
                        }
                    }

                    // The append state is checked on its own, independently of refresh.
                    when {
                        pagingItems.loadState.append is LoadState.Loading -> {
                            // Only the Loading and NotLoading append states update isLoading. An
                            // append Error leaves the flag as it was.
                            setState(state.copy(isLoading = true))
                        }
                        pagingItems.loadState.append is LoadState.NotLoading -> {
                            setState(state.copy(isLoading = false))
                        }
                    }

                }
            }
        },
        state = state,
        error = errorState,
        onErrorRefresh = {
            wasLoading = false
            errorState = null
            onEventSent(SportProgramArticlesContract.Event.Refresh)
        }
    )
}
