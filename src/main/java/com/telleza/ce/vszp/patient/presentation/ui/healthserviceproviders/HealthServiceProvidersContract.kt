package com.telleza.ce.vszp.patient.presentation.ui.healthserviceproviders

import androidx.paging.LoadState
import com.telleza.ce.core.ErrorHolder
import com.telleza.ce.core.base.LoadingState
import com.telleza.ce.core.base.ViewEvent
import com.telleza.ce.core.base.ViewSideEffect
import com.telleza.ce.vszp.patient.feature.healthserviceproviders.domain.model.PzsMapObjectModel
import com.telleza.ce.vszp.patient.feature.healthserviceproviders.domain.usecase.LoadHealthServiceProvidersFilterDataUseCase
import com.telleza.ce.vszp.patient.generic.enumerator.domain.model.AreaEnumeratorModel
import com.telleza.ce.vszp.patient.generic.enumerator.domain.model.ExpertiseGroupModel
import com.telleza.ce.vszp.patient.presentation.model.BranchPharmacyState
import com.telleza.ce.vszp.patient.presentation.model.HealthServiceFilterState
import com.telleza.ce.vszp.patient.presentation.model.HealthServiceProvidersModel
import com.telleza.ce.vszp.patient.presentation.model.LocationState
import com.telleza.ce.vszp.patient.presentation.ui.Phase2Screen
import com.telleza.ce.vszp.patient.presentation.ui.Screen

class HealthServiceProvidersContract {

    sealed class Event : ViewEvent {
        data class FilterChanged(val filter: HealthServiceFilterState<*>) : Event()
        data class ChipRemoved<FilterValue>(val filterValueModel: FilterValue) : Event()
        data class OpenCluster(val geoHash: String?) : Event()
        data class SearchClicked(val text: String) : Event()
        data class SearchTextChanged(
            val text: String,
            val expertiseGroupList: List<ExpertiseGroupModel>
        ) : Event()

        data class UpdateMap(val mapData: HealthServiceProvidersModel) : Event()
        data class ExpertiseGroupSuggestionClicked(val expertiseGroupModel: ExpertiseGroupModel) :
            Event()

        data class ItemSelected(val item: BranchPharmacyState) : Event()
        data class PagingError(val error: LoadState.Error) : Event()
        data class LocationStateChanged(val locationState: LocationState) : Event()
    }

    sealed class Effect : ViewSideEffect {
        data class Error(val error: ErrorHolder) : Effect()
        object ClearError : Effect()
        data class SnackbarError(val error: ErrorHolder) : Effect()
        data class NavigatePhase2(val screen: Phase2Screen) : Effect()
        data class Navigate(val screen: Screen) : Effect()
    }

    /**
     * T is the concrete subclass itself, so every copy method returns the specific state type and
     * code written against State keeps that type after an update.
     */
    sealed class State<T, FilterData>(
        override val isLoading: Boolean = true,
        override val messageRes: Int? = null
    ) : LoadingState<T> {

        /**
         * Both loading fields default to "loading, no message", and filterData starts as two empty
         * lists, so a new state shows a loading screen with no filter options until the data
         * arrives.
         */
        data class HealthServiceProvidersState(
            override val isLoading: Boolean = true,
            override val messageRes: Int? = null,
            val filterData: LoadHealthServiceProvidersFilterDataUseCase.Output =
                LoadHealthServiceProvidersFilterDataUseCase.Output(
                    emptyList(),
                    emptyList()
                ),
            val mapPoints: List<PzsMapObjectModel> = emptyList(),
            val suggestedExpertises: List<ExpertiseGroupModel?> = emptyList(),

            ) : State<HealthServiceProvidersState, LoadHealthServiceProvidersFilterDataUseCase.Output>(
            isLoading,
            messageRes
        ) {
            /**
             * Only the two loading fields change; filters, map points and items are carried over
             * as they are.
             */
            override fun copyState(isLoading: Boolean, messageRes: Int?) =
                copy(isLoading = isLoading, messageRes = messageRes)

            override fun copyFilterData(
                filterData: LoadHealthServiceProvidersFilterDataUseCase.Output
            ) = copy(filterData = filterData)

            override fun copyMapData(mapPoints: List<PzsMapObjectModel>) =
                copy(mapPoints = mapPoints)

            override fun copySuggestedExpertises(suggestedExpertises: List<ExpertiseGroupModel?>) =
                copy(suggestedExpertises = suggestedExpertises)
        }

        data class BranchPharmacyListState(
            override val isLoading: Boolean = true,
            override val messageRes: Int? = null,
            val items: List<BranchPharmacyState> = emptyList(),
            val regionList: List<AreaEnumeratorModel> = emptyList(),
            val mapPoints: List<PzsMapObjectModel> = emptyList(),
        ) : State<BranchPharmacyListState, List<AreaEnumeratorModel>>(isLoading, messageRes) {
            override fun copyState(isLoading: Boolean, messageRes: Int?) =
                copy(isLoading = isLoading, messageRes = messageRes)

            /**
             * For this state, the filter data is the region list, so regionList is replaced.
             */
            override fun copyFilterData(filterData: List<AreaEnumeratorModel>) =
                copy(regionList = filterData)

            override fun copyMapData(mapPoints: List<PzsMapObjectModel>) =
                copy(mapPoints = mapPoints)

            /**
             * Suggested expertises are not part of this state, so the call returns the same
             * instance unchanged and callers can apply it to either state without checking which
             * one they hold.
             */
            override fun copySuggestedExpertises(suggestedExpertises: List<ExpertiseGroupModel?>) =
                this
        }

        /**
         * Each subclass chooses which of its own fields a given FilterData replaces.
         */
        abstract fun copyFilterData(filterData: FilterData): T
        abstract fun copyMapData(mapPoints: List<PzsMapObjectModel>): T
        abstract fun copySuggestedExpertises(suggestedExpertises: List<ExpertiseGroupModel?>): T
    }
}
