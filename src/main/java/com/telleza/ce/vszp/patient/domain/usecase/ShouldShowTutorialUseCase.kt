/*
 * Calls the integration repository's tutorial check without suspending; execute itself returns
 * Unit.
 */
package com.telleza.ce.vszp.patient.domain.usecase

import com.telleza.ce.integrationapi.IntegrationRepository

class ShouldShowTutorialUseCase(private val integrationRepository: IntegrationRepository) {
    fun execute() {
        integrationRepository.shouldShowTutorial()
    }
}
