/*
 * Loads the challenge list as a ChallengesModel by forwarding optional level and type filters to
 * SportProgramRepository.
 */
package com.telleza.ce.vszp.patient.sportprogram.domain

import com.telleza.ce.core.Result
import com.telleza.ce.vszp.patient.sportprogram.domain.model.ChallengesModel
import com.telleza.ce.vszp.patient.sportprogram.domain.model.SportProgramChallengeLevel
import com.telleza.ce.vszp.patient.sportprogram.domain.model.SportProgramChallengeType

class GetChallengesUseCase(private val repository: SportProgramRepository) {

    /**
     * Both filters default to null, so calling execute() with no arguments asks the repository
     * with neither a level nor a type set.
     */
    suspend fun execute(
        challengeLevel: SportProgramChallengeLevel? = null,
        challengeType: SportProgramChallengeType? = null,
    ): Result<ChallengesModel> =
        repository.getChallenges(
            challengeLevel = challengeLevel,
            challengeType = challengeType,
        )
}
