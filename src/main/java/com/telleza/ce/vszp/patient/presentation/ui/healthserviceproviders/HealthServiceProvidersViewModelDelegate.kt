/*
 * Declares the two suspend loaders a provider view model needs: one fetches a page of provider
 * rows for a filter, offset and limit, and the other fetches filter options.
 */
package com.telleza.ce.vszp.patient.presentation.ui.healthserviceproviders

import com.telleza.ce.core.Result
import com.telleza.ce.vszp.patient.presentation.model.BranchPharmacyState
import com.telleza.ce.vszp.patient.presentation.model.HealthServiceFilterState

interface HealthServiceProvidersViewModelDelegate<
        Filter: HealthServiceFilterState<Filter>,
        FilterData: Any> {
    val pagingUseCase: suspend (filter: Filter, offset: Int, limit: Int) -> Result<List<BranchPharmacyState>>
    val loadFilterDataUseCase: suspend () -> Result<FilterData>
}
