/*
 * Retrofit declaration of account endpoints. Every call here is suspending and sends a fixed
 * apiEventType header naming the event. updateAccount has no return type, so any response body is
 * discarded and only success or failure matters. registerLegalRepresentative is the only call that
 * takes its Authorization value from the caller.
 */
package com.telleza.ce.vszp.patient.data.framework.api

import com.telleza.ce.vszp.patient.data.framework.api.entity.LegalRepresentativeRequest
import com.telleza.ce.vszp.patient.data.framework.api.entity.UpdateAccountRequest
import com.telleza.ce.vszp.patient.data.framework.api.entity.response.ElectronicServiceResponse
import com.telleza.ce.vszp.patient.data.framework.api.entity.response.LegalRepresentativeResponse
import com.telleza.ce.vszp.patient.data.framework.api.entity.response.VerificationResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

interface AccountApi {
    @POST("api/v2/konto/zmenaUdajov")
    @Headers("apiEventType: postKontoZmenaUdajov")
    suspend fun updateAccount(
        @Body request: UpdateAccountRequest
    )

    /**
     * Both filters are sent as query strings, as given.
     */
    @GET("api/v2/konto/es")
    @Headers("apiEventType: getKontoEs")
    suspend fun getElectronicServices(
        @Query("typ") type: String,
        @Query("stav") state: String
    ): List<ElectronicServiceResponse>

    @GET("api/v2/konto/es/vlastnik/overenie")
    @Headers("apiEventType: getVlastnikOverenie")
    suspend fun verifyAccountOwner(): VerificationResponse

    /**
     * The caller supplies the full Authorization header value, which is sent with this request
     * alongside the body.
     */
    @POST("api/v2/konto/es/zz/ziadost")
    @Headers("apiEventType: postDietaZiadost")
    suspend fun registerLegalRepresentative(
        @Header("Authorization") authorization: String,
        @Body request: LegalRepresentativeRequest
    ): LegalRepresentativeResponse
}
