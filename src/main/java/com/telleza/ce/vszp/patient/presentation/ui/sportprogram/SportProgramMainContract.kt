/*
 * Defines the events, one-off effects and state exchanged between a sport-program screen and its
 * event handler. Events fall into registration, summary-refresh and Health Connect groups. Effects
 * report sync success or errors once. State holds the summary, an RSS feed and loading flags.
 */
package com.telleza.ce.vszp.patient.presentation.ui.sportprogram

import com.telleza.ce.core.ErrorHolder
import com.telleza.ce.core.base.LoadingState
import com.telleza.ce.core.base.ViewEvent
import com.telleza.ce.core.base.ViewSideEffect
import com.telleza.ce.vszp.patient.sportprogram.domain.model.SportProgramSummaryModel
import com.prof18.rssparser.model.RssItem

class SportProgramMainContract {
    sealed class Event : ViewEvent {
        object OnUserRegistered : Event()
        object CheckRegistration : Event()

        sealed class SportProgramSummaryEvent : Event() {
            object RefreshSummary : SportProgramSummaryEvent()
            object PullToRefresh : SportProgramSummaryEvent()
            data class ManualSync(val error: String) : SportProgramSummaryEvent()
        }

        sealed class HealthConnectEvent : Event() {
            object CheckAvailability : HealthConnectEvent()
            object CheckAllPermissions : HealthConnectEvent()
            data class OnPermissionResult(val grantedPermissions: Set<String>) : HealthConnectEvent()
        }
    }

    sealed class Effect : ViewSideEffect {
        object SyncSuccess : Effect()
        data class SnackbarError(val error: String) : Effect()
        data class Error(val error: ErrorHolder) : Effect()
    }

    /**
     * Defaults describe the screen before any data: no summary, an empty feed, and nothing
     * loading.
     */
    data class State(
        val sportProgramSummaryModel: SportProgramSummaryModel? = null,
        val rssFeed: List<RssItem> = listOf(),
        val firstRun: Boolean = false,
        val isPullToRefreshLoading: Boolean = false,
        override val isLoading: Boolean = false,
        override val messageRes: Int? = null
    ) : LoadingState<State> {
        /**
         * Generic loading code can flip isLoading and messageRes through this method. All other
         * fields are kept as they are, so isPullToRefreshLoading is tracked apart from isLoading.
         */
        override fun copyState(isLoading: Boolean, messageRes: Int?) = copy(
            isLoading = isLoading, messageRes = messageRes
        )
    }
}
