/*
 * Reads the user's sport program registration detail from SportProgramRepository and returns the
 * repository's Result as it is.
 */
package com.telleza.ce.vszp.patient.sportprogram.domain

import com.telleza.ce.core.Result
import com.telleza.ce.vszp.patient.sportprogram.domain.model.SportProgramRegistrationDetailModel

class GetSportProgramRegistrationDetailUseCase(
    private val repository: SportProgramRepository,
) {

    suspend fun execute(): Result<SportProgramRegistrationDetailModel> {
        return repository.getProgramRegistrationDetail()
    }
}
