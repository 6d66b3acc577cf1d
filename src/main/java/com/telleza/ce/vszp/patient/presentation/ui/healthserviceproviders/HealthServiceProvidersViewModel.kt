/*
 * Drives a searchable, paged list of health service providers and a map of them. The current
 * filter lives in a state flow, and each new filter value starts a fresh Pager whose source asks
 * the delegate for pages at the filter's current value. UI events change the filter, store the
 * map's visible bounds, or emit navigation and snackbar effects. A map refresh reads both the
 * current filter and the last bounds stored in mapData, so a filter change re-queries the map only
 * after bounds have arrived. Filter data is loaded from init and copied into the UI state.
 */
package com.telleza.ce.vszp.patient.presentation.ui.healthserviceproviders

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.telleza.ce.core.ErrorHolder
import com.telleza.ce.core.FailureFormatter
import com.telleza.ce.core.base.BaseErrorViewModel
import com.telleza.ce.vszp.patient.domain.usecase.UserAuthenticatedUseCase
import com.telleza.ce.vszp.patient.feature.healthserviceproviders.data.paging.HealthServiceProvidersSource
import com.telleza.ce.vszp.patient.feature.healthserviceproviders.data.paging.PagingError
import com.telleza.ce.vszp.patient.feature.healthserviceproviders.domain.model.HealthServiceProviderType
import com.telleza.ce.vszp.patient.feature.healthserviceproviders.domain.usecase.GetMapHealthServiceProvidersUseCase
import com.telleza.ce.vszp.patient.generic.enumerator.domain.model.AreaEnumeratorModel
import com.telleza.ce.vszp.patient.generic.enumerator.domain.model.ExpertiseGroupModel
import com.telleza.ce.vszp.patient.presentation.model.BranchPharmacyState
import com.telleza.ce.vszp.patient.presentation.model.HealthServiceFilterState
import com.telleza.ce.vszp.patient.presentation.model.HealthServiceProvidersModel
import com.telleza.ce.vszp.patient.presentation.ui.Phase2Screen
import com.telleza.ce.vszp.patient.presentation.ui.Screen
import com.telleza.ce.vszp.patient.presentation.ui.healthserviceproviders.HealthServiceProvidersContract.Effect
import com.telleza.ce.vszp.patient.presentation.ui.healthserviceproviders.HealthServiceProvidersContract.Event
import com.telleza.ce.vszp.patient.presentation.ui.healthserviceproviders.HealthServiceProvidersFragment.HealthServiceProvidersScreenType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.sync.Mutex

