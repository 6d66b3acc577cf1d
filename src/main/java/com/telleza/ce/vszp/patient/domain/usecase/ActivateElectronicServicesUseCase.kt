/*
 * Forwards owner activation to IntegrationRepository. Unlike most use cases here, execute does not
 * suspend.
 */
package com.telleza.ce.vszp.patient.domain.usecase

import com.telleza.ce.integrationapi.IntegrationRepository

class ActivateElectronicServicesUseCase(
    private val integrationRepository: IntegrationRepository,
) {
    fun execute() = integrationRepository.ownerActivation()
}
