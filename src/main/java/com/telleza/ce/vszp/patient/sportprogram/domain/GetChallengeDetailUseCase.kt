/*
 * Fetches one challenge's detail model by its id, delegating straight to SportProgramRepository
 * and returning its Result unchanged.
 */
package com.telleza.ce.vszp.patient.sportprogram.domain

import com.telleza.ce.core.Result
import com.telleza.ce.vszp.patient.sportprogram.domain.model.ChallengeDetailModel

class GetChallengeDetailUseCase(private val repository: SportProgramRepository) {

    suspend fun execute(id: Long): Result<ChallengeDetailModel> =
        repository.getChallengeDetail(id)
}
