/*
 * Drives the articles screen. It builds a Pager over SportProgramArticlesSource when created and
 * again on every Refresh event, and caches the paged flow in viewModelScope. Failures reported
 * through the base class reach the UI as Effect.Error.
 */
package com.telleza.ce.vszp.patient.presentation.ui.sportprogram.articles

import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.telleza.ce.core.ErrorHolder
import com.telleza.ce.core.FailureFormatter
import com.telleza.ce.core.base.BaseErrorViewModel
import com.telleza.ce.vszp.patient.presentation.ui.sportprogram.articles.SportProgramArticlesContract.Effect
import com.telleza.ce.vszp.patient.presentation.ui.sportprogram.articles.SportProgramArticlesContract.Event
import com.telleza.ce.vszp.patient.presentation.ui.sportprogram.articles.SportProgramArticlesContract.State
import com.telleza.ce.vszp.patient.sportprogram.domain.SportProgramRepository
import com.prof18.rssparser.model.RssItem
import kotlinx.coroutines.flow.Flow

class SportProgramArticlesViewModel(
    private val sportProgramRepository: SportProgramRepository,
    failureFormatter: FailureFormatter
) : BaseErrorViewModel<Event, State, Effect>(failureFormatter) {

    /**
     * Declared above init so its null initializer runs first and init's assignment is kept. Each
     * refresh replaces the flow, so a collector only sees new data after reading this property
     * again.
     */
    var pagingItems: Flow<PagingData<RssItem>>? = null

    init {
        loadNewData()
    }

    /**
     * Wraps the formatted message from the base class so the screen receives it as a one-off
     * effect.
     */
    override fun getErrorSideEffect(errorMessage: String): Effect =
        Effect.Error(ErrorHolder(errorMessage))

    override fun setInitialState() = State()

    override fun handleEvents(event: Event) {
        when (event) {
            Event.Refresh -> loadNewData()
        }
    }

    private fun loadNewData() {
        // The source ignores loadSize, so each page's length comes from the repository rather than
        // this size of 10. cachedIn keeps already loaded pages for as long as viewModelScope
        // lives.
        pagingItems = Pager(PagingConfig(pageSize = 10)) {
            SportProgramArticlesSource(sportProgramRepository)
        }.flow.cachedIn(viewModelScope)
    }
}
