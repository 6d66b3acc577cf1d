/*
 * Reads security challenges as a list from api/v2/bpvyzva and posts a SecurityChallengeRequest to
 * the same path. The post returns Unit.
 */
package com.telleza.ce.vszp.patient.data.framework.api

import com.telleza.ce.vszp.patient.data.framework.api.entity.SecurityChallengeRequest
import com.telleza.ce.vszp.patient.data.framework.api.entity.response.SecurityChallengeResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST

interface SecurityChallengeApi {
    @Headers("apiEventType: getBpVyzva")
    @GET("api/v2/bpvyzva")
    suspend fun getSecurityChallenge(): List<SecurityChallengeResponse>

    @Headers("apiEventType: postBpVyzva")
    @POST("api/v2/bpvyzva")
    suspend fun postSecurityChallenge(
        @Body request: SecurityChallengeRequest
    )
}
