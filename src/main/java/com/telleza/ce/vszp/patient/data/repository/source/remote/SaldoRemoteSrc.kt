/*
 * Reads a payer's balance summary, a paged balance list and repeated payment settings and levels,
 * and changes or removes repeated payments. Payments run in two calls: getPaymentParameters yields
 * a SaldoPaymentResponse, then callPaymentGateway posts to a given url with given string
 * parameters. updateRepeatedPayment also returns a SaldoPaymentResponse.
 */
package com.telleza.ce.vszp.patient.data.repository.source.remote

import com.telleza.ce.core.Result
import com.telleza.ce.vszp.patient.data.framework.api.entity.response.RepeatedPaymentLevelResponse
import com.telleza.ce.vszp.patient.data.framework.api.entity.response.RepeatedPaymentSummaryResponse
import com.telleza.ce.vszp.patient.data.framework.api.entity.response.SaldoListResponse
import com.telleza.ce.vszp.patient.data.framework.api.entity.response.SaldoPaymentResponse
import com.telleza.ce.vszp.patient.data.framework.api.entity.response.SaldoSummaryResponse
import com.telleza.ce.vszp.patient.domain.model.SaldoPaymentDocumentItemModel

interface SaldoRemoteSrc {
    suspend fun getSaldoSummary(
        vszpId: Long
    ): Result<SaldoSummaryResponse>

    /**
     * page and size are Long here, while LocationRemoteSrc pages with Int.
     */
    suspend fun getSaldoList(
        payerId: Long,
        page: Long,
        size: Long
    ): Result<SaldoListResponse>

    suspend fun getRepeatedPayment(payerId: Long): Result<RepeatedPaymentSummaryResponse>
    suspend fun getRepeatedPaymentLevels(): Result<List<RepeatedPaymentLevelResponse>>
    suspend fun updateRepeatedPaymentLevel(consentId: Long, levelCode: String): Result<Unit>

    /**
     * documents is nullable, so parameters can be asked for an amount with no document list.
     */
    suspend fun getPaymentParameters(payerId: Long, amount: Double, documents: List<SaldoPaymentDocumentItemModel>?): Result<SaldoPaymentResponse>
    /**
     * Takes any url and string map and returns the reply as a String, so it holds no knowledge of
     * the gateway's format.
     */
    suspend fun callPaymentGateway(url: String, params: Map<String, String>): Result<String>

    /**
     * consentId and levelCode default to null, so a call that only sets updateConsent can omit
     * both.
     */
    suspend fun updateRepeatedPayment(payerId: Long, updateConsent: Boolean, consentId: Long? = null, levelCode: String? = null): Result<SaldoPaymentResponse>

    suspend fun removeRepeatedPayment(consentId: Long): Result<Unit>
}
