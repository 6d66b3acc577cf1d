/*
 * Loads one page of the online appointment list for the selected user, first fetching that user's
 * id and then asking the repository for the page.
 */
package com.telleza.ce.vszp.patient.feature.healthserviceproviders.domain.usecase

import com.telleza.ce.core.Result
import com.telleza.ce.vszp.patient.feature.healthserviceproviders.domain.HealthServiceProvidersRepository
import com.telleza.ce.vszp.patient.feature.healthserviceproviders.domain.model.HealthServiceProviderDetailShortModel
import com.telleza.ce.vszp.patient.feature.healthserviceproviders.domain.model.HealthServiceProviderFilter

class LoadOnlineAppointmentListUseCase(
    private val healthServiceRepository: HealthServiceProvidersRepository,
    private val loadSelectedUserId: suspend () -> Result<Long>
) {
    /**
     * If loading the selected user id fails, that failure is the result and the repository is not
     * asked; filter and paging values reach the repository unchecked.
     */
    suspend fun execute(
        filter: HealthServiceProviderFilter.HealthServiceProvidersFilterModel,
        nextPage: Int,
        pageSize: Int
    ): Result<List<HealthServiceProviderDetailShortModel>> =
        when (val result = loadSelectedUserId()) {
            is Result.Failure -> result
            is Result.Success -> healthServiceRepository.loadOnlineAppointmentList(
                selectedUserVszpId = result.value,
                filter = filter,
                nextPage = nextPage,
                pageSize = pageSize
            )
        }
}
