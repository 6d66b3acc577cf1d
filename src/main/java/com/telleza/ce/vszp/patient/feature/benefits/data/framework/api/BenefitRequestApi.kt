/*
 * Declares suspend Retrofit endpoints for benefit requests: a submission, a check call that takes
 * the same BenefitRequestRefundRequest body, a list of request types, and a list of existing
 * requests. Every method carries a fixed apiEventType header.
 */
package com.telleza.ce.vszp.patient.feature.benefits.data.framework.api

import com.telleza.ce.vszp.patient.feature.benefits.data.framework.api.entity.request.BenefitRequestCheckResponse
import com.telleza.ce.vszp.patient.feature.benefits.data.framework.api.entity.request.BenefitRequestItemResponse
import com.telleza.ce.vszp.patient.feature.benefits.data.framework.api.entity.request.BenefitRequestRefundRequest
import com.telleza.ce.vszp.patient.feature.benefits.data.framework.api.entity.request.BenefitRequestTypeResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

interface BenefitRequestApi {

  /**
   * Returns Unit, so a successful submission is signalled only by the call finishing without
   * throwing.
   */
  @POST("api/v2/benefit/ziadost")
  @Headers("apiEventType: postBenefitZiadost")
  suspend fun postBenefitRequest(@Body request: BenefitRequestRefundRequest)

  @POST("api/v2/benefit/ziadost/kontrola")
  @Headers("apiEventType: postBenefitZiadostKontrola")
  suspend fun postBenefitRequestCheck(@Body request: BenefitRequestRefundRequest): BenefitRequestCheckResponse

  /**
   * memberId and userVszpId are nullable, and Retrofit leaves out a query parameter whose value is
   * null, so either may be absent. Year and walletType are always sent.
   */
  @GET("api/v2/benefit/ziadost/typ")
  @Headers("apiEventType: getBenefitZiadostTyp")
  suspend fun getBenefitRequestType(
    @Query("clenId") memberId: Long?,
    @Query("poistenecId") userVszpId: Long?,
    @Query("rok") year: Int,
    @Query("druhPenazenky") walletType: String
  ): List<BenefitRequestTypeResponse>

  /**
   * Retrofit repeats stav once per element of states, so listOf("A", "B") gives stav=A&stav=B, and
   * an empty list sends no stav. A null year or walletType omits that parameter.
   */
  @GET("api/v2/benefit/ziadost")
  @Headers("apiEventType: getBenefitZiadost")
  suspend fun getBenefitRequest(
    @Query("poistenecId") userVszpId: Long,
    @Query("rok") year: Int?,
    @Query("stav") states: List<String>,
    @Query("druhPenazenky") walletType: String?,
  ): List<BenefitRequestItemResponse>
}
