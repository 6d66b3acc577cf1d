/*
 * Lists security challenges and answers one by id with a Boolean.
 */
package com.telleza.ce.vszp.patient.data.repository.source.remote

import com.telleza.ce.core.Result
import com.telleza.ce.vszp.patient.data.framework.api.entity.response.SecurityChallengeResponse

interface SecurityChallengeRemoteSrc {
    suspend fun getSecurityChallenge(): Result<List<SecurityChallengeResponse>>
    suspend fun postSecurityChallenge(id: Long, answer: Boolean): Result<Unit>
}
