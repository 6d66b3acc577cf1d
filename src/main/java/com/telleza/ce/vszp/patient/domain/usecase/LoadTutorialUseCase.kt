/*
 * Loads the tutorial entries from the marketing repository and returns its Result list unchanged,
 * with no filtering or sorting.
 */
package com.telleza.ce.vszp.patient.domain.usecase

import com.telleza.ce.core.Result
import com.telleza.ce.vszp.patient.domain.model.TutorialModel
import com.telleza.ce.vszp.patient.domain.repository.MarketingRepository

class LoadTutorialUseCase(
    private val repository: MarketingRepository,
) {
    suspend fun execute(): Result<List<TutorialModel>> {
        return repository.loadTutorial()
    }
}
