/*
 * Implements the saldo repository by calling a remote source for balance, document list, payment
 * and repeated-payment data, and a local preference source for the payments tooltip flag. Remote
 * calls return a Result: failures are passed through unchanged, and successes are mostly mapped to
 * domain models with toModel. Paying and activating repeated payments take two remote calls in
 * order: first fetch the gateway parameters, then send them to the gateway URL returned with them.
 */
package com.telleza.ce.vszp.patient.data.repository

import com.telleza.ce.core.Result
import com.telleza.ce.vszp.patient.data.framework.mapper.toModel
import com.telleza.ce.vszp.patient.data.repository.source.local.AppPreferenceSrc
import com.telleza.ce.vszp.patient.data.repository.source.remote.SaldoRemoteSrc
import com.telleza.ce.vszp.patient.domain.model.RepeatedPaymentLevel
import com.telleza.ce.vszp.patient.domain.model.SaldoPaymentDocumentItemModel
import com.telleza.ce.vszp.patient.domain.repository.SaldoRepository
import timber.log.Timber

class SaldoRepositoryImpl(
    private val saldoRemoteSrc: SaldoRemoteSrc,
    private val appPreferenceSrc: AppPreferenceSrc
) : SaldoRepository {

    override suspend fun loadSaldoSummary(ownerVszpId: Long) =
        when (val res = saldoRemoteSrc.getSaldoSummary(ownerVszpId)) {
            is Result.Failure -> res
            is Result.Success -> Result.Success(res.value.toModel())
        }

    override suspend fun loadSaldoList(payerId: Long, page: Long, size: Long) =
        when (val res = saldoRemoteSrc.getSaldoList(payerId, page, size)) {
            is Result.Failure -> res
            is Result.Success -> Result.Success(res.value.toModel())
        }

    override suspend fun loadPaymentGateway(
        payerId: Long,
        amount: Double,
        documents: List<SaldoPaymentDocumentItemModel>,
    ) =
        when (val res = saldoRemoteSrc.getPaymentParameters(
            payerId,
            amount,
            documents
        )) {
            is Result.Failure -> res
            is Result.Success -> {
                // associate keeps the last value when two parameters share a name, so duplicates
                // become one entry. The Result of callPaymentGateway is returned as this method's
                // result.
                val paramsMap = res.value.data.associate { it.name to it.value }
                saldoRemoteSrc.callPaymentGateway(res.value.paymentGatewayUrl, paramsMap)
            }
        }

    override suspend fun loadRepeatedPayment(payerId: Long) =
        when (val res = saldoRemoteSrc.getRepeatedPayment(payerId)) {
            is Result.Failure -> res
            is Result.Success -> Result.Success(res.value.toModel())
        }

    override suspend fun loadRepeatedPaymentsLevels() =
        when (val res = saldoRemoteSrc.getRepeatedPaymentLevels()) {
            is Result.Failure -> res
            is Result.Success -> Result.Success(res.value.mapNotNull {
                // toModel yields null for a level code it does not recognise. That entry is logged
                // and dropped by mapNotNull, so the list can be shorter than the response, or even
                // empty.
                val model = it.toModel()
                if (model == null) Timber.e("Unknown repeated payment level: ${it.code}")
                model
            })
        }

    /**
     * Sends false as the second argument, together with the level code, then runs the same gateway
     * step as loadPaymentGateway.
     */
    override suspend fun activateRepeatedPayments(
        payerId: Long,
        levelCode: String
    ) = when (val res = saldoRemoteSrc.updateRepeatedPayment(payerId, false, levelCode = levelCode)) {
        is Result.Failure -> res
        is Result.Success -> {
            val paramsMap = res.value.data.associate { it.name to it.value }
            saldoRemoteSrc.callPaymentGateway(res.value.paymentGatewayUrl, paramsMap)
        }
    }

    /**
     * The remote success payload is discarded; callers get only Unit.
     */
    override suspend fun updateRepeatedPayment(
        payerId: Long,
        consentId: Long,
        level: RepeatedPaymentLevel,
    ) = when (val res = saldoRemoteSrc.updateRepeatedPaymentLevel(consentId, level.type.value)) {
        is Result.Failure -> res
        is Result.Success -> Result.Success(Unit)
    }

    override suspend fun deleteRepeatedPayment(consentId: Long) =
        saldoRemoteSrc.removeRepeatedPayment(consentId)

    override suspend fun savePaymentTooltipVisited(ownerVszpId: Long) =
        appPreferenceSrc.savePaymentsTooltipVisited(ownerVszpId)

    /**
     * Inverts the stored flag, so the tooltip shows until savePaymentTooltipVisited records a
     * visit for this owner id.
     */
    override suspend fun shouldPaymentTooltip(ownerVszpId: Long): Boolean =
        !appPreferenceSrc.isPaymentsTooltipVisited(ownerVszpId)
}
