/*
 * Declares suspend Retrofit endpoints that all share one path, with selectedUserRefId substituted
 * into the poistenecId segment: two reads, a registration, activation of one benefit by code, and
 * confirmation that a dialog was shown. Each method sends a fixed apiEventType header. Each
 * returns the parsed body, or throws when the HTTP call fails.
 */
package com.telleza.ce.vszp.patient.feature.benefits.data.framework.api

import com.telleza.ce.vszp.patient.feature.benefits.data.framework.api.entity.loyaltyprogram.BenefitLoyaltyProgramResponse
import com.telleza.ce.vszp.patient.feature.benefits.data.framework.api.entity.loyaltyprogram.LoyaltyProgramActivationResponse
import com.telleza.ce.vszp.patient.feature.benefits.data.framework.api.entity.loyaltyprogram.LoyaltyProgramListItemResponse
import com.telleza.ce.vszp.patient.feature.benefits.data.framework.api.entity.loyaltyprogram.LoyaltyProgramRegistrationRequest
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path

interface BenefitLoyaltyProgramApi {

  /**
   * Only the two GET calls send Accept-Language, taken from languageCode. The POST calls carry no
   * language header.
   */
  @GET("api/v4/benefit/vernostny-program/{poistenecId}")
  @Headers("apiEventType: getLoyaltyPogram")
  suspend fun getBenefits(
    @Header("Accept-Language") languageCode: String,
    @Path("poistenecId") selectedUserRefId: Long
  ): BenefitLoyaltyProgramResponse

  /**
   * Same path as getBenefits with a list suffix. The body is parsed as a JSON array, so an empty
   * array yields an empty list rather than null.
   */
  @GET("api/v4/benefit/vernostny-program/{poistenecId}/list")
  @Headers("apiEventType: getLoyaltyPogramList")
  suspend fun getLoyaltyProgramList(
    @Header("Accept-Language") languageCode: String,
    @Path("poistenecId") selectedUserRefId: Long
  ): List<LoyaltyProgramListItemResponse>

  /**
   * Returns Unit, so success is known only because the call completes without throwing. Nothing
   * from the response body is read.
   */
  @POST("api/v4/benefit/vernostny-program/{poistenecId}/registracia")
  @Headers("apiEventType: loyaltyProgramRegistration")
  suspend fun postLoyaltyProgramRegistration(
    @Path("poistenecId") selectedUserRefId: Long,
    @Body request: LoyaltyProgramRegistrationRequest
  )

  /**
   * Both the user id and benefitCode go into path segments, and there is no request body. Only
   * this POST returns a parsed response.
   */
  @POST("api/v4/benefit/vernostny-program/{poistenecId}/aktivacia/{benefitKod}")
  @Headers("apiEventType: loyaltyProgramActivation")
  suspend fun postActivateBenefit(
    @Path("poistenecId") selectedUserRefId: Long,
    @Path("benefitKod") benefitCode: String
  ): LoyaltyProgramActivationResponse

  /**
   * Sends neither a body nor a query, so the server receives only the path id and the event
   * header.
   */
  @POST("api/v4/benefit/vernostny-program/{poistenecId}/dialog/zobrazenie")
  @Headers("apiEventType: postLoyaltyPogramDialogShown")
  suspend fun postConfirmLoyaltyProgramDialog(
    @Path("poistenecId") selectedUserRefId: Long
  )
}
