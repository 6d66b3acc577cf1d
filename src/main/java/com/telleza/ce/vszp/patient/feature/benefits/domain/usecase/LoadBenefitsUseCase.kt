/*
 * Loads the benefits for a user in the given language by delegating to LoyaltyProgramRepository
 * and returning its Result unchanged.
 */
package com.telleza.ce.vszp.patient.feature.benefits.domain.usecase

import com.telleza.ce.core.Result
import com.telleza.ce.vszp.patient.feature.benefits.domain.model.BenefitModel
import com.telleza.ce.vszp.patient.feature.benefits.domain.repository.LoyaltyProgramRepository

class LoadBenefitsUseCase(
    private val repository: LoyaltyProgramRepository
) {

    suspend fun execute(selectedUserVszpId: Long, languageCode: String): Result<BenefitModel> =
        repository.loadBenefits(selectedUserVszpId, languageCode)
}
