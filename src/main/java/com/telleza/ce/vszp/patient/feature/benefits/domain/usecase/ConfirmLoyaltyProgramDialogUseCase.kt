/*
 * Confirms the loyalty program dialog for a user by passing the id straight to the repository and
 * returning its Result.
 */
package com.telleza.ce.vszp.patient.feature.benefits.domain.usecase

import com.telleza.ce.core.Result
import com.telleza.ce.vszp.patient.feature.benefits.domain.repository.LoyaltyProgramRepository

class ConfirmLoyaltyProgramDialogUseCase(
    private val repository: LoyaltyProgramRepository
) {

    suspend fun execute(selectedUserVszpId: Long): Result<Unit> = repository.confirmLoyaltyProgramDialog(
        selectedUserVszpId
    )
}
