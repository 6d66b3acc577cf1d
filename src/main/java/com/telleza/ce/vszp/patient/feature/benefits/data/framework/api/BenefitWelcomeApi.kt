/*
 * Groups four suspend Retrofit calls under api/v4/benefit/vitaj: two POSTs that send a body and
 * return nothing, a summary GET with no parameters, and a permission GET that takes a user id.
 * Every method sends a fixed apiEventType header.
 */
package com.telleza.ce.vszp.patient.feature.benefits.data.framework.api

import com.telleza.ce.vszp.patient.feature.benefits.data.framework.api.entity.welcomebonus.RegisterToWelcomeBonusRequest
import com.telleza.ce.vszp.patient.feature.benefits.data.framework.api.entity.welcomebonus.WelcomeBonusSummaryResponse
import com.telleza.ce.vszp.patient.feature.benefits.data.framework.api.entity.welcomebonus.WelcomeBonusUpdateIbanRequest
import com.telleza.ce.vszp.patient.feature.benefits.data.framework.api.entity.welcomebonus.WelcomeBonusVerifyResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

interface BenefitWelcomeApi {

  /**
   * Returns Unit, so success is known only because no exception is thrown.
   */
  @POST("api/v4/benefit/vitaj")
  @Headers("apiEventType: postBenefitVitaj")
  suspend fun postRegisterToWelcomeBonus(@Body request: RegisterToWelcomeBonusRequest)

  @POST("api/v4/benefit/vitaj/iban")
  @Headers("apiEventType: postBenefitVitajIban")
  suspend fun postUpdateWelcomeBonusIban(@Body request: WelcomeBonusUpdateIbanRequest)

  /**
   * Takes no arguments at all, so the request carries only the path and the event header.
   */
  @GET("api/v4/benefit/vitaj/sumar")
  @Headers("apiEventType: getBenefitVitajSumar")
  suspend fun getWelcomeBonusSummary(): WelcomeBonusSummaryResponse

  /**
   * userVszpId is non-null, so the poistenecId query parameter is always present in this request.
   */
  @GET("api/v4/benefit/vitaj/povolenie")
  @Headers("apiEventType: getBenefitVitajPovelenie")
  suspend fun getVerifyWelcomeBonusPermissions(
    @Query("poistenecId") userVszpId: Long
  ): WelcomeBonusVerifyResponse
}
