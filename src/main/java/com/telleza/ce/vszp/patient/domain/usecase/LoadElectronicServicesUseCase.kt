/*
 * Returns the integration repository's esCallIntegration LiveData as is, so callers observe
 * IntegrationResource updates of electronic-services data rather than getting a single value.
 */
package com.telleza.ce.vszp.patient.domain.usecase

import androidx.lifecycle.LiveData
import com.telleza.ce.IntegrationResource
import com.telleza.ce.integrationapi.IntegrationRepository
import com.telleza.ce.integrationapi.model.ElectronicServicesModel

class LoadElectronicServicesUseCase(private val integrationRepository: IntegrationRepository) {

    fun execute(): LiveData<IntegrationResource<ElectronicServicesModel>> {
        return integrationRepository.esCallIntegration
    }
}
