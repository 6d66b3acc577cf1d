/*
 * Activates a loyalty program level for a user by delegating straight to LoyaltyProgramRepository
 * and returning its Result unchanged.
 */
package com.telleza.ce.vszp.patient.feature.benefits.domain.usecase

import com.telleza.ce.core.Result
import com.telleza.ce.vszp.patient.feature.benefits.domain.model.LoyaltyProgramActivationModel
import com.telleza.ce.vszp.patient.feature.benefits.domain.model.LoyaltyProgramLevel
import com.telleza.ce.vszp.patient.feature.benefits.domain.repository.LoyaltyProgramRepository

class ActivateBenefitUseCase(
    private val repository: LoyaltyProgramRepository
) {

    /**
     * The selected user id becomes the repository's userVszpId argument, and neither it nor the
     * level is checked here.
     */
    suspend fun execute(
        selectedUserVszpId: Long,
        level: LoyaltyProgramLevel
    ): Result<LoyaltyProgramActivationModel> =
        repository.activateLoyaltyProgramBenefit(selectedUserVszpId, level)

}
