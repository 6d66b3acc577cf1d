/*
 * Forwards a request for a page of the nearby list unchanged to the repository and returns its
 * result as is.
 */
package com.telleza.ce.vszp.patient.feature.healthserviceproviders.domain.usecase

import com.telleza.ce.core.Result
import com.telleza.ce.vszp.patient.feature.healthserviceproviders.domain.HealthServiceProvidersRepository
import com.telleza.ce.vszp.patient.feature.healthserviceproviders.domain.model.HealthServiceProviderDetailShortModel
import com.telleza.ce.vszp.patient.feature.healthserviceproviders.domain.model.HealthServiceProviderFilter

class LoadNearbyListUseCase(
    private val healthServiceRepository: HealthServiceProvidersRepository
) {
    /**
     * Filter, page number and page size are not checked here; the repository result, success or
     * failure, is passed straight back.
     */
    suspend fun execute(
        filter: HealthServiceProviderFilter.HealthServiceProvidersFilterModel,
        nextPage: Int,
        pageSize: Int
    ): Result<List<HealthServiceProviderDetailShortModel>> =
        healthServiceRepository.loadNearbyList(
            filter = filter,
            nextPage = nextPage,
            pageSize = pageSize
        )
}
