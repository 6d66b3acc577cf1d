/*
 * Retrofit declarations for the two waiting-list GET endpoints. Both pass the user id as the
 * poistenecId query parameter and tag the request with an apiEventType header.
 */
package com.telleza.ce.vszp.patient.feature.myhealth.waitinglist.data.framework.remote.api

import com.telleza.ce.vszp.patient.feature.myhealth.waitinglist.data.framework.remote.entity.WaitingListDetailResponse
import com.telleza.ce.vszp.patient.feature.myhealth.waitinglist.data.framework.remote.entity.WaitingListItemResponse
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Path
import retrofit2.http.Query

interface WaitingListApi {

    @Headers("apiEventType: getCakacieListiny")
    @GET("api/v4/poistenec/cakacieListiny")
    suspend fun getWaitingLists(@Query("poistenecId") userVszpId: Long): List<WaitingListItemResponse>

    /**
     * id fills the {id} path segment, which Retrofit URL-encodes because encoded is not set.
     */
    @Headers("apiEventType: getCakacieListinyDetail")
    @GET("api/v4/poistenec/cakacieListiny/{id}")
    suspend fun getWaitingListDetail(
        @Path("id") id: String,
        @Query("poistenecId") userVszpId: Long
    ): WaitingListDetailResponse

}
