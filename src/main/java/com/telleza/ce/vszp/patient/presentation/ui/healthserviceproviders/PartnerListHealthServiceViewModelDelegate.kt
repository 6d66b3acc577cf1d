/*
 * Adapts the online appointment list and its filter data to the generic provider-list delegate
 * contract, keyed by HealthServiceProvidersFilterState. A caller takes pagingUseCase and invokes
 * it with the current filter state plus an offset and limit for each page, getting list items or
 * the use case's failure back. loadFilterDataUseCase fetches the filter data separately and shares
 * no state with paging.
 */
package com.telleza.ce.vszp.patient.presentation.ui.healthserviceproviders

import com.telleza.ce.core.Result
import com.telleza.ce.vszp.patient.feature.healthserviceproviders.domain.usecase.LoadHealthServiceProvidersFilterDataUseCase
import com.telleza.ce.vszp.patient.feature.healthserviceproviders.domain.usecase.LoadOnlineAppointmentListUseCase
import com.telleza.ce.vszp.patient.presentation.model.BranchPharmacyState
import com.telleza.ce.vszp.patient.presentation.model.HealthServiceFilterState.HealthServiceProvidersFilterState
import com.telleza.ce.vszp.patient.presentation.model.toModel

/**
 * Supplies the paging and filter data use cases for the online appointment provider list.
 */
class PartnerListHealthServiceViewModelDelegate(
    private val listUseCase: LoadOnlineAppointmentListUseCase,
    private val filterDataUseCase: LoadHealthServiceProvidersFilterDataUseCase
) : HealthServiceProvidersViewModelDelegate<HealthServiceProvidersFilterState, LoadHealthServiceProvidersFilterDataUseCase.Output> {
    /**
     * The getter builds a new lambda on each access. The filter state is mapped with toModel
     * before the call, and each success item is wrapped as Pharmacy with true as the second
     * argument, unlike in the two pharmacy delegates. Every failure subtype is returned unchanged.
     * The when has no else branch, so a new Failure subtype must be handled here before this
     * compiles.
     */
    override val pagingUseCase: suspend (
        HealthServiceProvidersFilterState, offset: Int, limit: Int
    ) -> Result<List<BranchPharmacyState>>
        get() = { state, offset, limit ->
        when (val result = listUseCase.execute(state.toModel(), offset, limit)) {
            is Result.Success -> Result.Success(result.value.map { BranchPharmacyState.Pharmacy(it, true) })
            is Result.Failure -> when (result) {
                is Result.Failure.GeneralFailure -> result
                is Result.Failure.RemoteFailure.ConnectionFailure -> result
                is Result.Failure.RemoteFailure.HttpFailure -> result
            }
        }
    }

    /**
     * Runs the filter data use case with no arguments and returns its Result unchanged, success or
     * failure.
     */
    override val loadFilterDataUseCase: suspend () -> Result<LoadHealthServiceProvidersFilterDataUseCase.Output>
        get() =
        { filterDataUseCase.execute() }
}
