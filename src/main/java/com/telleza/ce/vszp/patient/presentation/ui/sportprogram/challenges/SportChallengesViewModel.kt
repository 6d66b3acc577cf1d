/*
 * Loads sport challenges through GetChallengesUseCase and exposes them as screen state, turning UI
 * events into reloads or navigation effects. Construction starts a load with no filter; a full
 * reload reuses the stored filter, a filter change stores and applies the new one, and a detail
 * click emits a navigation effect. Each load runs in viewModelScope, maps the domain lists into a
 * ChallengesUiModel and replaces the state with a data or failure state.
 */
package com.telleza.ce.vszp.patient.presentation.ui.sportprogram.challenges

import androidx.lifecycle.viewModelScope
import com.telleza.ce.core.FailureFormatter
import com.telleza.ce.core.Result
import com.telleza.ce.core.base.BaseViewModel
import com.telleza.ce.vszp.patient.presentation.model.ChallengesUiModel
import com.telleza.ce.vszp.patient.presentation.model.SportChallengesActiveFilter
import com.telleza.ce.vszp.patient.presentation.model.toUiModel
import com.telleza.ce.vszp.patient.presentation.ui.Phase2Screen
import com.telleza.ce.vszp.patient.presentation.ui.sportprogram.challenges.SportChallengesContract.Effect
import com.telleza.ce.vszp.patient.presentation.ui.sportprogram.challenges.SportChallengesContract.Event
import com.telleza.ce.vszp.patient.presentation.ui.sportprogram.challenges.SportChallengesContract.State
import com.telleza.ce.vszp.patient.sportprogram.domain.GetChallengesUseCase
import com.telleza.ce.vszp.patient.sportprogram.domain.model.ActiveChallengeModel
import com.telleza.ce.vszp.patient.sportprogram.domain.model.ChallengeModel
import kotlinx.coroutines.launch

/**
 * ViewModel for Challenges Overview.
 */
class SportChallengesViewModel(
    private val getChallengesUseCase: GetChallengesUseCase,
    val failureFormatter: FailureFormatter
) : BaseViewModel<Event, State, Effect>() {

    /**
     * The last filter the user chose, kept so a full reload repeats it; null means no level or
     * type restriction.
     */
    private var activeFilter: SportChallengesActiveFilter? = null

    init {
        // The first load skips the loading-state update and, with no filter, asks for all
        // challenges.
        loadChallenges(showLoading = false)
    }

    override fun setInitialState(): State = State()

    override fun handleEvents(event: Event) {
        when (event) {
            is Event.FullReload -> loadChallenges(
                showPullRefreshLoading = event.isPullRefreshLoading,
                filter = activeFilter,
            )
            is Event.FilterChanged -> {
                // Stored before loading so later FullReload events apply this same filter.
                activeFilter = event.filter
                loadChallenges(filter = event.filter)
            }
            is Event.OnDetailClicked -> setEffect { Effect.Navigate(Phase2Screen.SportProgram.SportChallengeDetailScreen(event.id, event.status)) }
        }
    }

    private fun loadChallenges(
        showLoading: Boolean = true,
        showPullRefreshLoading: Boolean = false,
        filter: SportChallengesActiveFilter? = null,
    ) {
        // When false, the current state stays untouched while the request runs.
        if (showLoading) {
            setState {
                copyState(
                    isLoading = true,
                    isPullRefreshLoading = showPullRefreshLoading,
                    messageRes = null
                )
            }
        }

        viewModelScope.launch {
            // A null filter, or a null level or type inside it, passes null for that criterion to
            // the use case.
            val level = filter?.level?.toDomainModel()
            val type = filter?.type?.toDomainModel()
            when (val result =
                getChallengesUseCase.execute(level, type)) {
                is Result.Failure -> {
                    // Failure replaces the whole state, so any challenges shown before are dropped
                    // in favour of the formatted message.
                    setState { State.FailedState(failureFormatter.format(result)) }
                }

                is Result.Success -> {
                    // Active and finished lists both come from ActiveChallengeModel, while
                    // published ones map from ChallengeModel.
                    val data = ChallengesUiModel(
                        activeChallenges = result.value.activeChallenges.map(ActiveChallengeModel::toUiModel),
                        finishedChallenges = result.value.finishedChallenges.map(ActiveChallengeModel::toUiModel),
                        publishedChallenges = result.value.publishedChallenges.map(ChallengeModel::toUiModel)
                    )

                    // Success builds a fresh DataState instead of copying the loading state set
                    // above.
                    setState { State.DataState(challenges = data) }
                }
            }
        }
    }
}
