/*
 * Declares the Retrofit endpoints of the sport program: the summary, the challenge list and
 * challenge detail, program and challenge registration, health data upload and the sync dates.
 * Each method is a suspend function that Retrofit implements, and each carries a fixed
 * apiEventType header. The paths are relative, so they resolve against the base URL of the
 * Retrofit instance that creates this interface.
 */
package com.telleza.ce.vszp.patient.sportprogram.data.framework.remote.api

import com.telleza.ce.vszp.patient.sportprogram.data.framework.remote.entity.ChallengeDetailResponse
import com.telleza.ce.vszp.patient.sportprogram.data.framework.remote.entity.ChallengesResponse
import com.telleza.ce.vszp.patient.sportprogram.data.framework.remote.entity.HealthDataSyncItemRequest
import com.telleza.ce.vszp.patient.sportprogram.data.framework.remote.entity.SportProgramChallengeRegistrationRequest
import com.telleza.ce.vszp.patient.sportprogram.data.framework.remote.entity.SportProgramRegistrationRequest
import com.telleza.ce.vszp.patient.sportprogram.data.framework.remote.entity.SportProgramRegistrationResponse
import com.telleza.ce.vszp.patient.sportprogram.data.framework.remote.entity.SportProgramSyncDatesResponse
import com.telleza.ce.vszp.patient.sportprogram.data.framework.remote.entity.SportProgramSyncResponse
import com.telleza.ce.vszp.patient.sportprogram.data.framework.remote.entity.SummaryResponse

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

interface SportProgramApi {

    @GET("api/v4/sportovyprogram/sumar")
    @Headers("apiEventType: getSportProgramSumar")
    suspend fun getSummary(): SummaryResponse

    /**
     * Retrofit leaves out any query parameter whose value is null, so passing null for a filter
     * drops that filter from the request instead of sending an empty value.
     */
    @GET("api/v4/sportovyprogram/vyzvy")
    @Headers("apiEventType: getSportProgramVyzvy")
    suspend fun getChallenges(
        @Query("obtiaznostVyzvy") challengeDifficulty: String?,
        @Query("typVyzvy") challengeType: String?,
        @Query("stavVyzvy") challengeState: String?
    ): ChallengesResponse

    /**
     * The second argument goes out as the "limit" query parameter.
     */
    @GET("api/v4/sportovyprogram/detailVyzvy")
    @Headers("apiEventType: getDetailVyzvy")
    suspend fun getChallengeDetail(
        @Query("vyzvaId") id: Long,
        @Query("limit") limit: Int,
    ): ChallengeDetailResponse

    /**
     * Returns Unit, so the only sign of success is that no exception is thrown. With suspend
     * functions, Retrofit throws HttpException on a non-2xx response.
     */
    @POST("api/v4/sportovyprogram/registracia")
    @Headers("apiEventType: getSportProgramRegistracia")
    suspend fun registerToProgram(@Body request: SportProgramRegistrationRequest)

    /**
     * Like registerToProgram, this returns nothing, and a failed request shows up only as a thrown
     * exception.
     */
    @POST("api/v4/sportovyprogram/vyzva/registracia")
    @Headers("apiEventType: postSportProgramVyzvaRegistracia")
    suspend fun registerToChallenge(@Body request: SportProgramChallengeRegistrationRequest)

    /**
     * Uses the same path as registerToProgram, but the HTTP method is GET, so it reads the
     * registration instead of creating it.
     */
    @GET("api/v4/sportovyprogram/registracia")
    @Headers("apiEventType: postSportProgramRegistracia")
    suspend fun getProgramRegistrationDetail(): SportProgramRegistrationResponse

    /**
     * The whole list goes out as a single request body, so one call uploads a batch of items. The
     * reply comes back as one SportProgramSyncResponse for the batch.
     */
    @POST("api/v4/sportovyprogram/healthData")
    @Headers("apiEventType: postHealthData")
    suspend fun addHealthData(@Body request: List<HealthDataSyncItemRequest>): SportProgramSyncResponse

    @GET("api/v4/sportovyprogram/healthData/sync")
    @Headers("apiEventType: getHealthDataSync")
    suspend fun getHealthDataSync(): SportProgramSyncDatesResponse
}
