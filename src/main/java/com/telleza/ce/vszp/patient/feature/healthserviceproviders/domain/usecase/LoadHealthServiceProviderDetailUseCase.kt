/*
 * Loads the full detail of one health service provider by id, with an optional distance in meters,
 * through a single repository call whose Result is returned unchanged.
 */
package com.telleza.ce.vszp.patient.feature.healthserviceproviders.domain.usecase

import com.telleza.ce.core.Result
import com.telleza.ce.vszp.patient.feature.healthserviceproviders.domain.HealthServiceProvidersRepository
import com.telleza.ce.vszp.patient.feature.healthserviceproviders.domain.model.HealthServiceProviderDetailModel

class LoadHealthServiceProviderDetailUseCase(
    private val healthServiceRepository: HealthServiceProvidersRepository
) {
    /**
     * Both arguments are forwarded untouched; the repository decides what a null distance means.
     */
    suspend fun execute(id: String, distanceInMeter: Double?): Result<HealthServiceProviderDetailModel> {
        return healthServiceRepository.loadHealthServiceProviderDetail(id, distanceInMeter)
    }
}
