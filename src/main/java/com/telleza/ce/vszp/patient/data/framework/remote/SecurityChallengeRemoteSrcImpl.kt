/*
 * Exposes the security-challenge endpoints as suspend calls that return Result. Each
 * SecurityChallengeApi request is passed as a lambda to the inherited networkCall, together with
 * the shared NetworkErrorMapper, and the Result it produces is returned unchanged.
 */
package com.telleza.ce.vszp.patient.data.framework.remote

import com.telleza.ce.core.AppDispatchers
import com.telleza.ce.core.Result
import com.telleza.ce.vszp.patient.data.framework.api.SecurityChallengeApi
import com.telleza.ce.vszp.patient.data.framework.api.entity.SecurityChallengeRequest
import com.telleza.ce.vszp.patient.data.framework.api.entity.response.SecurityChallengeResponse
import com.telleza.ce.vszp.patient.data.networking.BaseRemoteSrc
import com.telleza.ce.vszp.patient.data.networking.NetworkCallFactory
import com.telleza.ce.vszp.patient.data.networking.error.mapper.NetworkErrorMapper
import com.telleza.ce.vszp.patient.data.repository.source.remote.SecurityChallengeRemoteSrc

internal class SecurityChallengeRemoteSrcImpl(
    private val securityChallengeApi: SecurityChallengeApi,
    private val networkErrorMapper: NetworkErrorMapper,
    networkCallFactory: NetworkCallFactory,
    appDispatchers: AppDispatchers
) : BaseRemoteSrc(networkCallFactory, appDispatchers),
    SecurityChallengeRemoteSrc {
    /**
     * Returns the challenge list exactly as the API supplies it; nothing is filtered or reordered
     * here.
     */
    override suspend fun getSecurityChallenge(): Result<List<SecurityChallengeResponse>> =
        networkCall(networkErrorMapper) { securityChallengeApi.getSecurityChallenge() }

    override suspend fun postSecurityChallenge(id: Long, answer: Boolean): Result<Unit> =
        networkCall(networkErrorMapper) {
            // The challenge id and the boolean answer are packed into a single
            // SecurityChallengeRequest body. No payload is expected back, so the caller only
            // receives Result<Unit>.
            securityChallengeApi.postSecurityChallenge(SecurityChallengeRequest(id, answer))
        }
}
