/*
 * Retrofit declaration for reading the addresses tied to a reward and posting a request for that
 * reward. Both are keyed by the odmenaId path value.
 */
package com.telleza.ce.vszp.patient.data.framework.api

import com.telleza.ce.vszp.patient.data.framework.api.entity.BloodDonorBenefitRequest
import com.telleza.ce.vszp.patient.data.framework.api.entity.response.BloodDonorAddressResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path

interface BloodDonorApi {
    /**
     * This is the only call in this interface without an apiEventType header, and it uses the v4
     * path while the post uses v3.
     */
    @GET("api/v4/poistenec/darcakrvi/odmena/{odmenaId}/adresa")
    suspend fun getRewardAddresses(
        @Path("odmenaId") id: Long
    ): List<BloodDonorAddressResponse>

    @POST("api/v3/poistenec/darcakrvi/odmena/{odmenaId}/ziadost")
    @Headers("apiEventType: postOdmenaZiadost")
    suspend fun postRewardRequest(
        @Path("odmenaId") id: Long,
        @Body request: BloodDonorBenefitRequest
    )
}
