package com.telleza.ce.vszp.patient.feature.healthserviceproviders.domain.usecase

import com.telleza.ce.core.Result
import com.telleza.ce.vszp.patient.feature.healthserviceproviders.domain.HealthServiceProvidersRepository
import com.telleza.ce.vszp.patient.feature.healthserviceproviders.domain.model.HealthServiceProviderDetailModel

class LoadHealthServiceProviderPartnersDetailUseCase(
    private val healthServiceRepository: HealthServiceProvidersRepository,
    private val loadSelectedUserId: suspend () -> Result<Long>
) {
    /**
     * A failure loading the selected user id is returned as is, and the repository is never
     * called. Id and distance pass through unchecked.
     */
    suspend fun execute(
        id: String,
        distanceInMeter: Double?
    ): Result<HealthServiceProviderDetailModel> =
        when (val result = loadSelectedUserId()) {
            is Result.Failure -> result
            is Result.Success -> healthServiceRepository.loadHealthServiceProviderDetailWithReservationUrl(
                id,
                result.value,
                distanceInMeter
            )
        }
}