class HealthServiceProvidersViewModel<UiState: HealthServiceProvidersContract.State<UiState, FilterData>, Filter : HealthServiceFilterState<Filter>, FilterData : Any>(
    failureFormatter: FailureFormatter,
    val healthServiceProvidersScreenType: HealthServiceProvidersScreenType<UiState, Filter>,
    val delegate: HealthServiceProvidersViewModelDelegate<Filter, FilterData>,
    val getMapHealthServiceProvidersUseCase: GetMapHealthServiceProvidersUseCase,
    private val isUserAuthenticatedUseCase: UserAuthenticatedUseCase,
) : BaseErrorViewModel<Event, UiState, Effect>(failureFormatter) {

    /**
     * Starts from the screen type's default filter. Because this is a StateFlow, assigning a value
     * equal to the current one emits nothing, so paging is not restarted.
     */
    val filter =
        MutableStateFlow(healthServiceProvidersScreenType.getDefaultFilter())

    /**
     * Handed to every paging source created below, so all pagers built by this view model share
     * one lock.
     */
    internal val mutex = Mutex()

    /**
     * transformLatest cancels the previous pager when a new filter is emitted, and cachedIn keeps
     * loaded pages in viewModelScope so collectors that come back later get them again. The
     * lambda's filter shadows the field. canFilter is bound to that emitted snapshot, but
     * pagingUseCase reads the field's value at the moment each page loads.
     */
    val items: Flow<PagingData<BranchPharmacyState>> = filter.transformLatest { filter ->
        val newFlow = Pager(PagingConfig(PAGE_SIZE)) {
            // Pages are always requested with PAGE_SIZE; the source's limit is not used
            HealthServiceProvidersSource(filter::canFilter, mutex) { offset, _ ->
                delegate.pagingUseCase(this@HealthServiceProvidersViewModel.filter.value, offset, PAGE_SIZE)
            }
        }.flow
        // Suspends until the next filter value cancels this collection.
        emitAll(newFlow)
    }.cachedIn(viewModelScope)

    /**
     * Used for non-blocking failures from paging and the map. Effect.Error from getErrorSideEffect
     * is the other error path.
     */
    private fun sendSnackBarError(errorMessage: String) {
        setEffect {
            Effect.SnackbarError(
                ErrorHolder(errorMessage)
            )
        }
    }

    /**
     * Runs before mapData's initializer further down, so nothing called from here may read
     * mapData.
     */
    init {
        loadFilterData()
    }

    override fun handleEvents(event: Event) {
        when (event) {
            is Event.LocationStateChanged -> {
                // Keeps the search text and replaces only the location, which restarts paging.
                this.filter.value = filter.value.copyFilterState(
                    this.filter.value.searchText,
                    locationState = event.locationState
                )
            }

            is Event.SearchClicked -> {
                // Commits the submitted text to the filter. SearchTextChanged does this only when
                // no suggestions apply.
                this.filter.value =
                    filter.value.copyFilterState(event.text, this.filter.value.locationState)
            }

            is Event.SearchTextChanged -> {
                onSearchTextChanged(event.text, event.expertiseGroupList)
            }

            is Event.PagingError -> {
                // A PagingError is unwrapped so the message comes from the failure it carries. Any
                // other error is formatted as it is.
                val error = event.error.error
                if (error is PagingError) {
                    sendSnackBarError(failureFormatter.format(error.error))
                } else {
                    sendSnackBarError(failureFormatter.format(error))
                }
            }

            is Event.FilterChanged -> {
                // The map is re-queried only if an UpdateMap has already stored bounds.
                filter.value = event.filter as Filter
                if (mapData.value != null) {
                    updateMap()
                }
            }

            is Event.ItemSelected -> {
                setEffect { Effect.Navigate(Screen.BranchPharmacyDetail(event.item)) }
            }

            is Event.UpdateMap -> {
                // Updates without a left longitude are dropped, so mapData keeps the last complete
                // bounds.
                if (event.mapData.leftLon != null) {
                    mapData.value = event.mapData
                    updateMap()
                }
            }

            is Event.OpenCluster -> {
                // Authenticated users go to the Phase2 screen. Anonymous users go to PharmacyList
                // for Pharmacies, and to Nearby for every other type. Every branch passes a copy
                // of the screen type whose filter is the current one narrowed to the cluster's
                // geohash.
                if (isUserAuthenticatedUseCase.isUserAuthenticated()) {
                    setEffect {
                        Effect.NavigatePhase2(
                            Phase2Screen.HealthServiceProvidersScreen(
                                healthServiceProvidersScreenType.copyWithNewFilter(filter.value.copyWithGeoHash(event.geoHash)),
                                false
                            )
                        )
                    }
                } else if (healthServiceProvidersScreenType is HealthServiceProvidersScreenType.Pharmacies) {
                    setEffect {
                        Effect.Navigate(
                            Screen.PharmacyList(
                                healthServiceProvidersScreenType.copyWithNewFilter(
                                    filter.value.copyWithGeoHash(event.geoHash)
                                ),
                                false
                            )
                        )
                    }
                } else {
                    setEffect {
                        Effect.Navigate(
                            Screen.Nearby(
                                healthServiceProvidersScreenType.copyWithNewFilter(filter.value.copyWithGeoHash(event.geoHash)),
                                false
                            )
                        )
                    }
                }
            }

            is Event.ChipRemoved<*> -> {
                onChipRemoved(event.filterValueModel)
            }

            is Event.ExpertiseGroupSuggestionClicked -> {
                val filter = filter.value

                // Adds a group only for the providers filter and only when it is missing, so chips
                // are never duplicated. The search text is cleared because the suggestion has
                // consumed it.
                if (filter is HealthServiceFilterState.HealthServiceProvidersFilterState &&
                    !filter.expertiseGroups.contains(event.expertiseGroupModel)
                ) {
                    val expertiseGroups = filter.expertiseGroups.toMutableList().apply {
                        add(event.expertiseGroupModel)
                    }
                    this.filter.value = filter.copy(
                        searchText = "",
                        expertiseGroups = expertiseGroups
                    ) as Filter
                }
            }
        }
    }

    private fun loadFilterData() {
        // On success any shown error is cleared and the loaded data is merged into the state.
        executeUseCase(useCase = {
            delegate.loadFilterDataUseCase()
        }, onSuccess = { filterData ->
            setEffect { Effect.ClearError }
            setState {
                copyFilterData(filterData)
            }
        })
    }

    override fun getErrorSideEffect(errorMessage: String): Effect {
        return Effect.Error(ErrorHolder(errorMessage))
    }

    override fun setInitialState(): UiState {
        return healthServiceProvidersScreenType.getInitState()
    }

    /**
     * Compose state, null until the first UpdateMap that has a left longitude.
     */
    val mapData = mutableStateOf<HealthServiceProvidersModel?>(null)

    private fun updateMap() {
        val filter = filter.value
        // Codes are joined with ", ", so codes A1 and B2 become "A1, B2". An empty list gives "",
        // which takeIf below turns into null.
        val expertiseGroupsFilter =
            if (filter is HealthServiceFilterState.HealthServiceProvidersFilterState) {
                filter.expertiseGroups.joinToString(", ") { it.code }
            } else null

        executeUseCase(useCase = {
            with(mapData.value) {
                // Bounds are passed top, left, bottom, right. For PharmaciesEReceipt the call asks
                // for pharmacies only, forces isContracted to false and sets eReceipt to true.
                // Every other type sends no provider types and eReceipt null, and takes
                // isContracted from the stored map data. On success the returned objects are
                // copied into the state.
                getMapHealthServiceProvidersUseCase.execute(
                    this?.topLat,
                    this?.leftLon,
                    this?.bottomLat,
                    this?.rightLon,
                    this@HealthServiceProvidersViewModel.filter.value.searchText,
                    fieldGroup = expertiseGroupsFilter?.takeIf { it.isNotBlank() },
                    providersType = when (healthServiceProvidersScreenType) {
                        is HealthServiceProvidersScreenType.PharmaciesEReceipt -> listOf(HealthServiceProviderType.Pharmacy)
                        else -> emptyList()
                    },
                    isContracted = healthServiceProvidersScreenType !is HealthServiceProvidersScreenType.PharmaciesEReceipt && this?.otherFilterData?.isContracted == true,
                    appointmentOption = this?.appointmentOption == true,
                    eReceipt = when (healthServiceProvidersScreenType) {
                        is HealthServiceProvidersScreenType.PharmaciesEReceipt -> true
                        else -> null
                    }
                )
            }
        }, onFailure = { failure ->
            sendSnackBarError(failureFormatter.format(failure))
        }, onSuccess = { data ->
            setState { copyMapData(data.objects) }

        })
    }

    private fun onSearchTextChanged(
        searchText: String,
        expertiseGroupList: List<ExpertiseGroupModel>
    ) {
        // With no expertise list or empty text, the text goes straight into the filter and reloads
        // the list. Otherwise the filter is left alone and the text only narrows the suggestions,
        // case-insensitively, on value or description. For example "card" would match a value
        // "Cardiology".
        if (expertiseGroupList.isNullOrEmpty() || searchText.isEmpty()) {
            filter.value = filter.value.copyFilterState(searchText, filter.value.locationState)
        } else {
            val suggestions = expertiseGroupList.filter { expertiseGroup ->
                expertiseGroup.value.contains(searchText, true) || expertiseGroup.description?.contains(searchText, true) == true
            }
            setState { copySuggestedExpertises(suggestions) }
        }
    }

    /**
     * Clears the removed chip from the filter. Value types other than the two below are ignored.
     */
    private fun <FilterValue> onChipRemoved(filterValueModel: FilterValue) {
        val filter = filter.value

        when (filterValueModel) {
            is ExpertiseGroupModel -> {
                if (filter is HealthServiceFilterState.HealthServiceProvidersFilterState) {
                    this.filter.value = filter.copy(
                        expertiseGroups = filter.expertiseGroups.toMutableList().apply {
                            // Removes only the first equal element. Duplicates cannot exist
                            // because the suggestion handler skips groups already present.
                            remove(filterValueModel)
                        }
                    ) as Filter
                }
            }
            is AreaEnumeratorModel -> {
                if (filter is HealthServiceFilterState.HealthServiceProvidersFilterState) {
                    // The area is cleared for both filter types. Any other filter type is left
                    // unchanged.
                    this.filter.value = filter.copy(selectedArea = null) as Filter
                } else if (filter is HealthServiceFilterState.BranchPharmacyFilterState) {
                    this.filter.value = filter.copy(selectedArea = null) as Filter
                }
            }
        }
    }

    companion object {
        /**
         * Used both as the Pager's page size and as the limit passed to the paging use case.
         */
        private const val PAGE_SIZE = 20
    }

}
