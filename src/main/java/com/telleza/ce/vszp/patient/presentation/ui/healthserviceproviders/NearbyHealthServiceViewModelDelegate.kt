/*
 * Adapts the nearby-list and filter-data use cases to the delegate interface. Filter data is
 * returned exactly as the use case produces it. Each page of list results is wrapped into pharmacy
 * rows, and every listed failure is passed through unchanged.
 */
package com.telleza.ce.vszp.patient.presentation.ui.healthserviceproviders

import com.telleza.ce.core.Result
import com.telleza.ce.vszp.patient.feature.healthserviceproviders.domain.usecase.LoadHealthServiceProvidersFilterDataUseCase
import com.telleza.ce.vszp.patient.feature.healthserviceproviders.domain.usecase.LoadNearbyListUseCase
import com.telleza.ce.vszp.patient.presentation.model.BranchPharmacyState
import com.telleza.ce.vszp.patient.presentation.model.HealthServiceFilterState
import com.telleza.ce.vszp.patient.presentation.model.toModel

internal class NearbyHealthServiceViewModelDelegate(
    private val listUseCase: LoadNearbyListUseCase,
    private val filterDataUseCase: LoadHealthServiceProvidersFilterDataUseCase
): HealthServiceProvidersViewModelDelegate<HealthServiceFilterState.HealthServiceProvidersFilterState, LoadHealthServiceProvidersFilterDataUseCase.Output> {
    /**
     * Each read of this getter builds a new suspend lambda, and the use case only runs when that
     * lambda is invoked.
     */
    override val loadFilterDataUseCase: suspend () -> Result<LoadHealthServiceProvidersFilterDataUseCase.Output>
        get() = suspend { filterDataUseCase.execute() }
    /**
     * The UI filter is converted with toModel before the call, and offset and limit are forwarded
     * as given.
     */
    override val pagingUseCase: suspend (HealthServiceFilterState.HealthServiceProvidersFilterState, Int, Int) -> Result<List<BranchPharmacyState>>
        get() = { filter, offset, limit ->
            when (val result = listUseCase.execute(filter.toModel(), offset, limit)) {
                is Result.Success -> {
                    // Each item becomes one Pharmacy row, so a page of 20 results yields 20 rows
                    // and an empty page yields an empty success.
                    val mapped = result.value.map { BranchPharmacyState.Pharmacy(it) }
                    Result.Success(mapped)
                }
                is Result.Failure.GeneralFailure -> result
                is Result.Failure.RemoteFailure.ConnectionFailure -> result
                is Result.Failure.RemoteFailure.HttpFailure -> result
            }
        }
}
