/*
 * Drives the password reset steps by posting the same ResetPasswordCodeRequest type to
 * resethesla/konta, resethesla/kod and resethesla. Only the konta call returns data, a list of
 * accounts; the other two return Unit.
 */
package com.telleza.ce.vszp.patient.data.framework.api

import com.telleza.ce.vszp.patient.data.framework.api.entity.ResetPasswordCodeRequest
import com.telleza.ce.vszp.patient.data.framework.api.entity.response.MultipleAccountsResponse
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

interface MyAccountPublicApi {

    @Headers("apiEventType: postResetHesla")
    @POST("api/v3/mojekonto/resethesla")
    suspend fun postResetPasswordNewPassword(
        @Body request: ResetPasswordCodeRequest,
    )

    @Headers("apiEventType: postResetHeslaKod")
    @POST("api/v3/mojekonto/resethesla/kod")
    suspend fun postResetPasswordCode(
        @Body request: ResetPasswordCodeRequest,
    )

    /**
     * An empty JSON array comes back as an empty list, not as null.
     */
    @Headers("apiEventType: postResetHeslaKonta")
    @POST("api/v3/mojekonto/resethesla/konta")
    suspend fun postResetPasswordAccounts(
        @Body request: ResetPasswordCodeRequest,
    ): List<MultipleAccountsResponse>
}
