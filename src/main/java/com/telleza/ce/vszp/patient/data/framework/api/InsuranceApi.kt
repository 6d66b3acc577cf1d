/*
 * Declares Retrofit suspend calls that read an insured person's payer profile, relationships,
 * insured users and uncovered periods, and that submit a new insurance card request. Each call
 * sends a fixed apiEventType header naming its operation. The per-person reads identify the person
 * by a Long sent as the poistenecId query parameter.
 */
package com.telleza.ce.vszp.patient.data.framework.api

import com.telleza.ce.vszp.patient.data.framework.api.entity.NewInsuranceCardRequest
import com.telleza.ce.vszp.patient.data.framework.api.entity.response.InsurancePayerProfileResponse
import com.telleza.ce.vszp.patient.data.framework.api.entity.response.InsuranceRelationshipResponse
import com.telleza.ce.vszp.patient.data.framework.api.entity.response.InsuredUserResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

interface InsuranceApi {

    @Headers("apiEventType: getPoisIndPlat")
    @GET("api/v2/profil/poisindplat")
    suspend fun getInsurancePayerProfile(
        @Query("poistenecId") insuranceUserId: Long
    ): InsurancePayerProfileResponse

    @Headers("apiEventType: getPoistneVztahy")
    @GET("api/v2/profil/poisindplat/poistnevztahy")
    suspend fun getInsuranceRelationships(
        @Query("poistenecId") insuranceUserId: Long,
    ): List<InsuranceRelationshipResponse>

    /**
     * Unlike the calls around it, this call sends no poistenecId, so the request consists only of
     * its path and headers.
     */
    @Headers("apiEventType: getPoistenost")
    @GET("api/v2/overenie/poistenost")
    suspend fun getInsuredUsers(): List<InsuredUserResponse>

    @Headers("apiEventType: getNepokryteObdobia")
    @GET("api/v2/profil/poisindplat/nepokryteobdobia")
    suspend fun getUncoveredPeriod(
        @Query("poistenecId") insuranceUserId: Long,
    ): List<InsuranceRelationshipResponse>

    /**
     * Returns Unit, so any response body is dropped. With Retrofit, a non-2xx status is still
     * thrown from the suspend call as an HttpException.
     */
    @Headers("apiEventType: postPreukazPoistenca")
    @POST("api/v2/ozn/preukazpoistenca")
    suspend fun postNewInsuranceCard(
        @Body insuranceCardRequest: NewInsuranceCardRequest
    )

}
