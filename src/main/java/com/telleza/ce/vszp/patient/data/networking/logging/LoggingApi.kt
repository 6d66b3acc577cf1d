/*
 * Declares one Retrofit POST call. The full target URL and the Authorization header value are
 * given on each call, and a LogRequest is sent as the body.
 */
package com.telleza.ce.vszp.patient.data.networking.logging

import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Url

interface LoggingApi {

    @POST
    suspend fun postLog(
        @Url url: String,
        @Header("Authorization") authorization: String,
        @Body request: LogRequest,
    ): LogResponse?
}
