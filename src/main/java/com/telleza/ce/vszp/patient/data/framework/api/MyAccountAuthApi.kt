/*
 * Reads account data and changes it: marketing consent is given or revoked, the account is
 * deactivated, or the password is changed. Every call except getMyAccount returns Unit, so success
 * shows only as the absence of an exception. Retrofit throws HttpException for a non-2xx status.
 */
package com.telleza.ce.vszp.patient.data.framework.api

import com.telleza.ce.vszp.patient.data.framework.api.entity.MarketingAgreementRequest
import com.telleza.ce.vszp.patient.data.framework.api.entity.SetNewPasswordRequest
import com.telleza.ce.vszp.patient.data.framework.api.entity.response.MyAccountResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST

interface MyAccountAuthApi {

    @Headers("apiEventType: getMojeKonto")
    @GET("api/v2/mojekonto")
    suspend fun getMyAccount(): MyAccountResponse

    @Headers("apiEventType: postMarketingAgreement")
    @POST("api/v3/mojekonto/marketingsuhlas")
    suspend fun updateMarketingAgreement(
        @Body request: MarketingAgreementRequest
    )

    @Headers("apiEventType: postRevertMarketingAgreement")
    @POST("api/v3/mojekonto/odvolaniesuhlasu/marketing")
    suspend fun revokeMarketingAgreement()

    /**
     * Sends no body, and the call itself has no confirmation step.
     */
    @Headers("apiEventType: postMojeKontoDeaktivacia")
    @POST("api/v3/mojekonto/deaktivacia")
    suspend fun terminateAccount()

    @Headers("apiEventType: postMojeKontoZmenaHesla")
    @POST("api/v3/mojekonto/zmenahesla")
    suspend fun setNewPassword(
        @Body request: SetNewPasswordRequest
    )
}
