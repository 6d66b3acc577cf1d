/*
 * Loads wallet data: benefit groups and a mini summary for a given year, plus a balance summary
 * for one person.
 */
package com.telleza.ce.vszp.patient.data.framework.api

import com.telleza.ce.vszp.patient.data.framework.api.entity.response.BenefitMiniSummary
import com.telleza.ce.vszp.patient.data.framework.api.entity.response.ResponseBenefitGroup
import com.telleza.ce.vszp.patient.data.framework.api.entity.response.SaldoPaymentSummary
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Query

interface WalletApi {

    @Headers("apiEventType: getBenefitSkupina")
    @GET("api/v2/benefit/skupina")
    suspend fun getWalletData(
        @Query("rok") year: Int
    ): ResponseBenefitGroup

    /**
     * Same path and query as SaldoApi.getSaldoSummary, but the body is mapped to
     * SaldoPaymentSummary.
     */
    @GET("api/v2/saldo/sumar")
    suspend fun getSaldo(
        @Query("poistenecId") insurerId: Long
    ): SaldoPaymentSummary

    @Headers("apiEventType: getBenefitMiniSumar")
    @GET("api/v3/benefit/mini/sumar")
    suspend fun getMiniSumar(
        @Query("rok") year: Int
    ): BenefitMiniSummary

}
