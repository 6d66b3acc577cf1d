/*
 * Registers the user to the sport program by handing the registration model to
 * SportProgramRepository unchanged.
 */
package com.telleza.ce.vszp.patient.sportprogram.domain

import com.telleza.ce.core.Result
import com.telleza.ce.vszp.patient.sportprogram.domain.model.SportProgramRegistrationModel

class RegisterToSportProgramUseCase(
    private val repository: SportProgramRepository,
) {

    suspend fun execute(model: SportProgramRegistrationModel): Result<Unit> =
        repository.registerToSportProgram(model)
}
