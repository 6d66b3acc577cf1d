/*
 * Retrofit declaration for reading the bank connections of an insured person by poistenecId and
 * for posting an edit, each with a fixed apiEventType header.
 */
package com.telleza.ce.vszp.patient.data.framework.api

import com.telleza.ce.vszp.patient.data.framework.api.entity.EditBankConnectionRequest
import com.telleza.ce.vszp.patient.data.framework.api.entity.response.BankConnectionResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

interface BankConnectionApi {
    @GET("api/v3/profil/poisindplat/bankovespojenia")
    @Headers("apiEventType: getBankConnections")
    suspend fun getBankConnections(@Query("poistenecId") clientId: Long): List<BankConnectionResponse>

    /**
     * Returns no body, so a failure surfaces only as a thrown HTTP error.
     */
    @POST("api/v3/ozn/bankovespojenie")
    @Headers("apiEventType: postBankConnection")
    suspend fun editBankConnection(@Body request: EditBankConnectionRequest)
}
