/*
 * Loads one page of health service providers for a pharmacy filter by forwarding to the
 * repository's loadHealthServiceProviderList and returning its Result unchanged.
 */
package com.telleza.ce.vszp.patient.feature.healthserviceproviders.domain.usecase

import com.telleza.ce.core.Result
import com.telleza.ce.vszp.patient.feature.healthserviceproviders.domain.HealthServiceProvidersRepository
import com.telleza.ce.vszp.patient.feature.healthserviceproviders.domain.model.HealthServiceProviderDetailShortModel
import com.telleza.ce.vszp.patient.feature.healthserviceproviders.domain.model.HealthServiceProviderFilter

class LoadHealthServiceListUseCase(
    private val healthServiceRepository: HealthServiceProvidersRepository
) {
    /**
     * nextPage and pageSize are passed by name, so a reorder of the repository's parameters cannot
     * silently swap them.
     */
    suspend fun execute(
        filter: HealthServiceProviderFilter.PharmaciesFilterModel, nextPage: Int, pageSize: Int,
    ): Result<List<HealthServiceProviderDetailShortModel>> {
        // The second repository parameter keeps its default value.
        return healthServiceRepository.loadHealthServiceProviderList(filter, nextPage = nextPage, pageSize = pageSize)
    }
}
