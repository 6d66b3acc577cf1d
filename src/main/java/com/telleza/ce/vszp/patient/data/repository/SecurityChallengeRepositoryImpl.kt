/*
 * Fetches the security challenge from the remote source and forwards a confirm or decline answer
 * to it. Loading maps only the first item to a domain model, while confirming passes the remote
 * result through unchanged.
 */
package com.telleza.ce.vszp.patient.data.repository

import com.telleza.ce.core.Result
import com.telleza.ce.vszp.patient.data.framework.mapper.toModel
import com.telleza.ce.vszp.patient.data.repository.source.remote.SecurityChallengeRemoteSrc
import com.telleza.ce.vszp.patient.domain.model.SecurityChallengeModel
import com.telleza.ce.vszp.patient.domain.repository.SecurityChallengeRepository

class SecurityChallengeRepositoryImpl(
    private val securityChallengeRemoteSrc: SecurityChallengeRemoteSrc,
) : SecurityChallengeRepository {

    /**
     * Only the first item of the remote list is mapped, and any later ones are dropped. An empty
     * list still counts as success and gives Success(null), so callers must treat null as "no
     * challenge pending" rather than as an error. Each failure subtype is returned as the same
     * object, with its details intact.
     */
    override suspend fun loadSecurityChallenge(): Result<SecurityChallengeModel?> =
        when (val result = securityChallengeRemoteSrc.getSecurityChallenge()) {
            is Result.Success -> Result.Success(
                result.value.firstOrNull()?.toModel(),
            )

            is Result.Failure.GeneralFailure ->
                result

            is Result.Failure.RemoteFailure.ConnectionFailure ->
                result

            is Result.Failure.RemoteFailure.HttpFailure ->
                result
        }

    override suspend fun confirmSecurityChallenge(
        id: Long,
        isConfirmed: Boolean,
    ): Result<Unit> =
        securityChallengeRemoteSrc.postSecurityChallenge(id, isConfirmed)
}
