/*
 * Posts form fields to a URL given per call. Returning Response<String> leaves status checks to
 * the caller.
 */
package com.telleza.ce.vszp.patient.data.framework.api

import retrofit2.Response
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import retrofit2.http.Url

interface PaymentGatewayApi {
    @FormUrlEncoded
    @POST
    suspend fun call(
        @Url url: String,
        @FieldMap params: Map<String, String>,
    ): Response<String>
}
