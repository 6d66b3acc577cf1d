/*
 * Declares the Retrofit calls for branches: a GET that lists branches, optionally near a
 * coordinate, and a POST that sends a wrong-data report as a JSON body.
 */
package com.telleza.ce.vszp.patient.feature.healthserviceproviders.data.framework.remote.api

import com.telleza.ce.vszp.patient.feature.healthserviceproviders.data.framework.remote.entity.request.ReportWrongDataRequest
import com.telleza.ce.vszp.patient.feature.healthserviceproviders.data.framework.remote.entity.response.BranchResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

interface BranchApi {
    /**
     * Both coordinates default to null, and Retrofit omits null query parameters, so a call with
     * no arguments asks for the unfiltered list.
     */
    @GET("api/v2/pobocka")
    @Headers("apiEventType: getPobocka")
    suspend fun loadBranches(
        @Query("gpsSirka") latitude: Double? = null,
        @Query("gpsDlzka") longitude: Double? = null
    ): List<BranchResponse>

    @Headers("apiEventType: postPzsReklamacia")
    @POST("api/v2/pzs/reklamacia")
    suspend fun reportWrongData(@Body wrongData: ReportWrongDataRequest)
}
