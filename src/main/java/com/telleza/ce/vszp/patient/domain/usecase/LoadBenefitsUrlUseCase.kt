/*
 * Returns the benefits URL from the integration repository synchronously, without wrapping it.
 */
package com.telleza.ce.vszp.patient.domain.usecase

import com.telleza.ce.integrationapi.IntegrationRepository

class LoadBenefitsUrlUseCase(
    private val repository: IntegrationRepository
) {
    fun execute(): String = repository.loadBenefitsUrl()
}
