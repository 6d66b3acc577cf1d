/*
 * Reads the sport program summary model by delegating to SportProgramRepository.getSummary, adding
 * no logic of its own.
 */
package com.telleza.ce.vszp.patient.sportprogram.domain

import com.telleza.ce.core.Result
import com.telleza.ce.vszp.patient.sportprogram.domain.model.SportProgramSummaryModel

class GetSportProgramSummaryUseCase(
    private val repository: SportProgramRepository,
) {

    suspend fun execute(): Result<SportProgramSummaryModel> = repository.getSummary()
}
