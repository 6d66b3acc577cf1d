/*
 * Loads a security challenge and confirms or rejects one by its ID. A null model inside a
 * successful Result means there is no challenge.
 */
package com.telleza.ce.vszp.patient.domain.repository

import com.telleza.ce.core.Result
import com.telleza.ce.vszp.patient.domain.model.SecurityChallengeModel

interface SecurityChallengeRepository {
    suspend fun loadSecurityChallenge(): Result<SecurityChallengeModel?>
    suspend fun confirmSecurityChallenge(id: Long, isConfirmed: Boolean): Result<Unit>
}
