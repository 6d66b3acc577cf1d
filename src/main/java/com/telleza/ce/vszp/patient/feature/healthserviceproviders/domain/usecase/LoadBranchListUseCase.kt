/*
 * Fetches one page of branches for a branch filter by passing the filter, page size and page
 * number straight to BranchRepository and returning its Result unchanged.
 */
package com.telleza.ce.vszp.patient.feature.healthserviceproviders.domain.usecase

import com.telleza.ce.core.Result
import com.telleza.ce.vszp.patient.feature.healthserviceproviders.domain.BranchRepository
import com.telleza.ce.vszp.patient.feature.healthserviceproviders.domain.model.BranchModel
import com.telleza.ce.vszp.patient.feature.healthserviceproviders.domain.model.HealthServiceProviderFilter

class LoadBranchListUseCase(
    private val branchRepository: BranchRepository
) {

    /**
     * Takes pageSize before page, the reverse of the list use cases that take nextPage first.
     */
    suspend fun execute(filter: HealthServiceProviderFilter.BranchFilterModel, pageSize: Int, page: Int): Result<List<BranchModel>> {
        return branchRepository.loadBranches(filter, pageSize, page)
    }

}
