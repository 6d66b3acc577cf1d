/*
 * Adapts the e-receipt pharmacy list and the area list to the generic provider-list delegate
 * contract, keyed by BranchPharmacyFilterState. A caller invokes pagingUseCase with the filter
 * state, offset and limit for each page and gets pharmacy items or the use case's failure.
 * loadFilterDataUseCase loads the areas used as filter data. The code matches the plain pharmacy
 * delegate except for the list use case it calls.
 */
package com.telleza.ce.vszp.patient.presentation.ui.healthserviceproviders

import com.telleza.ce.core.Result
import com.telleza.ce.vszp.patient.feature.healthserviceproviders.domain.usecase.LoadEReceiptPharmaciesListUseCase
import com.telleza.ce.vszp.patient.generic.enumerator.domain.LoadAreaListUseCase
import com.telleza.ce.vszp.patient.generic.enumerator.domain.model.AreaEnumeratorModel
import com.telleza.ce.vszp.patient.presentation.model.BranchPharmacyState
import com.telleza.ce.vszp.patient.presentation.model.HealthServiceFilterState.BranchPharmacyFilterState
import com.telleza.ce.vszp.patient.presentation.model.toModel

/**
 * Supplies the paging and filter data use cases for the e-receipt pharmacy list.
 */
class PharmaciesEReceiptServiceViewModelDelegate(
    private val listUseCase: LoadEReceiptPharmaciesListUseCase,
    private val filterDataUseCase: LoadAreaListUseCase
) : HealthServiceProvidersViewModelDelegate<BranchPharmacyFilterState, List<AreaEnumeratorModel>> {
    /**
     * The getter returns a fresh lambda on each access. state.toModel() turns the filter into the
     * use case's model, and each success item becomes a single-argument Pharmacy. The three
     * failure subtypes pass through as they are, so no error is mapped or swallowed here.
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
     * Calls the area list use case with no arguments and returns its Result untouched, success or
     * failure.
     */
    override val loadFilterDataUseCase: suspend () -> Result<List<AreaEnumeratorModel>>
        get() =
        { filterDataUseCase.execute() }
}
