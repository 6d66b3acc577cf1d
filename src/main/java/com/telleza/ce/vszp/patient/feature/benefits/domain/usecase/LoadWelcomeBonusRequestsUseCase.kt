/*
 * Hands a request for one user's welcome bonus requests straight to the repository.
 */
package com.telleza.ce.vszp.patient.feature.benefits.domain.usecase

import com.telleza.ce.core.Result
import com.telleza.ce.vszp.patient.feature.benefits.domain.model.BenefitRequestItemModel
import com.telleza.ce.vszp.patient.feature.benefits.domain.repository.WelcomeBonusRepository

/**
 * Load welcome bonus requests for selected user.
 */
class LoadWelcomeBonusRequestsUseCase(private val repository: WelcomeBonusRepository) {

    /**
     * The year may be null and is forwarded unchanged; this use case adds no checks or filtering.
     */
    suspend fun execute(selectedUserVszpId: Long, year: Int?): Result<List<BenefitRequestItemModel>> =
        repository.loadWelcomeBonusRequests(selectedUserVszpId, year)
}
