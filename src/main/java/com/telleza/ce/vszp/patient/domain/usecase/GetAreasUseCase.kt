/*
 * Loads the areas from the write-us repository and returns its result unchanged.
 */
package com.telleza.ce.vszp.patient.domain.usecase

import com.telleza.ce.vszp.patient.domain.repository.WriteUsRepository

class GetAreasUseCase(
    private val writeUsRepository: WriteUsRepository
) {
    suspend fun execute() = writeUsRepository.getAreas()
}
