/*
 * Covers the payer's balance summary and list, one-off payments, and the repeated-payment setup.
 * Repeated payments use api/v4, while the summary, list and payment use api/v2. Reads take a Long
 * id as a query value: platitelId for repeated payments and the list, poistenecId for the summary.
 */
package com.telleza.ce.vszp.patient.data.framework.api

import com.telleza.ce.vszp.patient.data.framework.api.entity.RemoveRepeatedPaymentsRequest
import com.telleza.ce.vszp.patient.data.framework.api.entity.SaldoPaymentRequest
import com.telleza.ce.vszp.patient.data.framework.api.entity.UpdateConsentRequest
import com.telleza.ce.vszp.patient.data.framework.api.entity.UpdateRepeatedPaymentLevelRequest
import com.telleza.ce.vszp.patient.data.framework.api.entity.response.RepeatedPaymentLevelResponse
import com.telleza.ce.vszp.patient.data.framework.api.entity.response.RepeatedPaymentSummaryResponse
import com.telleza.ce.vszp.patient.data.framework.api.entity.response.SaldoListResponse
import com.telleza.ce.vszp.patient.data.framework.api.entity.response.SaldoPaymentResponse
import com.telleza.ce.vszp.patient.data.framework.api.entity.response.SaldoSummaryResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

interface SaldoApi {

    @Headers("apiEventType: getOpakovanaPlatba")
    @GET("api/v4/saldo/opakovanaplatba")
    suspend fun getRepeatedPayment(
        @Query("platitelId") payerId: Long
    ): RepeatedPaymentSummaryResponse

    /**
     * Takes no id. A level from this list is set through updateRepeatedPaymentLevel.
     */
    @Headers("apiEventType: getOpakovanaPlatbaUroven")
    @GET("api/v4/saldo/opakovanaplatba/uroven")
    suspend fun getRepeatedPaymentLevels() : List<RepeatedPaymentLevelResponse>

    /**
     * Posts to the same path getRepeatedPayment reads from. Like payment, it returns a
     * SaldoPaymentResponse.
     */
    @Headers("apiEventType: postOpakovanaPlatba")
    @POST("api/v4/saldo/opakovanaplatba")
    suspend fun updateRepeatedPayment(
        @Body request: UpdateConsentRequest
    ): SaldoPaymentResponse

    @Headers("apiEventType: postOpakovanaPlatbaUroven")
    @POST("api/v4/saldo/opakovanaplatba/uroven")
    suspend fun updateRepeatedPaymentLevel(
        @Body request: UpdateRepeatedPaymentLevelRequest
    )

    /**
     * Posts a RemoveRepeatedPaymentsRequest to the ukoncenie sub-path and returns Unit.
     */
    @Headers("apiEventType: postOpakovanaPlatbaUkoncenie")
    @POST("api/v4/saldo/opakovanaplatba/ukoncenie")
    suspend fun removeRepeatedPayment(
        @Body request: RemoveRepeatedPaymentsRequest
    )

    /**
     * WalletApi.getSaldo requests this same path and query but maps the body to a different type.
     */
    @Headers("apiEventType: getSaldoSumar")
    @GET("api/v2/saldo/sumar")
    suspend fun getSaldoSummary(
        @Query("poistenecId") vszpId: Long
    ): SaldoSummaryResponse

    @Headers("apiEventType: postSaldoPlatba")
    @POST("api/v2/saldo/platba")
    suspend fun payment(
        @Body request: SaldoPaymentRequest
    ): SaldoPaymentResponse

    /**
     * page and size are Long and go out as pagePage and pageSize, unlike the page.page and
     * page.size names in LocationApi. Each call yields one page.
     */
    @Headers("apiEventType: getSaldoZoznam")
    @GET("api/v2/saldo/zoznam")
    suspend fun getSaldoList(
        @Query("platitelId") payerId: Long,
        @Query("pagePage") page: Long,
        @Query("pageSize") size: Long
    ): SaldoListResponse

}
