/*
 * Loads users from the integration repository, then passes them to the cards repository's
 * loadInsuranceCardsForAllLocally and returns the resulting insurance card forms.
 */
package com.telleza.ce.vszp.patient.domain.usecase

import com.telleza.ce.integrationapi.IntegrationRepository
import com.telleza.ce.integrationapi.model.NewInsuranceCardFormModel
import com.telleza.ce.vszp.patient.domain.repository.CardsRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LoadInsuranceCardsLocallyUseCase(
    private val cardsRepository: CardsRepository,
    private val integrationRepository: IntegrationRepository
) {

    suspend fun execute(): List<NewInsuranceCardFormModel> {

        // Both calls run on Dispatchers.IO, so the use case can be called from the main thread.
        return withContext(Dispatchers.IO) {
            val users = integrationRepository.loadUsers()
            cardsRepository.loadInsuranceCardsForAllLocally(users)
        }

    }
}
