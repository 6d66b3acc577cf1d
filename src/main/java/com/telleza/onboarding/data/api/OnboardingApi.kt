/*
 * Declares the onboarding backend as Retrofit suspend calls that each send the fixed JSON
 * content-type header from the companion constant. Every call except createProcess addresses one
 * process through the onboardingProcessId path segment under v1. createProcess and deleteProcess
 * take no Authorization header, while the other four require the caller to pass its full value.
 * Two calls send request bodies: asset images and ID card data.
 */
package com.telleza.onboarding.data.api

import com.telleza.onboarding.data.model.dto.request.AssetsReq
import com.telleza.onboarding.data.model.dto.request.PostIdCardDataReq
import com.telleza.onboarding.data.model.dto.response.AssetsResp
import com.telleza.onboarding.data.model.dto.response.CreateProcessResp
import com.telleza.onboarding.data.model.dto.response.GetIdCardDataResp
import com.telleza.onboarding.data.model.dto.response.StateResp

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * Paths have no leading slash, so Retrofit resolves them against the base URL of the instance that
 * creates this interface.
 */
interface OnboardingApi {


    /*
        Create process
     */
    @Headers(HEADER_CONTENT_TYPE)
    @GET("v1/create")
    suspend fun createProcess(): CreateProcessResp

    /*
        Delete process
     */
    @Headers(HEADER_CONTENT_TYPE)
    @DELETE("v1/{onboardingProcessId}")
    suspend fun deleteProcess(
        @Path("onboardingProcessId") processId: String,
    ): Any

    /*
        Send images
     */
    @Headers(HEADER_CONTENT_TYPE)
    @POST("v1/{onboardingProcessId}/assets")
    suspend fun postAssets(
        @Header("Authorization") authHeader: String,
        @Path("onboardingProcessId") processId: String,
        @Body body: AssetsReq,
    ): AssetsResp

    /*
        Get process state
     */
    @Headers(HEADER_CONTENT_TYPE)
    @GET("v1/{onboardingProcessId}/state")
    suspend fun getState(
        @Header("Authorization") authHeader: String,
        @Path("onboardingProcessId") processId: String,
    ): StateResp

    /*
       Post id card data
    */
    @Headers(HEADER_CONTENT_TYPE)
    @POST("v1/{onboardingProcessId}/idcarddata")
    suspend fun postIdCardData(
        @Header("Authorization") authHeader: String,
        @Path("onboardingProcessId") processId: String,
        @Body body: PostIdCardDataReq,
    ): Any

    /*
       Get id card data
    */
    @Headers(HEADER_CONTENT_TYPE)
    @GET("v1/{onboardingProcessId}/idcarddata")
    suspend fun getIdCardData(
        @Header("Authorization") authHeader: String,
        @Path("onboardingProcessId") processId: String,
    ): GetIdCardDataResp

    companion object {
        const val HEADER_CONTENT_TYPE = "Content-Type: application/json"
    }
}
