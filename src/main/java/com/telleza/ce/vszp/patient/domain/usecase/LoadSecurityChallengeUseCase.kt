/*
 * Fetches the current security challenge from its repository. A success may carry null, so callers
 * must handle both a failure and a missing challenge.
 */
package com.telleza.ce.vszp.patient.domain.usecase

import com.telleza.ce.core.Result
import com.telleza.ce.vszp.patient.domain.model.SecurityChallengeModel
import com.telleza.ce.vszp.patient.domain.repository.SecurityChallengeRepository

class LoadSecurityChallengeUseCase(
    private val repository: SecurityChallengeRepository,
) {
    suspend fun execute(): Result<SecurityChallengeModel?> {
        return repository.loadSecurityChallenge()
    }
}
