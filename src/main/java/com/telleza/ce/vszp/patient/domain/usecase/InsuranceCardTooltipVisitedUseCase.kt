/*
 * Records that the current owner has seen the insurance card tooltip by loading the owner and
 * saving the flag under their vszpId on the IO dispatcher.
 */
package com.telleza.ce.vszp.patient.domain.usecase

import com.telleza.ce.integrationapi.IntegrationRepository
import com.telleza.ce.vszp.patient.domain.repository.CardsRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Saves insurance card tooltip inspection
 */
class InsuranceCardTooltipVisitedUseCase(
    private val integrationRepository: IntegrationRepository,
    private val cardsRepository: CardsRepository
) {

    suspend fun execute() = withContext(Dispatchers.IO) {
        // With no owner loaded, nothing is saved and the call returns null.
        val origin = integrationRepository.loadOwner() ?: return@withContext null

        return@withContext cardsRepository.saveInsuranceCardTooltipVisited(origin.vszpId)
    }
}
