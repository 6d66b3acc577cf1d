/*
 * Adapts the branch list and area list use cases to the health service providers delegate
 * contract, so a shared paging screen can fetch branch pages and area filter options. Each page
 * request builds a domain filter from the filter state and the screen type's branch filter type.
 * It then wraps every returned entity as a branch row state, and failures pass through unchanged.
 */
package com.telleza.ce.vszp.patient.presentation.ui.healthserviceproviders

import com.telleza.ce.core.Result
import com.telleza.ce.vszp.patient.feature.healthserviceproviders.domain.usecase.LoadBranchListUseCase
import com.telleza.ce.vszp.patient.generic.enumerator.domain.LoadAreaListUseCase
import com.telleza.ce.vszp.patient.generic.enumerator.domain.model.AreaEnumeratorModel
import com.telleza.ce.vszp.patient.presentation.model.BranchPharmacyState
import com.telleza.ce.vszp.patient.presentation.model.HealthServiceFilterState
import com.telleza.ce.vszp.patient.presentation.model.toModel

class BranchHealthServiceViewModelDelegate(
    private val healthServiceProvidersScreenType: HealthServiceProvidersFragment.HealthServiceProvidersScreenType.Branch,
    private val listUseCase: LoadBranchListUseCase,
    private val filterDataUseCase: LoadAreaListUseCase
) : HealthServiceProvidersViewModelDelegate<HealthServiceFilterState.BranchPharmacyFilterState, List<AreaEnumeratorModel>> {

    /**
     * Mapping keeps order and count, so a page of three entities yields three Branch states in the
     * same order.
     */
    override val pagingUseCase: suspend (
        filterState: HealthServiceFilterState.BranchPharmacyFilterState,
        nextPage: Int,
        pageSize: Int
    ) -> Result<List<BranchPharmacyState>> = { filterState, nextPage, pageSize ->
        when (val result = listUseCase.execute(
            filterState.toModel(healthServiceProvidersScreenType.branchScreenType.branchFilterType),
            pageSize,
            nextPage
        )) {
            is Result.Success -> Result.Success(
                result.value.map { entity ->
                    BranchPharmacyState.Branch(entity)
                }
            )
            is Result.Failure -> result
        }
    }

    /**
     * Filter options come straight from the area list use case, with no mapping or caching.
     */
    override val loadFilterDataUseCase: suspend () -> Result<List<AreaEnumeratorModel>> =
        { filterDataUseCase.execute() }
}
