/*
 * Registers the selected user to the loyalty program with the given agreement flag. Only after the
 * repository reports success does it send the loyalty program registration Firebase event; on
 * failure, no event is sent.
 */
package com.telleza.ce.vszp.patient.feature.benefits.domain.usecase

import com.telleza.ce.core.Result
import com.telleza.ce.integrationapi.FirebaseEvent
import com.telleza.ce.integrationapi.IntegrationRepository
import com.telleza.ce.vszp.patient.feature.benefits.domain.repository.LoyaltyProgramRepository
import kotlin.Unit

/**
 * Register to loyalty program.
 * Action also sends firebase event on success so integration repository is needed.
 */
class RegisterToLoyaltyProgramUseCase(
    private val loyaltyProgramRepository: LoyaltyProgramRepository,
    private val integrationRepository: IntegrationRepository
) {

    suspend fun execute(vopAgreement: Boolean, selectedUserVszpId: Long): Result<Unit> {
        return when (val result = loyaltyProgramRepository.registerToLoyaltyProgram(selectedUserVszpId, vopAgreement)) {
            is Result.Failure -> result
            is Result.Success -> {
                // The repository's success result is returned after this call, and nothing the
                // event call returns is used.
                integrationRepository.sendFirebaseEvent(FirebaseEvent.LOYALTY_PROGRAM_REGISTRATION)
                result
            }
        }
    }
}
