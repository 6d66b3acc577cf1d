/*
 * Moves the cards repository's insurance card tooltip check for one owner id onto the IO
 * dispatcher and returns its answer.
 */
package com.telleza.ce.vszp.patient.domain.usecase

import com.telleza.ce.vszp.patient.domain.repository.CardsRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ShouldShowInsuranceCardTooltipUseCase(
    private val cardsRepository: CardsRepository
) {

    suspend fun execute(ownerVszpId: Long) = withContext(Dispatchers.IO) {
        cardsRepository.shouldShowInsuranceCardTooltip(ownerVszpId)
    }

}
