/*
 * Loads the loyalty program list by delegating to the repository. The return type is inferred as
 * Result<LoyaltyProgramListModel>.
 */
package com.telleza.ce.vszp.patient.feature.benefits.domain.usecase

import com.telleza.ce.vszp.patient.feature.benefits.domain.repository.LoyaltyProgramRepository

class LoadLoyaltyProgramListUseCase(
    private val repository: LoyaltyProgramRepository
) {

    suspend fun execute(selectedUserVszpId: Long, languageCode: String) =
        repository.loadLoyaltyProgramList(selectedUserVszpId, languageCode)
}
