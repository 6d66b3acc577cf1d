/*
 * Adapts the general pharmacy list and the area list to the generic provider-list delegate
 * contract, keyed by BranchPharmacyFilterState. For each page, the caller passes the current
 * filter state with an offset and limit to pagingUseCase and receives pharmacy items or the
 * failure from the use case. loadFilterDataUseCase supplies the areas for filtering. Only the
 * injected list use case differs from the e-receipt delegate.
 */
package com.telleza.ce.vszp.patient.presentation.ui.healthserviceproviders

import com.telleza.ce.core.Result
import com.telleza.ce.vszp.patient.feature.healthserviceproviders.domain.usecase.LoadHealthServiceListUseCase
import com.telleza.ce.vszp.patient.generic.enumerator.domain.LoadAreaListUseCase
import com.telleza.ce.vszp.patient.generic.enumerator.domain.model.AreaEnumeratorModel
import com.telleza.ce.vszp.patient.presentation.model.BranchPharmacyState
import com.telleza.ce.vszp.patient.presentation.model.HealthServiceFilterState.BranchPharmacyFilterState
import com.telleza.ce.vszp.patient.presentation.model.toModel

/**
 * Supplies the paging and filter data use cases for the pharmacy list.
 */
class PharmaciesHealthServiceViewModelDelegate(
    private val listUseCase: LoadHealthServiceListUseCase,
    private val filterDataUseCase: LoadAreaListUseCase
) : HealthServiceProvidersViewModelDelegate<BranchPharmacyFilterState, List<AreaEnumeratorModel>> {
    /**
     * A new lambda is created whenever the property is read. It maps the filter state through
     * toModel, forwards offset and limit as given, and wraps each returned item in a one-argument
     * Pharmacy. Every listed failure subtype is handed back as the same object. Because the inner
     * when has no else, any added Failure subtype must be handled here.
     */
    override val pagingUseCase: suspend (
        BranchPharmacyFilterState,
        offset: Int,
        limit: Int
    ) -> Result<List<BranchPharmacyState>>
        get() = { state, offset, limit ->
        when (val result = listUseCase.execute(state.toModel(), offset, limit)) {
            is Result.Success -> Result.Success(result.value.map { BranchPharmacyState.Pharmacy(it) })
            is Result.Failure -> when (result) {
                is Result.Failure.GeneralFailure -> result
                is Result.Failure.RemoteFailure.ConnectionFailure -> result
                is Result.Failure.RemoteFailure.HttpFailure -> result
            }
        }
    }

    /**
     * Delegates straight to the area list use case, so its success or failure reaches the caller
     * unchanged.
     */
    override val loadFilterDataUseCase: suspend () -> Result<List<AreaEnumeratorModel>>
        get() =
        { filterDataUseCase.execute() }
}
