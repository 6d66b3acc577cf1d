/*
 * Describes the articles screen's data. State holds the fetched RSS items together with a loading
 * flag and an optional message resource, Effect carries an error to the UI, and Event's only case
 * asks for a reload.
 */
package com.telleza.ce.vszp.patient.presentation.ui.sportprogram.articles

import com.telleza.ce.core.ErrorHolder
import com.telleza.ce.core.base.LoadingState
import com.telleza.ce.core.base.ViewEvent
import com.telleza.ce.core.base.ViewSideEffect
import com.prof18.rssparser.model.RssItem

class SportProgramArticlesContract {

    data class State(
        val rssArticlesList: List<RssItem>? = null,
        override val isLoading: Boolean = false,
        override val messageRes: Int? = null
    ) : LoadingState<State> {
        /**
         * Shared loading logic calls this to change only the loading flag and message. Because it
         * goes through data-class copy, rssArticlesList stays as it was.
         */
        override fun copyState(isLoading: Boolean, messageRes: Int?) =
            copy(isLoading = isLoading, messageRes = messageRes)
    }

    sealed class Effect : ViewSideEffect {
        data class Error(val error: ErrorHolder) : Effect()
    }

    sealed class Event : ViewEvent {
        object Refresh : Event()
    }
}
