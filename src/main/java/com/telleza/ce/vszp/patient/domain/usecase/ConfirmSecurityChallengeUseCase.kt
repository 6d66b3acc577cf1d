/*
 * Passes a security challenge id and a confirmed flag unchanged to the repository's
 * confirmSecurityChallenge and returns whatever it returns.
 */
package com.telleza.ce.vszp.patient.domain.usecase

import com.telleza.ce.vszp.patient.domain.repository.SecurityChallengeRepository

class ConfirmSecurityChallengeUseCase(
    private val repository: SecurityChallengeRepository
) {
    suspend fun execute(id: Long, isConfirmed: Boolean) =
        repository.confirmSecurityChallenge(id, isConfirmed)
}
