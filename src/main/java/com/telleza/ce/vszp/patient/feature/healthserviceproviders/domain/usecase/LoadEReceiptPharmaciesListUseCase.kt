/*
 * Loads one page of e-receipt pharmacies for a pharmacy filter by delegating to the repository's
 * loadEReceiptPharmaciesList and returning its Result as is.
 */
package com.telleza.ce.vszp.patient.feature.healthserviceproviders.domain.usecase

import com.telleza.ce.core.Result
import com.telleza.ce.vszp.patient.feature.healthserviceproviders.domain.HealthServiceProvidersRepository
import com.telleza.ce.vszp.patient.feature.healthserviceproviders.domain.model.HealthServiceProviderDetailShortModel
import com.telleza.ce.vszp.patient.feature.healthserviceproviders.domain.model.HealthServiceProviderFilter

/**
 * Holds no state beyond the repository, so one instance can serve any number of calls.
 */
class LoadEReceiptPharmaciesListUseCase(
    private val healthServiceRepository: HealthServiceProvidersRepository
) {
    /**
     * Takes nextPage before pageSize; the filter is passed to the repository unchanged.
     */
    suspend fun execute(
        filter: HealthServiceProviderFilter.PharmaciesFilterModel, nextPage: Int, pageSize: Int,
    ): Result<List<HealthServiceProviderDetailShortModel>> {
        return healthServiceRepository.loadEReceiptPharmaciesList(filter, nextPage, pageSize)
    }
}
