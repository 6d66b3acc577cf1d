/*
 * Registers the user to a sport program challenge by passing the model to SportProgramRepository
 * and returning its Result.
 */
package com.telleza.ce.vszp.patient.sportprogram.domain

import com.telleza.ce.core.Result
import com.telleza.ce.vszp.patient.sportprogram.domain.model.SportProgramChallengeRegistrationModel

class RegisterToSportProgramChallengeUseCase(
    private val repository: SportProgramRepository,
) {

    suspend fun execute(model: SportProgramChallengeRegistrationModel): Result<Unit> =
        repository.registerToChallenge(model)
}
