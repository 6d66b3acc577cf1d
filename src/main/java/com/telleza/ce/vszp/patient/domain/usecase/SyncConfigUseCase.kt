/*
 * Suspends while the integration repository synchronises configuration, returning nothing to the
 * caller.
 */
package com.telleza.ce.vszp.patient.domain.usecase

import com.telleza.ce.integrationapi.IntegrationRepository

class SyncConfigUseCase(private val integrationRepository: IntegrationRepository) {
    suspend fun execute() {
        integrationRepository.syncConfiguration()
    }
}
