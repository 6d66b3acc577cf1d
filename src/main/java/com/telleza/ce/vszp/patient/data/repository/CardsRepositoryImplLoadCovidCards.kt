/*
 * Builds COVID cards from an electronic-service result: on success each service's card is loaded
 * concurrently in the given scope and all are awaited in order; on failure the failure goes to the
 * local loader.
 */
package com.telleza.ce.vszp.patient.data.repository

import com.telleza.ce.core.Result
import com.telleza.ce.integrationapi.model.ElectronicServiceModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.awaitAll

internal suspend fun CardsRepositoryImpl.loadCovidCards(
    scope: CoroutineScope,
    electronicServiceResult: Result<List<ElectronicServiceModel>>
) = when (electronicServiceResult) {
    is Result.Success -> electronicServiceResult.value
        .map { loadCovidCardAsync(scope, it) }
        .awaitAll()
    is Result.Failure -> loadCovidCardsLocally(electronicServiceResult)
}
