/*
 * Declares balance and payment operations keyed by payer or owner IDs. They cover paged balance
 * lists, a balance summary, management of repeated-payment consents and levels, creation of a
 * payment gateway for chosen documents, and a per-owner tooltip flag.
 */
package com.telleza.ce.vszp.patient.domain.repository

import com.telleza.ce.core.Result
import com.telleza.ce.vszp.patient.domain.model.RepeatedPaymentLevel
import com.telleza.ce.vszp.patient.domain.model.RepeatedPaymentSummaryModel
import com.telleza.ce.vszp.patient.domain.model.SaldoListModel
import com.telleza.ce.vszp.patient.domain.model.SaldoPaymentDocumentItemModel
import com.telleza.ce.vszp.patient.domain.model.SaldoSummaryModel

interface SaldoRepository {
    /**
     * page and size are passed through for paging.
     */
    suspend fun loadSaldoList(payerId: Long, page: Long, size: Long): Result<SaldoListModel>
    suspend fun deleteRepeatedPayment(consentId: Long): Result<Unit>
    suspend fun loadRepeatedPayment(payerId: Long): Result<RepeatedPaymentSummaryModel>
    suspend fun loadRepeatedPaymentsLevels(): Result<List<RepeatedPaymentLevel>>
    /**
     * Updating needs the existing consentId and a full level model. Activation, below, takes only
     * the payer and a level code string.
     */
    suspend fun updateRepeatedPayment(payerId: Long, consentId: Long, level: RepeatedPaymentLevel): Result<Unit>
    suspend fun loadSaldoSummary(ownerVszpId: Long): Result<SaldoSummaryModel>
    suspend fun activateRepeatedPayments(payerId: Long, levelCode: String): Result<String>
    /**
     * Takes the total amount and the documents being paid. Like activation, it yields a String
     * wrapped in a Result.
     */
    suspend fun loadPaymentGateway(
        payerId: Long,
        amount: Double,
        documents: List<SaldoPaymentDocumentItemModel>
    ): Result<String>

    /**
     * Tooltip state is keyed by owner ID and, unlike the other calls, has no Result wrapper.
     */
    suspend fun shouldPaymentTooltip(ownerVszpId: Long): Boolean

    suspend fun savePaymentTooltipVisited(ownerVszpId: Long)
}
