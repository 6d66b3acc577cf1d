/*
 * Holds the paged suggestion list for the suggestion bottom sheet. Each GetData event stores the
 * typed prefix and passes the city, location, street and field filters to loadNewData. That method
 * builds a PagingData flow whose pages come from AddressSource over the location repository, and
 * caches it in a scope of its own. Because the prefix lives in a StateFlow, a new prefix with
 * unchanged filters restarts paging inside the existing flow. Changed filters instead swap in a
 * new flow and cancel the old cache.
 */
package com.telleza.ce.vszp.patient.presentation.ui.compose.custom.dialog.suggestionbottomsheet

import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import com.telleza.ce.core.ErrorHolder
import com.telleza.ce.core.FailureFormatter
import com.telleza.ce.core.base.BaseErrorViewModel
import com.telleza.ce.vszp.patient.domain.repository.LocationRepository
import com.telleza.ce.vszp.patient.presentation.model.AddressFieldEnum
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.transformLatest

class SuggestionBottomSheetViewModel(
    private val locationRepository: LocationRepository,
    failureFormatter: FailureFormatter
) :
    BaseErrorViewModel<SuggestionBottomSheetContract.Event, SuggestionBottomSheetContract.State, SuggestionBottomSheetContract.Effect>(
        failureFormatter
    ) {
    /**
     * Starts empty. A StateFlow skips equal values, so sending the same prefix twice does not
     * restart paging.
     */
    private val prefixFlow = MutableStateFlow("")
    /**
     * Null until the first GetData event reaches loadNewData.
     */
    var pagingItems: Flow<PagingData<String>>? = null
    private var pagingScope: CoroutineScope? = null
    private var pagingFilters: List<Any?>? = null
    override fun setInitialState() = SuggestionBottomSheetContract.State()
    override fun handleEvents(event: SuggestionBottomSheetContract.Event) {
        when (event) {
            is SuggestionBottomSheetContract.Event.GetData -> {
                // Set before loadNewData, so a newly built flow starts from this prefix and an
                // unchanged flow picks it up through transformLatest.
                prefixFlow.value = event.prefix
                loadNewData(
                    event.searchFields.city,
                    event.searchFields.location,
                    event.searchFields.street,
                    event.addressFieldEnum
                )
            }
        }
    }

    override fun getErrorSideEffect(errorMessage: String) =
        SuggestionBottomSheetContract.Effect.Error(
            ErrorHolder(
                errorMessage
            )
        )

    @OptIn(ExperimentalCoroutinesApi::class)
    fun loadNewData(
        city: String?,
        location: String?,
        street: String?,
        addressFieldEnum: AddressFieldEnum
    ) {
        // A call with changed city, location, street or field replaces pagingItems with a new flow,
        // so collectors must switch to it; the same filters keep the flow the screen collects.
        // Within one flow, a new prefix cancels the previous pager and starts another with a
        // fresh AddressSource.
        val filters = listOf(city, location, street, addressFieldEnum)
        // The first call always passes, because pagingFilters starts null. For example, after a
        // call with city "A" and field F, a second call with "A" and F returns here and keeps the
        // current flow.
        if (filters == pagingFilters) return
        pagingFilters = filters
        pagingScope?.cancel()
        val scope = CoroutineScope(
            viewModelScope.coroutineContext + SupervisorJob(viewModelScope.coroutineContext[Job])
        )
        pagingScope = scope
        pagingItems =
            prefixFlow.transformLatest { prefix ->
                emitAll(
                    Pager(
                        PagingConfig(pageSize = 40),
                    ) {
                        AddressSource(
                            prefix,
                            city,
                            location,
                            street,
                            addressFieldEnum,
                            locationRepository
                        )
                    }.flow
                )
            }.cachedIn(scope)
    }
}
