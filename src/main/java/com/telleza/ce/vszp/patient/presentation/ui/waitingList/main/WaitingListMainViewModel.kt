/*
 * Loads the waiting lists for whichever user the repository marks as selected and exposes them as
 * Compose state. An init-time collector on the selected-user flow stores each user and calls
 * loadList. loadList starts the use case in a single tracked job and turns its result into a
 * content state. setContentState then writes that content state and clears the base state's
 * loading flag. Events either reload the list for the stored user or emit navigation and picker
 * effects.
 */
package com.telleza.ce.vszp.patient.presentation.ui.waitingList.main

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import com.telleza.ce.core.FailureFormatter
import com.telleza.ce.core.Result
import com.telleza.ce.core.base.BaseViewModel
import com.telleza.ce.vszp.patient.domain.model.UserModel
import com.telleza.ce.vszp.patient.domain.repository.UserRepository
import com.telleza.ce.vszp.patient.feature.myhealth.waitinglist.domain.LoadWaitingListsUseCase
import com.telleza.ce.vszp.patient.presentation.model.toUiModel
import com.telleza.ce.vszp.patient.presentation.ui.Phase2Screen
import com.telleza.ce.vszp.patient.presentation.ui.waitingList.main.WaitingListMainContract.ContentState
import com.telleza.ce.vszp.patient.presentation.ui.waitingList.main.WaitingListMainContract.Effect
import com.telleza.ce.vszp.patient.presentation.ui.waitingList.main.WaitingListMainContract.Event
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import timber.log.Timber

@Suppress("TYPEALIAS_EXPANSION_DEPRECATION")
internal class WaitingListMainViewModel(
    userRepository: UserRepository,
    private val loadWaitingListsUseCase: LoadWaitingListsUseCase,
    private val failureFormatter: FailureFormatter,
) : BaseViewModel<Event, WaitingListMainContract.State, Effect>() {

    private val selectedUserFlow: Flow<UserModel> = userRepository.selectedUser

    /**
     * Stays null until the flow first emits, so until then FullReload and ItemClicked do nothing.
     */
    private val _selectedUserState: MutableState<UserModel?> = mutableStateOf(null)
    val selectedUserState: State<UserModel?> = _selectedUserState

    private val _contentState: MutableState<ContentState> by lazy { mutableStateOf<ContentState>(ContentState.EmptyState) }
    val contentState: State<ContentState> by lazy { _contentState }

    private var loadJob: Job? = null


    init {
        viewModelScope.launch {
            // collectLatest cancels an unfinished block when a new user arrives, but the block
            // only launches a separate job, so stale loads are cancelled through loadJob instead.
            selectedUserFlow.collectLatest { selectedUser ->
                _selectedUserState.value = selectedUser
                loadList(selectedUserVszpId = selectedUser.vszpId)
            }
        }
    }

    override fun setInitialState(): WaitingListMainContract.State {
        // Loading starts as true because init begins a load right away.
        return WaitingListMainContract.State(isLoading = true)
    }

    override fun handleEvents(event: WaitingListMainContract.Event) {
       when (event) {
           Event.FullReload -> {
               // Reloads for the stored user rather than waiting for the flow, which emits only on
               // change.
               selectedUserState.value?.let { selectedUser ->
                   loadList(selectedUserVszpId = selectedUser.vszpId)
               }
           }
           is Event.ItemClicked -> {
               selectedUserState.value?.let { selectedUser ->
                   setEffect {
                       Effect.Navigate(
                           Phase2Screen.WaitingList.Detail(
                               id = event.item.id,
                               selectedUserVszpId = selectedUser.vszpId
                           )
                       )
                   }
               }
           }
           Event.MoreIconClick -> {
               setEffect { Effect.OpenPicker }
           }
           Event.RightsAndObligationsClick -> {
               setEffect { Effect.RightsAndObligationsClick }
           }
       }
    }

    private fun loadList(
        showLoading: Boolean = true,
        selectedUserVszpId: Long
    ) {
        if (showLoading) {
            // The base state goes into loading through copyState only when this load will later
            // clear it again in setContentState.
            setState { copyState(true, null) }
        }

        // Cancelling first keeps a slow response for an earlier user from overwriting the newer
        // user's list.
        loadJob?.cancel()
        loadJob = viewModelScope.launch {
            val result = loadWaitingListsUseCase.execute(selectedUserVszpId)

            when (result) {
                is Result.Success -> setContentState(setLoadingToFalse = showLoading) {
                    // An empty result shows the placeholder, but a non-empty result where no item
                    // has a date yields a DataState with an empty map; dates in 2023, 2023 and
                    // 2024 plus one undated item give {2023: two items, 2024: one}.
                    if (result.value.isEmpty()) ContentState.PlaceholderState
                    else ContentState.DataState(
                        result.value
                            .filter { it.plannedCareDate != null }
                            .groupBy { it.plannedCareDate!!.year } // only items with a planned care date remain
                            .mapValues { (_, items) -> items.map { it.toUiModel() } }
                    )
                }
                is Result.Failure -> {
                    // The cause is logged, while the screen gets only the formatted message.
                    Timber.w(result.cause)
                    setContentState(setLoadingToFalse = showLoading) {
                        ContentState.FailedState(failureFormatter.format(result))
                    }
                }
            }
        }
    }

    private fun setContentState(setLoadingToFalse: Boolean = true, reducer: ContentState.() -> ContentState) {
        // The reducer receives the current content state, although both callers ignore it.
        val newState = reducer(contentState.value)
        _contentState.value = newState
        // Tied to showLoading so that a load which never set loading does not clear it.
        if (setLoadingToFalse) {
            setState { copyState(false, null) }
        }
    }
}
